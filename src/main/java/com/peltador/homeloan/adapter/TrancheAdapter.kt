/*
 * Shows disbursal tranches in a RecyclerView using the platform two-line list row. Callers fill
 * items and must then notify the adapter themselves, since nothing here does that.
 */
package com.peltador.homeloan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.homeloan.model.DisburasalTranch

/**
 * One row per disbursal tranche: number and date, then amount and status.
 */
class TrancheAdapter(private val context: Context) : RecyclerView.Adapter<TrancheAdapter.Holder>() {
    val items = ArrayList<DisburasalTranch>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val detail: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val t = items[position]
        // trim drops the separating space when one side prints empty, so a tranche with an empty
        // date shows just its number ("2 " becomes "2").
        holder.title.text = "${t.disbursalNo} ${t.disbursalDate}".trim()
        holder.detail.text = "${t.disbursalAmount} ${t.disbursalStatus}"
    }

    override fun getItemCount() = items.size
}

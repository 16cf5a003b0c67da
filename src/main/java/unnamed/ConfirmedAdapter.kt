/*
 * Shows each SaveReKycRequest as a single line holding its requestId. The list is fixed at
 * construction and never changed here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.homeloan.model.network.request.SaveReKycRequest

/** The re-KYC requests just confirmed, one line per customer id. */
open class ConfirmedAdapter(private val items: List<SaveReKycRequest>) : RecyclerView.Adapter<ConfirmedAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast holds because the root of simple_list_item_1 is a TextView, which the Holder keeps
     * as its only view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].requestId
    }

    override fun getItemCount() = items.size
}

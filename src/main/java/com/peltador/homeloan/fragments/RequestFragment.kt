/*
 * Builds a plain RecyclerView in code, gives it an empty case adapter, then asks the main API for
 * the current loan's cases, passing the saved auth token and the loan number. When the call
 * returns, the cases are appended to the adapter and the list is redrawn. On failure the error is
 * only logged and the list stays empty.
 */
package com.peltador.homeloan.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.LoanDpd
import com.peltador.homeloan.model.network.response.CaseRequestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppLogger
import unnamed.CaseAdapter
import unnamed.PrefsHelper

/**
 * The Requests tab: the service requests raised on the loan in MyApplication.userLoans.
 */
class RequestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CaseAdapter(requireContext(), ArrayList())
        list.adapter = adapter
        // The loan number is read from the application when the view is created, so the list shows
        // the cases of whichever loan was selected at that moment.
        MyApplication.mainApiService!!.getLoanCases(PrefsHelper.getString("AUTH_TOKEN"), MyApplication.getInstance()!!.userLoans.loan_no)
            .enqueue(object : Callback<ArrayList<CaseRequestResponse>> {
                override fun onResponse(call: Call<ArrayList<CaseRequestResponse>>, response: Response<ArrayList<CaseRequestResponse>>) {
                    // A response with no body, such as an HTTP error, returns here before the
                    // adapter is touched.
                    adapter.cases.addAll(response.body() ?: return)
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(call: Call<ArrayList<CaseRequestResponse>>, t: Throwable) {
                    AppLogger.log("requests", t.toString())
                }
            })
        return list
    }

    companion object {
        fun newInstance(param1: String, dpd: LoanDpd?) = RequestFragment()
    }
}

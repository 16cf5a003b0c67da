/*
 * Shows the disbursal tranches of one loan in a list and lets the user send a pending-document
 * request. onCreate reads the loan and its DPD record from the intent extras, sets up the toolbar
 * and RecyclerView, and then starts loadTranches. loadTranches fetches the tranches
 * asynchronously, replaces the adapter's items and adds a synthetic pending row for any amount not
 * yet disbursed. The progress bar is shown while the fetch runs and hidden again in each callback.
 */
package com.peltador.homeloan.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.homeloan.R
import com.peltador.homeloan.adapter.TrancheAdapter
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.DisburasalTranch
import com.peltador.homeloan.model.LoanDpd
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.network.response.DisburasalTranchResponse
import com.peltador.homeloan.model.network.response.IncompleteEWIResponse
import com.google.gson.Gson
import java.net.URI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityDisbursalTranchesBinding
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.LoanApiService
import unnamed.PrefsHelper

class DisbursalTranchesActivity : MasterActivity() {
     /**
      * All three lateinit fields are set in onCreate before loadTranches runs; its callback reads
      * binding, loanDetail and loanDpd.
      */
     lateinit var binding: ActivityDisbursalTranchesBinding
     lateinit var loanDetail: UserLoans
     lateinit var loanDpd: LoanDpd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisbursalTranchesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.back)
        binding.toolbar.title = resources.getString(R.string.disb_tranches)
        setSupportActionBar(binding.toolbar)

      // A missing extra, or one of another type, makes this cast throw, so the caller must put
      // both extras.
      loanDetail=  this.intent.getSerializableExtra("loanDetail") as UserLoans
      loanDpd=  this.intent.getSerializableExtra("loanDpd") as LoanDpd

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }

        binding.content.rvTranches.layoutManager = LinearLayoutManager(this)
        // loadTranches casts the adapter back to TrancheAdapter, so this must stay that type.
        binding.content.rvTranches.adapter = TrancheAdapter(this)
        // This call must come after loanDpd is assigned, because the response callback compares
        // the total against loanDpd.loan_amount.
        loadTranches(loanDetail.loan_no)

        binding.content.btnSubmit.setOnClickListener{
            // Disabling the button blocks repeat taps until the delayed post below turns it back
            // on.
            binding.content.btnSubmit.isEnabled = false

            val userService: LoanApiService =
                MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.homeloan.example/"))!!.create(
                    LoanApiService::class.java
                )

            val call: Call<IncompleteEWIResponse?> = userService.getDocumentPending(
                PrefsHelper.getString("AUTH_TOKEN"),
                loanDetail.loan_no
            )

            // The URL is read from the built request before it is enqueued, only so that it can be
            // logged.
            val finalUrl: URI = call.request().url.toUri()
            AppLogger.log("request", "=>>$finalUrl")

            // Re-enable the button after a delay
            val handler = Handler()
            // The Handler binds to the click thread's looper, so the button is re-enabled on the
            // UI thread after 3000 ms, whether or not the request has finished.
            handler.postDelayed({
                binding.content.btnSubmit.isEnabled = true
            }, 3000)


           call.enqueue(object : Callback<IncompleteEWIResponse?> {
                override fun onResponse(
                    call: Call<IncompleteEWIResponse?>,
                    response: Response<IncompleteEWIResponse?>
                ) {
                    response.isSuccessful
                }

                override fun onFailure(call: Call<IncompleteEWIResponse?>, t: Throwable) {


                }
            })
        }

    }

    /**
     * Requests the tranches for loanNo with the stored auth token; Retrofit on Android delivers
     * the callbacks on the main thread, so they can touch views directly.
     */
    fun loadTranches(loanNo: String) {

        val userService: LoanApiService =
            MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.homeloan.example/"))!!.create(
                LoanApiService::class.java
            )

        val call: Call<DisburasalTranchResponse> =
            userService.getDisbursalTranches(loanNo,PrefsHelper.getString("AUTH_TOKEN"))

        val finalUrl: URI = call.request().url.toUri()
        AppLogger.log("request", "=>>" + finalUrl)
        binding.progressBar.visibility = View.VISIBLE
        // The try only covers building and enqueueing the call; exceptions thrown later inside the
        // callbacks are not caught here.
        try {
            call.enqueue(object : Callback<DisburasalTranchResponse?> {
                override fun onResponse(
                    call: Call<DisburasalTranchResponse?>,
                    response: Response<DisburasalTranchResponse?>
                ) {
                    AppLogger.log("response", "->" + Gson().toJson(response.body()))
                    if (response.body() != null) {
                        val r = response.body()
                        if (r != null) {
                            // A true result skips the list update, so the previously shown items
                            // stay as they are.
                            if (AppUtils.handleHttpError(r.code, binding.rootLayout, this@DisbursalTranchesActivity)) {
                                AppLogger.log("error", "->")
                            } else {
                                var totalLoanDisbursed = 0.0
                                // Each disbursalAmount must parse as a number; for example,
                                // tranches "200000" and "300000" sum to 500000.0.
                                for (tranch in r.result) {
                                    totalLoanDisbursed += tranch.disbursalAmount.toDouble()
                                }

                                val adapter = binding.content.rvTranches.adapter as TrancheAdapter
                                // Clearing before addAll replaces the list rather than adding to
                                // it, so a repeated load does not duplicate rows.
                                adapter.items.clear()
                                adapter.items.addAll(r.result)

                                // Show the not yet disbursed remainder as a pending tranche
                                if (totalLoanDisbursed < loanDpd.loan_amount.toDouble()) {
                                    val t = DisburasalTranch()
                                    t.loanNo = loanDetail.loan_no
                                    t.disbursalDate = "--"
                                    t.disbursalStatus = "PENDING"
                                    t.disbursalAmount =
                                        "" + (loanDpd.loan_amount.toDouble() - totalLoanDisbursed)
                                    adapter.items.add(t)
                                }
                                // One full refresh after all the item changes, since rows were
                                // both replaced and appended.
                                adapter.notifyDataSetChanged()

                            }
                        }
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        AppUtils.showSnackbar(
                            context!!.resources.getString(R.string.something_went_wrong),
                            binding.rootLayout,
                            AppConstants.ERROR_STATUS, AppConstants.SNACKBAR_DURATION
                        )
                    }
                }

                // Network errors and response-conversion errors end up here: log the error, hide
                // the progress bar and show the generic error snackbar.
                override fun onFailure(call: Call<DisburasalTranchResponse?>, t: Throwable) {
                    AppLogger.log("TAG", t.toString())
                    binding.progressBar.visibility = View.GONE
                    AppUtils.showSnackbar(
                        context!!.resources.getString(R.string.something_went_wrong),
                        binding.rootLayout,
                        AppConstants.ERROR_STATUS, AppConstants.SNACKBAR_DURATION
                    )
                }
            })
        } catch (ex: Exception) {
            AppLogger.log("ex", "->  " + ex.message)
        }

    }

    /**
     * Called from the toolbar's navigation icon, so it acts the same as the system back action.
     */
    fun onBackClicked(v: View?) {
        onBackPressed()
    }
}

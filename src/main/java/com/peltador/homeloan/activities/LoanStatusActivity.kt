package com.peltador.homeloan.activities;

import android.os.Bundle;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.RefralLeadItem;
import com.peltador.homeloan.model.RefralListsResponse;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LoanStatusBinding;
import unnamed.ReferralAdapter;
import unnamed.Stash;

/**
 * Loan Status ie Referrals
 */
class LoanStatusActivity : MasterActivity() {

    val adapter: ReferralAdapter = ReferralAdapter(this)
    private lateinit var binding: LoanStatusBinding



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    /**
     * This total is never reset, so every successful load adds the new rewards on top of earlier
     * totals.
     */
    private var totalReward = 0
    /**
     * Sums the reward of each item into totalReward and returns the running total, not this list's
     * sum alone.
     */
    private fun sumRewards(loans: List<RefralLeadItem>): Int {
        for (i in loans.indices) totalReward += Integer.valueOf(loans[i].reward).toInt()
        return totalReward
    }

    fun setupViews() {
        binding.header.titleText.setText(R.string.referral_status)
        binding.header.backButton.setOnClickListener {
                onBackPressed()
        }

        binding.referralList.adapter = adapter
        loadReferrals()

    }

    fun loadReferrals() {
        if (AppUtils.isNetworkAvailable(this)) {
            // The auth token is read from Stash under "AUTH_TOKEN". The !! throws if
            // mainApiService was never set.
            val call: Call<RefralListsResponse> = MyApplication.mainApiService!!.getReferralList(Stash.getString("AUTH_TOKEN"))
            AppLogger.log("call", "->" + call.request().url.toUri())
            call.enqueue(object : Callback<RefralListsResponse?> {
                override fun onResponse(call: Call<RefralListsResponse?>, response: Response<RefralListsResponse?>) {
                    // Retrofit gives a null body for non-2xx responses, and those are dropped here
                    // with no message.
                    if (response.body() != null) {
                        val refralListsResponse: RefralListsResponse? = response.body()
                        val status: Int = refralListsResponse!!.code

                        AppLogger.log("loan/leadlist", "list ->" + Gson().toJson(refralListsResponse))
                        // handleHttpError returns true when it has dealt with the status. The list
                        // is only refreshed for code 200.
                        if (!AppUtils.handleHttpError(status, binding.coordinatorLayout, this@LoanStatusActivity)) {
                            if (status == 200) {
                                // Clearing first means the list is replaced on each load rather
                                // than appended to.
                                adapter.clear()
                                adapter.items.addAll(refralListsResponse.result)
                                adapter.notifyDataSetChanged()
                                // The copy is only used for the reward sum. The returned total is
                                // not shown anywhere.
                                val flitereferrals = java.util.ArrayList<RefralLeadItem>()
                                flitereferrals.addAll(refralListsResponse.result)
                                sumRewards(flitereferrals)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<RefralListsResponse?>, t: Throwable) {
                    AppLogger.log(LoanStatusActivity::class.java.getName(), t.toString())
                    AppUtils.showSnackbar(resources.getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.snackbarColor, AppConstants.snackbarDuration)
                }
            })
        } else {
            // When offline, no request is made and only the snackbar appears.
            AppUtils.showSnackbar(resources.getString(R.string.no_internet), binding.coordinatorLayout, AppConstants.snackbarColor, AppConstants.snackbarDuration)
        }
    }
}

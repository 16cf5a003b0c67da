/*
 * Handles the reply to the first OTP request from the mobile screen. It closes the progress dialog
 * first, and a network failure ends there without a message. A body with a non-null Status stores
 * the session id and number under the keys the OTP screen reads, then opens that screen.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import com.peltador.homeloan.R
import com.peltador.homeloan.model.network.response.OTPResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppLogger
import unnamed.PrefsHelper

class SendOtpCallback(
    private val dialog: ProgressDialog,
    private val phoneNumber: String?,
    private val activity: ApplicationStatusMobileActivity
) : Callback<OTPResponse> {

    override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onResponse(
        call: Call<OTPResponse>,
        response: Response<OTPResponse>
    ) {
        if (dialog.isShowing) dialog.dismiss()

        if (response.body() == null) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }

        AppLogger.debug("loan/leadlist", "list ->" + Gson().toJson(response.body()))

        if (response.body()?.Status != null) {

            if (response.isSuccessful) {

                // Save session id
                PrefsHelper.putString("OTP_SESSION_ID", response.body()?.Details ?: "")

                // ✅ Save phone number
                PrefsHelper.putString("APPLICATION_STATUS_NUMBER", phoneNumber ?: "")

                val intent = Intent(activity, ApplicationStatusOTPAcivity::class.java)

                activity.startActivity(intent)
                // Finishing the mobile screen means back from the OTP screen leaves the flow
                // instead of returning here.
                activity.finish()
            }

        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}

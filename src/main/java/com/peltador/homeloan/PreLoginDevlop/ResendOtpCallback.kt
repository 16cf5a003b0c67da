/*
 * Handles the reply to an OTP resend from the OTP screen. It closes the progress dialog on failure
 * and on response. When the body has a non-null Status, it stores the new session id and the
 * number, so the next validateOtp call uses them. The screen itself stays open.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.ProgressDialog
import android.widget.Toast
import com.peltador.homeloan.R
import com.peltador.homeloan.model.network.response.OTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.PrefsHelper

class ResendOtpCallback(
    private val dialog: ProgressDialog,
    private val phoneNumber: String?,
    private val activity: ApplicationStatusOTPAcivity
) : Callback<OTPResponse> {

    override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onResponse(call: Call<OTPResponse>, response: Response<OTPResponse>) {
        if (dialog.isShowing) dialog.dismiss()

        // An empty body or a null Status shows the generic error toast. A network failure only
        // closes the dialog, with no message.
        if (response.body() == null) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }

        if (response.body()?.Status != null) {
            if (response.isSuccessful) {
                // Save session id
                PrefsHelper.putString("OTP_SESSION_ID", response.body()?.Details ?: "")
                PrefsHelper.putString("APPLICATION_STATUS_NUMBER", phoneNumber ?: "")
                println("OTP Resend Successfully")
            }
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Handles the OTP verification reply. A Status of exactly "Success" opens CheckLeadStatusActivity
 * and closes the OTP screen, and any other Status shows an invalid-OTP toast.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import com.peltador.homeloan.activities.CheckLeadStatusActivity
import com.peltador.homeloan.model.network.response.OTPResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateOtpCallback(
    private val dialog: ProgressDialog,
    private val activity: ApplicationStatusOTPAcivity
) : Callback<OTPResponse> {

    override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
        if (dialog.isShowing) dialog.dismiss()
    }


    override fun onResponse(
        call: Call<OTPResponse>, response: Response<OTPResponse>

    ) {

        val intent: Intent
        println(response.body())
        dialog.hide()
        val status = response.body()?.Status
        // A null body gives no feedback at all, and onFailure only closes the dialog.
        if (response.body() != null) {

            // The comparison is case-sensitive, so "success" is treated as a wrong OTP.
            if (status == "Success") {
               intent = Intent(activity, CheckLeadStatusActivity::class.java)
                activity.startActivity(intent)

                activity.finish()

            } else {

                Toast.makeText(activity, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
            }


        }
    }
}

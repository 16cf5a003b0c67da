/*
 * Makes the word "Resend" act only when the span was built with zero seconds left, and draws it in
 * the primary color then and in grey otherwise.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import unnamed.PrefsHelper

class ResendClickableSpan(
    private val remainingSeconds: Int,
    private val activity: ApplicationStatusOTPAcivity,
    private val primaryColor: Int,
    private val greyColor: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (remainingSeconds == 0) {
            // The number to resend comes from preferences, not from the screen.
            val phoneNumber = PrefsHelper.getString("APPLICATION_STATUS_NUMBER")


            activity.sendOtp(phoneNumber)

            // The counter restarts from 35, and timer.start() restarts the 90-second countdown
            // that decrements it.
            activity.resendSeconds = 35
            activity.timer.start()
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        if (remainingSeconds == 0) {
            ds.color = primaryColor
        } else {
            ds.color = greyColor
        }

        ds.isUnderlineText = false
    }
}

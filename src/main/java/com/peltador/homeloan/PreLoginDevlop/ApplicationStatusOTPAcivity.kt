/*
 * Lets the user enter the OTP sent for the application status check, resend it after a countdown,
 * and verify it. The number and the OTP session id are read from PrefsHelper under keys written by
 * SendOtpCallback and ResendOtpCallback, so one of them must have stored values first. A
 * CountDownTimer decrements the shared resendSeconds field and redraws the resend line on each
 * tick. ResendClickableSpan calls sendOtp and resets that field and the timer. ValidateOtpCallback
 * handles verification.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.ProgressDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ApplicationStatusOTPBinding
import unnamed.PrefsHelper

class ApplicationStatusOTPAcivity : AppCompatActivity() {
    private lateinit var binding: ApplicationStatusOTPBinding
    /**
     * This counter is shown in the resend line. The timer decrements it once per tick, and
     * ResendClickableSpan sets it to 35 before restarting the timer.
     */
    var resendSeconds = 90

    /**
     * The timer runs for 90 seconds with 1-second ticks. It is started only at the end of
     * onCreate, after binding is assigned, because each tick writes into binding.resendText.
     */
    val timer = object : CountDownTimer(90 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            resendSeconds--
            updateResendText(resendSeconds)
        }

        override fun onFinish() {
            updateResendText(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ApplicationStatusOTPBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.toolbar.title.text = "Application Status"

        binding.toolbar.backButton.setOnClickListener {
            finish()
        }

        // ✅ GET PHONE NUMBER
        val phoneNumber = PrefsHelper.getString("APPLICATION_STATUS_NUMBER") ?: ""


        // MASK NUMBER
        val maskedNumber = if (phoneNumber.length >= 10) {
            "XXXXXX" + phoneNumber.takeLast(4)
        } else {
            phoneNumber
        }


        // PUT INTO TEXTVIEW
        val message = "We’ve sent a 6-digit OTP to registered mobile number ending in $maskedNumber. Please enter it below."

        binding.messageText.text = message




        // VERIFY OTP
        binding.verifyButton.setOnClickListener {
            if (binding.otpInput.getOTP().length < 6) {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show()
            } else {
                validateOtp(binding.otpInput.getOTP())
            }
        }

        // START TIMER
        timer.start()
    }


    /**
     * Sends the same request as the mobile screen, but through ResendOtpCallback, which stays on
     * this screen. Offline, it closes the dialog and shows a toast.
     */
    fun sendOtp(phoneNumber: String?) {
        val dialog = ProgressDialog(this)
        dialog.setMessage("Please Wait...")
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        if (AppUtils.isNetworkAvailable(this)) {
            val apiMgr = MyApplication.loanApi!!
            val requestCall = apiMgr.getOtpDetailForTemplate(
                phoneNumber,
                "template"
            )

            AppLogger.debug("call", "->" + requestCall.request().url.toUri())
            requestCall.enqueue(
                ResendOtpCallback(
                    dialog,
                    phoneNumber,
                    this
                )
            )
        } else {
            dialog.dismiss()
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }

    fun updateResendText(seconds: Int) {
        // The seconds are split into minutes and seconds, so 75 gives "Resend in 01:15". A value
        // of zero or less drops the countdown.
        val fullText = if (seconds > 0) {
            "Didn't receive the code? Resend in ${String.format("%02d:%02d", seconds / 60, seconds % 60)}"
        } else {
            "Didn't receive the code? Resend"
        }

        val spannable = SpannableString(fullText)

        // indexOf finds the first "Resend", the word after the question mark. The span therefore
        // covers only that word, from 25 to 31 in both texts.
        val start = fullText.indexOf("Resend")
        val end = start + "Resend".length

        // A new span is built on every update and keeps the seconds value from that moment. A
        // click only acts if this text was drawn with zero seconds left.
        val clickableSpan = ResendClickableSpan(
            seconds,this,ContextCompat.getColor(this, R.color.colorPrimary),
            ContextCompat.getColor(this, R.color.grey_color)
        )

        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.resendText.text = spannable
        binding.resendText.movementMethod = LinkMovementMethod.getInstance()
    }


    //Api call
    fun validateOtp(otp: String?) {
        // When offline, nothing happens. The session id sent is the one last stored by the send or
        // resend callback.
        if (AppUtils.isNetworkAvailable(this)) {
            val dialog = ProgressDialog(this)
            dialog.setCancelable(false)
            dialog.setMessage(resources.getString(R.string.validating_otp))
            dialog.show()

            val apiMgr = MyApplication.loanApi!!
            val requestCall = apiMgr.verifyOtpDetail(
                PrefsHelper.getString("OTP_SESSION_ID"),
                otp
            )
            requestCall.enqueue(ValidateOtpCallback(dialog, this))
        }
    }
}

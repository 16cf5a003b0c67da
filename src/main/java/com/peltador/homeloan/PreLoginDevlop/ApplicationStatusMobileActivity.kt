/*
 * Collects a mobile number for the application status check and asks the server to send an OTP to
 * it. The OTP is requested at once when the screen is opened with the login flag, or when the send
 * button is tapped. Each request shows a blocking progress dialog and is queued with
 * SendOtpCallback. That callback closes the dialog and, on success, stores the session id and
 * number and moves on to the OTP screen.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import com.google.android.material.textfield.TextInputEditText
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ApplicationStatusMobileBinding

class ApplicationStatusMobileActivity : AppCompatActivity() {
    lateinit var binding: ApplicationStatusMobileBinding
    var phoneNumber:String?=null
    var isFromLogin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_application_status_mobile)

        binding = ApplicationStatusMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.toolbar.title.text = "Application Status"
        val intent = intent
        if (intent != null) {
            // Both extras are optional: a missing phoneNumber stays null and a missing isFromLogin
            // reads as false.
            phoneNumber = intent.getStringExtra("phoneNumber")
            isFromLogin=  intent.getBooleanExtra("isFromLogin",false)
        }
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
        // When arriving from login, the OTP is requested straight away with the number from the
        // intent, which may be null.
        if(isFromLogin){
            requestOtp(phoneNumber)

        }

        binding.sendOtpButton.setOnClickListener {
            requestOtp(findViewById<TextInputEditText>(R.id.edtMobileNumber)!!.text.toString())
        }
    }

    /** API CALL */
    fun requestOtp(phone:String?) {
        // The dialog is shown before the network check, so both branches must close it: the
        // offline branch below and the online branch inside SendOtpCallback.
        val dialog = ProgressDialog(this)
        dialog.setMessage("Please Wait...")
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        if (AppUtils.isNetworkAvailable(this)) {
            val apiMgr = MyApplication.loanApi!!

            // The second argument is always "template"; the OTP screen's resend sends the same
            // request.
            val requestCall = apiMgr.getOtpDetailForTemplate(

                phone,
                "template"
            )

            AppLogger.debug("call", "->" + requestCall.request().url.toUri())

            requestCall.enqueue(SendOtpCallback(dialog, phone, this))
        } else {
            dialog.dismiss()
            val message = resources.getString(R.string.no_internet)
            AppUtils.showSnackbar(
                message,
                binding.coordinatorLayout,
                AppConstants.snackbarColor,
                AppConstants.snackbarDuration
            )
        }
    }
}

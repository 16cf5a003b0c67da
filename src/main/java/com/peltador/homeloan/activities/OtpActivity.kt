/*
 * Runs the one-time-code step that gates three flows picked by the "screenType" extra: "login"
 * just returns RESULT_OK, "pd" submits a tranche request and "solarTopUp" submits a solar top-up
 * lead, each after a verified code. onCreate decodes the JSON request body for that flow, starts
 * the SMS user-consent API and registers a receiver. When a matching SMS arrives, the receiver
 * launches the consent screen, and the approved message text goes through extractOtpFromSms into
 * verifyOtp. Resends are throttled by a count and hour kept in PrefsHelper, and a main-looper
 * Handler drives a 90-second countdown before the resend button shows. Flow results come back
 * through SuccessActivity and onActivityResult.
 */
package com.peltador.homeloan.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.network.request.ApplyTopUpSolarRequest
import com.peltador.homeloan.model.network.request.TreanchCaseRequest
import com.peltador.homeloan.model.network.response.OTPResponse
import com.peltador.homeloan.model.network.response.SolarTopUpResponse
import com.peltador.homeloan.model.network.response.TranchResponce
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson

import java.util.Calendar
import java.util.regex.Pattern

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.Loader
import unnamed.OtpBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import unnamed.PrefsHelper

class OtpActivity : AppCompatActivity() {
    /**
     * Injected lazily by Koin; it is attached to the verify button in setupViews and shown while
     * each network call runs.
     */
    val loader: Loader by inject()
    /**
     * Seconds left on the resend countdown; startCountdown resets it to 90 and decrementCountdown
     * lowers it by one per tick.
     */
    private var secondsLeft = 90
    /**
     * Created in startCountdown, so any countdown method called before setupViews would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    /**
     * Set once from the intent in onCreate and only read afterwards; verifyOtp and
     * openSuccessScreen branch on it.
     */
    var screenType = ""
        private set
    private lateinit var binding: OtpBinding
    /**
     * Assigned only when screenType is "pd", and read only by submitPdApplication, which verifyOtp
     * calls just for that screen type.
     */
    private lateinit var requestBody: TreanchCaseRequest
    /**
     * Assigned only when screenType is "solarTopUp", and read only by submitSolarTopUpRequest
     * under the same screen-type guard.
     */
    private lateinit var solarTopUpRequestBody: ApplyTopUpSolarRequest
    lateinit var intentFilter: IntentFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra makes getStringExtra return null, and toString turns it into the text
        // "null", which matches no branch below.
        screenType = intent!!.getStringExtra("screenType").toString()
        val request = intent!!.getStringExtra("request_body").toString()
        if (screenType == "pd") {
            requestBody = Gson().fromJson(request, TreanchCaseRequest::class.java)
        } else if (screenType == "solarTopUp") {
            solarTopUpRequestBody = Gson().fromJson(request, ApplyTopUpSolarRequest::class.java)
        }
        // Consent is requested before the receiver is registered, but the broadcast comes only
        // after an SMS arrives, so it reaches the receiver registered next.
        startSmsRetriever()
        intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver's export flag must be given. The SmsRetriever send
            // permission limits senders to apps holding that permission.
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        setupViews()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is no longer registered throws
            // IllegalArgumentException. The catch absorbs that when onStop runs a second time with
            // no new onCreate in between.
            unregisterReceiver(smsReceiver)
        } catch (ignored: Exception) {
        }
    }
    fun startSmsRetriever() {
        // The null sender filter lets an SMS from any sender start the consent flow. Success only
        // logs, because the message comes later by broadcast.
        val consentTask = SmsRetriever.getClient(this).startSmsUserConsent(null)
        consentTask.addOnSuccessListener(::onAutoReadReady)
    }
    /**
     * Registered as a property initializer so the launcher exists before the activity is STARTED,
     * which the Activity Result API requires.
     */
    private var consentLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onConsentResult
    )
    /**
     * Runs when the user closes the consent screen. Any result other than RESULT_OK, such as a
     * refusal, is ignored and manual entry stays possible.
     */
    private fun onConsentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data!!
            val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            if (message != null) {
                extractOtpFromSms(message)
            }
        }
    }
    private fun onAutoReadReady(v: Void?) {
        AppLogger.log("auto read working fine", "--->>>>")
    }
    private fun extractOtpFromSms(message: String) {
        // The empty alternative in the group matches anywhere, so this finds the first run of six
        // digits. For "Code 483920 valid", group(0) is "483920".
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            // Filling the view and verifying at once means an approved SMS submits with no tap. A
            // message with no six-digit run changes nothing.
            binding.otpView.otp = matcher.group(0)
            verifyOtpIfValid()
        }
    }
    private fun setupViews() {
        // The loader binds to the verify button, which is also disabled during calls, so a second
        // tap can't start a parallel request.
        loader.attachTo(binding.verifyBtn)
        startCountdown()
        binding.verifyBtn.setOnClickListener {
            verifyOtpIfValid()
        }

        binding.resendBtn.setOnClickListener {
            requestOtpIfEligible()
        }
    }
    // Limits OTP requests within the same hour of the day
    private fun requestOtpIfEligible() {
        val calendar = Calendar.getInstance()
        otpCount = PrefsHelper.getIntOrDefault("OTP_COUNT", 0)
        val currentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", calendar[Calendar.HOUR_OF_DAY])
        if (otpCount > retryLimit * 5 && currentDate == calendar[Calendar.HOUR_OF_DAY]) {
            Toast.makeText(this, R.string.otp_limit_reached, Toast.LENGTH_SHORT).show()
        } else {
            requestOtp()
        }
    }
    fun verifyOtpIfValid() {
        // Only exactly six characters after trimming go to the server. Anything shorter or longer
        // marks the view as an error with no network call.
        if (binding.otpView.otp!!.trim().length == 6) {
            verifyOtp()
        } else {
            binding.otpView.showError()
        }
    }
    /**
     * Sends the mobile number stored in PrefsHelper and tags the request "Lead" for login,
     * otherwise "PDTEMPLATE". Verify is disabled until a callback turns it back on.
     */
    private fun requestOtp() {
        binding.verifyBtn.isEnabled = false
        loader.show()
        val screen = if (screenType == "login") "Lead" else "PDTEMPLATE"
        MyApplication.twoFactorApi!!.sendAutoGenOtp(
            PrefsHelper.getString("MOBILE_NUMBER"),
            "YOUR_TWOFACTOR_API_KEY",
            screen
        ).enqueue(object : Callback<OTPResponse> {
            override fun onResponse(call: Call<OTPResponse?>, response: Response<OTPResponse>) {
                try {
                    binding.verifyBtn.isEnabled = true
                    loader.hide()
                    if (response.isSuccessful && response.body() != null) {
                        val otpResponse = response.body()
                        // Only a "Success" status stores the returned Details under OTP_DETAIL,
                        // which verifyOtp later sends as the session reference, and counts the
                        // request.
                        if (otpResponse!!.Status.equals("Success")) {
                            PrefsHelper.putString("OTP_DETAIL", otpResponse.Details)
                            recordOtpRequest()
                        } else {
                            Toast.makeText(
                                this@OtpActivity,
                                R.string.something_went_wrong,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@OtpActivity,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    AppLogger.log("ex", "-->>$e")
                }
            }

            override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                binding.verifyBtn.isEnabled = true
                loader.hide()
                Toast.makeText(
                    this@OtpActivity, R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Writes count+1 first and overwrites it with 0 if the stored hour differs from now, then
     * stores the current hour. Example: stored hour 9, now 10, count 11: it writes 12, then 0, and
     * the hour becomes 10. The request that moves into a new hour is itself counted as zero.
     */
    fun recordOtpRequest() {
        val calendar = Calendar.getInstance()
        val currentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", calendar[Calendar.HOUR_OF_DAY])
        PrefsHelper.putInt("OTP_COUNT", otpCount + 1)
        if (currentDate != calendar[Calendar.HOUR_OF_DAY]) {
            PrefsHelper.putInt("OTP_COUNT", 0)
        }
        PrefsHelper.putInt("OTP_CURRENT_DATE", calendar[Calendar.HOUR_OF_DAY])
    }

    /**
     * Checks the typed code against the session reference saved under OTP_DETAIL. A success then
     * hands control to the flow named by screenType.
     */
    fun verifyOtp() {
        binding.verifyBtn.isEnabled = false
        loader.show()
        MyApplication.twoFactorApi!!.verifyOtpSms(
            PrefsHelper.getString("OTP_DETAIL"),
            binding.otpView.otp!!.trim(),
            "YOUR_TWOFACTOR_API_KEY"
        ).enqueue(object : Callback<OTPResponse> {
            override fun onResponse(
                call: Call<OTPResponse?>,
                response: Response<OTPResponse>
            ) {
                try {
                    binding.verifyBtn.isEnabled = true
                    loader.hide()
                    if (response.isSuccessful && response.body() != null) {
                        val otpResponse = response.body()
                        if (otpResponse!!.Status.equals("Success")) {
                            if (screenType == "pd") {
                                submitPdApplication()
                            } else if (screenType == "solarTopUp") {
                                submitSolarTopUpRequest()
                            } else if (screenType == "login") {
                                // For login nothing more is submitted; the caller receives
                                // RESULT_OK with no data.
                                setResult(RESULT_OK); finish()
                            }
                        } else {
                            // Both a non-success status and an unsuccessful or empty HTTP response
                            // count as a wrong code: the view shows an error and a mismatch toast.
                            binding.otpView.showError()
                            Toast.makeText(
                                this@OtpActivity, resources.
                                getString(R.string.otp_mismatch),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        binding.otpView.showError()
                        Toast.makeText(
                            this@OtpActivity, resources
                                .getString(R.string.otp_mismatch),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response, such as a missing status, ends
                    // here with a generic toast. Verify was already re-enabled at the top of the
                    // try.
                    Toast.makeText(
                        this@OtpActivity, R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                binding.verifyBtn.isEnabled = true
                loader.hide()
                Toast.makeText(
                    this@OtpActivity, R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The API takes a list, so the single decoded request is wrapped in a one-element list.
     * Without a network connection nothing is sent and only a toast shows.
     */
    private fun submitSolarTopUpRequest() {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(this)
        if (isNetworkAvailable) {
            loader.show()
            binding.verifyBtn.isEnabled = false
            val applyTopUpSolarRequest = arrayListOf(solarTopUpRequestBody)
            val call = MyApplication.easebuzzApi!!
                .createSolarTopUpLead(
                    applyTopUpSolarRequest,
                    "YOUR_CLIENT_ID",
                    "YOUR_API_KEY"
                )
            // Logs the full request URL and JSON body at error level before the call is queued.
            Log.e(
                "request applyNow", "=>>" + call.request().url.toUri() +
                        "   " + Gson().toJson(applyTopUpSolarRequest)
            )
            call.enqueue(object : Callback<ArrayList<SolarTopUpResponse>> {
                override fun onFailure(call: Call<ArrayList<SolarTopUpResponse>>, t: Throwable) {
                    Log.e("TAG", t.toString())
                    binding.verifyBtn.isEnabled = true
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    loader.hide()
                }

                override fun onResponse(
                    call: Call<ArrayList<SolarTopUpResponse>>,
                    response: Response<ArrayList<SolarTopUpResponse>>
                ) {
                    loader.hide()
                    binding.verifyBtn.isEnabled = true
                    if (response.isSuccessful) {
                        val applyResponse = response.body()
                        if (applyResponse != null) {
                            // Only the first element is read. "Duplicate" shows an alert whose
                            // dismissal finishes the activity, "In progress" opens the success
                            // screen, and any other status just leaves the screen with the loader
                            // hidden.
                            val obj = applyResponse[0]
                            if (obj.leadStatus == "Duplicate") {
                                showAlertFromActivity(
                                    "Lead status", String.format(
                                    resources.getString(R.string.solar_request_already_done)
                                ))
                            } else if (obj.leadStatus == "In progress") {
                                openSuccessScreen()
                            }
                        } else {
                            Toast.makeText(MasterActivity.context, "Something went wrong", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(MasterActivity.context, "Something went wrong", Toast.LENGTH_LONG).show()
                    }
                }
            })
        } else {
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.no_internet), Toast.LENGTH_SHORT
            ).show()
            loader.hide()
        }
    }

    /**
     * Handler callback for each tick: while seconds remain it shows the countdown text and
     * schedules the next decrement one second later. At zero it swaps in the resend button.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    fun updateResendCountdown(message: Message): Boolean {
        if (secondsLeft > 0) {
            binding.resendText.visibility = View.VISIBLE
            binding.resendBtn.visibility = View.GONE
            binding.resendText.text = String.format(
                getString(R.string.resent_otp_with_seconds),
                secondsLeft.toString()
            )
            handler.postDelayed({ decrementCountdown() }, 1000)
        } else {
            binding.resendText.visibility = View.GONE
            binding.resendBtn.visibility = View.VISIBLE
        }
        return false
    }

    /**
     * The pre-decrement means the message carries the new value: from 90 the first tick gives 89,
     * and after 90 ticks the value is 0, which ends the loop.
     */
    fun decrementCountdown() {
        val message = Message()
        message.arg1 = --secondsLeft
        handler.sendMessage(message)
    }

    /**
     * Each call replaces the handler, resets the count to 90 and sends one message at once, so the
     * first text shows "90". The resend button is grey and disabled until enableResend runs 60
     * seconds later. It only becomes visible when the countdown ends at 90 seconds.
     */
    fun startCountdown() {
        handler =
            Handler(Looper.getMainLooper()) { message -> updateResendCountdown(message) }
        secondsLeft = 90
        val message = Message()
        message.arg1 = otpCount
        handler.sendMessage(message)
        binding.resendBtn.isEnabled = false
        binding.resendBtn.setTextColor(resources.getColor(R.color.grey_color))
        Handler(Looper.getMainLooper()).postDelayed({ enableResend() }, 60000)
    }

    /**
     * The try keeps a delayed run from crashing the activity if the views can no longer be
     * updated.
     */
    fun enableResend() {
        try {
            binding.resendBtn.isEnabled = true
            binding.resendBtn.setTextColor(resources.getColor(R.color.colorPrimaryBlue))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When SuccessActivity returns RESULT_OK for successRequestCode, this activity passes
     * RESULT_OK back to its own caller with an empty intent and closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == AppConstants.successRequestCode && resultCode == RESULT_OK) {
                val mIntent = Intent()
                setResult(RESULT_OK, mIntent)
                finish()
            }
        } catch (e: Exception) {
            AppLogger.log("Ex", "-->>$e")
        }
    }

    /**
     * The success screen is started for a result, so its outcome comes back through
     * onActivityResult. The "type" extra is "pd automation" for pd and "solar top up" for every
     * other screen type.
     */
    private fun openSuccessScreen() {
        AppLogger.log("success", "---->>>>")
        AppConstants.successOpened = "true"
        val intent = Intent(MasterActivity.context, SuccessActivity::class.java)
        intent.putExtra("type", if (screenType == "pd") "pd automation" else "solar top up")
        startActivityForResult(intent, AppConstants.successRequestCode)
    }

    /**
     * Any successful HTTP response with a non-null body counts as a created tranche. The response
     * content itself is only logged.
     */
    private fun submitPdApplication() {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(MasterActivity.context)
        if (isNetworkAvailable) {
            val call: Call<TranchResponce> =
                MyApplication.easebuzzApi.createTranche(
                    "YOUR_CLIENT_ID", "YOUR_API_KEY", true, requestBody
                )
            AppLogger.log("PDApplyNow", "=>>" + Gson().toJson(requestBody))
            loader.show()
            binding.verifyBtn.isEnabled = false
            call.enqueue(object :
                retrofit2.Callback<TranchResponce> {
                override fun onFailure(call: Call<TranchResponce>, t: Throwable) {
                    loader.hide()
                    binding.verifyBtn.isEnabled = true
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<TranchResponce>, response: Response<TranchResponce>
                ) {
                    loader.hide()
                    AppLogger.log("tranche response", Gson().toJson(response.body()))
                    try {
                        val creditCommonResponse = response.body()
                        if (!response.isSuccessful || creditCommonResponse == null) {
                            binding.verifyBtn.isEnabled = true
                            Toast.makeText(
                                applicationContext,
                                resources.getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Sets a shared flag string in AppConstants to record the created
                            // tranche for code outside this activity, then moves on to the success
                            // screen.
                            AppConstants.trancheCreated = "true"
                            binding.verifyBtn.isEnabled = true
                            openSuccessScreen()
                        }
                    } catch (e: Exception) {
                        binding.verifyBtn.isEnabled = true
                        AppLogger.log("Exception", "-->>>$e")
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
            // The early return keeps the no-internet handling below from running after a request
            // has been queued.
            return
        }
        loader.hide()
        binding.verifyBtn.isEnabled = true
        Toast.makeText(
            applicationContext, resources.getString(R.string.no_internet), Toast.LENGTH_SHORT
        ).show()
    }

    private fun showAlertFromActivity(title: String, message: String) {
        val dialog = Dialog(this)
        // The transparent window background lets the alert_dialog layout's own shape show with no
        // default frame around it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must come before setContentView; asking for a window feature after content is set throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_dialog)
        dialog.setCanceledOnTouchOutside(false)
        // Every way of closing this dialog, including the done button and the back key, finishes
        // the activity.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { finish() })
        dialog.setCancelable(true)
        val textView = dialog.findViewById<View>(R.id.textMessage) as TextView
        val alertTitle = dialog.findViewById<View>(R.id.alertTitle) as TextView
        textView.text = message
        alertTitle.text = title
        val doneButton = dialog.findViewById<View>(R.id.alertButton) as TextView
        val cancelButton = dialog.findViewById<View>(R.id.alertButtoncancel) as TextView
        cancelButton.visibility = View.GONE
        doneButton.setOnClickListener { dialog.dismiss() }
        cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // The width is set after show so it applies to the window's final layout and fills the
        // screen width.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The count of OTP requests in the current hour as last read from preferences. It starts at 0
     * and is refreshed in requestOtpIfEligible.
     */
    private var otpCount = 0
    /**
     * Multiplied by five to give the hourly cap of 10 used in requestOtpIfEligible.
     */
    private val retryLimit = 2

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus =
                        extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // The consent intent opens the system prompt that asks the user to
                            // share the SMS. Its result goes to onConsentResult.
                            val messageIntent =
                                extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                            try {
                                consentLauncher?.launch(messageIntent!!)
                            } catch (e: ActivityNotFoundException) {
                                AppLogger.log("exception", "-->>$e")
                            }
                        }

                        // A timeout only logs; the consent listener is not restarted, so the code
                        // must then be typed by hand.
                        CommonStatusCodes.TIMEOUT -> AppLogger.log("timeout", "--->>>")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

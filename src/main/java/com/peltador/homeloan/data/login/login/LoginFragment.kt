/*
 * Runs the phone-number login screen: the user types a number behind a fixed "+91 " prefix, and
 * the view model checks the user type. Types 1 and 2 request an OTP from the two-factor API, then
 * open OtpActivity for result 999. A RESULT_OK result sends a login request built from
 * phoneNumber, dob and the stored device and SIM ids. The login response code decides which tokens
 * and screen type go into PrefsHelper and whether to open the password screen. The handlers live
 * in the companion and take the fragment as a parameter. They share its binding, loader,
 * phoneNumber and dob, and each outcome re-enables the continue button and stops the loader that a
 * request started.
 */
package com.peltador.homeloan.data.login.login

import android.app.Activity.RESULT_OK
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.OtpActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.Data
import com.peltador.homeloan.model.PhoneDetail
import com.peltador.homeloan.model.network.request.LoginSignUpRequest
import com.peltador.homeloan.model.network.response.LoginSignUpResponse
import com.peltador.homeloan.model.network.response.OTPResponse
import com.peltador.homeloan.model.network.response.UserTypeResponse
import com.peltador.homeloan.otpservice.SmsRetrievalService
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ContinueLoader
import unnamed.FragmentLoginBinding
import unnamed.LoginViewModel
import unnamed.PrefsHelper
import unnamed.SessionHandler

/**
 * Serves as the TextWatcher for edtPhone itself, so afterTextChanged and onTextChanged below run
 * on every edit, including the setText calls this class makes.
 */
class LoginFragment : Fragment(), TextWatcher {

    var rootView: View? = null
    /**
     * Assigned in onCreateView. The companion handlers and the OTP callback all go through it, so
     * they rely on the view still existing when they run.
     */
    lateinit var binding: FragmentLoginBinding
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Holds only the digits after the "+91 " prefix. It is written by onContinueClick and
     * handleVerificationStatus, then read by requestOtp, createRequest and the prefs writes in
     * handleLoginResponse.
     */
    var phoneNumber = ""
    /**
     * Goes into every login request and is saved under "DOB" by the 200 and 402 branches of
     * handleLoginResponse. Nothing in this class changes it.
     */
    var dob = "1991-11-22"

    /**
     * Shared progress indicator. setupPhoneInput binds it to the continue button, and every path
     * that ends a request calls stopLoader together with re-enabling that button.
     */
    private val loader: ContinueLoader by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    /**
     * Because they are companion members, these handlers can still reach the fragment's private
     * viewModel, loader and requestOtp through the fragment argument.
     */
    companion object {
        private fun handleLoginResponse(fragment: LoginFragment, it: LoginSignUpResponse?) {
            try {
                // null: the check failed on the network or with an HTTP error
                if (it == null) {
                    fragment.binding.validatePhone.isEnabled = true
                    fragment.loader.stopLoader()
                    fragment.binding.tfPhone.error = fragment.requireActivity().resources.getString(R.string.something_went_wrong)
                    return
                }
                // Code 405 logs out before AppUtils.handleHttpError sees it, so none of the
                // branches below runs for that code.
                var code = it.code
                Log.e("status code111", "---->>>>$code")
                if (it.code == 405) {
                    SessionHandler.logout(fragment.requireActivity())
                    return
                }
                // The response carries the auth tokens, so only its code is logged
                Log.e("data login", "-> code $code")

                // When handleHttpError returns true, the else branch at the end only resets the
                // button and loader. When it returns false, the code is matched against the
                // branches below.
                if (!AppUtils.handleHttpError(code, fragment.binding.parentLayout, fragment.requireActivity())) {
                    // For 200 the access token is stored with a "Bearer " prefix, so an
                    // access_token of "abc" is saved as "Bearer abc". The refresh token, expiry,
                    // phone, dob and TYPE_LOGIN are stored along with it.
                    Log.e("status code222", "---->>>>$code");if (it.code == 200) {
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()
                        PrefsHelper.putString(
                            "AUTH_TOKEN",
                            "Bearer " + it.result.access_token
                        )
                        PrefsHelper.putString(
                            "REFRESH_TOKEN",
                            it.result.refresh_token
                        )

                        PrefsHelper.putLong(
                            "TOKEN_EXPIRY_TIME",
                            it.result.expires_on
                        )
                        PrefsHelper.putString("MOBILE_NUMBER", fragment.phoneNumber)
                        PrefsHelper.putString("DOB", fragment.dob)
                        PrefsHelper.putString(
                            "SCREEN_TYPE",
                            "TYPE_LOGIN"
                        )

                        // The "key" argument tells the password screen which flow it is in:
                        // "login" here and in the 425 branch, "setup" in the 402 branch.
                        var startFor = bundleOf("key" to "login")
                        fragment.findNavController().navigate(
                            R.id.action_loginFragment_to_passwordFragment, startFor
                        )


                        // Cancelling the auth notification runs after navigation and has its own
                        // catch, so a failure here is only printed and does not reach the outer
                        // handler.
                        try {
                            val nMgr =
                                fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            nMgr.cancel(AppConstants.AUTH_NOTIFICATION_ID)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else if (code == 402) {
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()

                        // The safe call means a 402 with a null result still resets the button but
                        // stores nothing and does not navigate.
                        it.result?.let {
                            PrefsHelper.putString("AUTH_TOKEN", "Bearer " + it.access_token)
                            PrefsHelper.putString("REFRESH_TOKEN", it.refresh_token)
                            PrefsHelper.putLong("TOKEN_EXPIRY_TIME", it.expires_on);

                            // Marks this as the registration path, unlike the TYPE_LOGIN value
                            // written for 200 and 425.
                            PrefsHelper.putString(
                                "SCREEN_TYPE",
                                "TYPE_REGISTER"
                            )

                            PrefsHelper.putString(
                                "MOBILE_NUMBER",
                                fragment.phoneNumber
                            )
                            PrefsHelper.putString("DOB", fragment.dob)

                            var startFor = bundleOf("key" to "setup")
                            fragment.findNavController()
                                .navigate(R.id.action_loginFragment_to_passwordFragment, startFor)
                        }

                    } else if (code == 407) {
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()

                    } else if (code == 411) {
                        Log.e("iaminncode", "----->>>>$code")
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()
                        // Code 411 shows the same no_loan_exist error that handleUserTypeResponse
                        // shows for user type 3.
                        fragment.binding.tfPhone
                            .error = fragment
                            .requireActivity()
                            .resources
                            .getString(R.string.no_loan_exist)
                    } else if (code == 416) {
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()

                    } else if (code == 425) {
                        // Code 425 stores the phone, dob and TYPE_LOGIN, cancels the notification
                        // and navigates with "login" like 200 does, but writes no token.
                        fragment.binding.validatePhone.isEnabled = true
                        fragment.loader.stopLoader()
                        PrefsHelper.putString("MOBILE_NUMBER", fragment.phoneNumber)
                        PrefsHelper.putString("DOB", fragment.dob)

                        PrefsHelper.putString(
                            "SCREEN_TYPE",
                            "TYPE_LOGIN"
                        )

                        try {
                            val nMgr =
                                fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            nMgr.cancel(AppConstants.AUTH_NOTIFICATION_ID)
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }

                        val startFor = bundleOf("key" to "login")
                        fragment.findNavController().navigate(
                            R.id.action_loginFragment_to_passwordFragment, startFor
                        )
                    }
                } else {
                    fragment.binding.validatePhone.isEnabled = true
                    fragment.loader.stopLoader()
                }

            } catch (e: Exception) {
                // Any exception from the branches, including from navigation, is logged and
                // swallowed here.
                Log.e("exception", "-->>$e")
            }
        }


         // Example: "+91 9876543210" trims and strips to "9876543210", whose length of 10 passes
         // the check. A bare "+91 " trims to "+91", which the replace no longer matches, so its
         // length of 3 shows phone_invalid_error.
         private fun onContinueClick(fragment : LoginFragment,v: View) {
            val isNetworkAvailable = AppUtils.isNetworkAvailable(fragment.requireActivity())

            if (isNetworkAvailable) {
                Log.e("iamminnn11", "--->>>>")

                fragment.phoneNumber = fragment.binding.edtPhone.text.toString().trim().replace("+91 ", "", false)
                if (fragment.phoneNumber.length >= 10) {
                    // check the user type of this number
                    fragment.loader.startLoader()
                    // The button stays disabled until handleUserTypeResponse, or later the OTP
                    // callback, re-enables it, so taps cannot start a second check meanwhile.
                    fragment.binding.validatePhone.isEnabled = false
                    // The answer comes back through observableLiveDataUserType to
                    // handleUserTypeResponse.
                    fragment.viewModel.checkUserType(fragment.phoneNumber)

                } else {
                    fragment.binding.tfPhone.error =  fragment.requireActivity().resources.getString(R.string.phone_invalid_error)
                }
            } else {
                // Without a network, phoneNumber keeps its previous value and no request is made.
                AppUtils.showSnackbar(
                    fragment
                        .requireActivity()
                        .resources
                        .getString(R.string.no_internet),
                    fragment.binding.parentLayout, AppConstants.NO_INTERNET, AppConstants.backGroundColor
                )
            }
        }


        // On 200 this opens an SMS composer addressed to AppConstants.MSG_NUM with the result's
        // uniqueCode as the body. It finishes the host activity and starts SmsRetrievalService.
        // The result must be a PhoneDetail, or the cast throws into the outer catch.
        private fun handleSmsResponse(fragment: LoginFragment, it: Data<Any>) {
            try {
                val code = it.code;
                if (it.code == 405) {
                    SessionHandler.logout(fragment.requireActivity())
                    return
                }

                // Unlike the login handler, this logs the whole response serialised by Gson,
                // lowercased.
                val jsonObj = Gson().toJson(it)
                Log.e("data login", "-> " + jsonObj.lowercase())
                if (!AppUtils.handleHttpError(code, fragment.binding.parentLayout, fragment.requireActivity())) {
                    if (code == 200) {
                        Log.e("sending sms ", "to verify");
                        var sndIntent = Intent(Intent.ACTION_VIEW)
                        sndIntent.data = Uri.parse("smsto:" + AppConstants.MSG_NUM)
                        sndIntent.putExtra("address", AppConstants.MSG_NUM)
                        sndIntent.putExtra(
                            "sms_body", "" + (it.result as PhoneDetail).uniqueCode
                        )
                        // Failures from finishing or from starting the composer or service are
                        // logged and shown as a "Sms not send" toast.
                        try {
                            fragment.requireActivity().finish();
                            fragment.startActivity(sndIntent)
                            fragment.requireActivity().startService(
                                Intent(
                                    fragment.requireContext(),
                                    SmsRetrievalService::class.java
                                )
                            )


                        } catch (e: Exception) {
                            Log.e("sms not send", e.message!!);
                            AppUtils.showToast(
                                fragment.requireActivity(),
                                "Sms not send"
                            )


                        }

                    } else if (code == 416) {
                        // Code 416 only stops the loader. The button's enabled state is left as it
                        // is.
                        fragment.loader.stopLoader()

                    }
                }

            } catch (e: Exception) {
                Log.e("ex", "-->>$e")
            }
        }

        // The user type decides the next step. Result 1 stores USER_TYPE true and 2 stores false,
        // and both request an OTP with the button still disabled and the loader running until
        // requestOtp's callback resets them. Result 3 shows no_loan_exist. A null response, a null
        // result or any other value falls to the something_went_wrong branch.
        private fun handleUserTypeResponse(
            fragment: LoginFragment,
            it: UserTypeResponse?
        ) {
            try {
                val response = it?.result;
                Log.e("type", "---->>$response")
                if (response in 1..3) {
                    if (response != 3) {

                        PrefsHelper.putBoolean("USER_TYPE", response == 1)
                        // Calling OTP service
                        fragment.requestOtp()

                    } else {
                        fragment.binding.validatePhone.isEnabled= true
                        fragment.loader.stopLoader()
                        fragment.binding.tfPhone
                            .error = fragment
                            .requireActivity()
                            .resources
                            .getString(R.string.no_loan_exist)
                    }

                } else {
                    fragment.binding.validatePhone.isEnabled = true
                    fragment.loader.stopLoader()

                    // Something went wrong
                    fragment.binding.tfPhone
                        .error = fragment
                        .requireActivity()
                        .resources
                        .getString(R.string.something_went_wrong)
                }
            } catch (ex: Exception) {
                // This also catches a throw from requestOtp itself, for example the !! on
                // getTwoFactorApi, and resets the screen the same way as an invalid type.
                Log.e("ex", "--->>$ex")
                fragment.binding.validatePhone.isEnabled = true
                fragment.loader.stopLoader()

                fragment.binding.tfPhone
                    .error = fragment
                    .requireActivity()
                    .resources
                    .getString(R.string.something_went_wrong)
            }
        }
    }

    /**
     * The cursor is moved past any existing text before the watcher is attached, so typing
     * continues after the prefix.
     */
    private fun setupPhoneInput(view: View) {
        loader.buttonTargetView = binding.validatePhone
        loader.stopLoader()

        Selection.setSelection(binding.edtPhone.text, binding.edtPhone.text!!.length)
        binding.edtPhone.addTextChangedListener(this)
    }

    /**
     * The click only reads the field and starts the user-type check. Every later step is driven by
     * the observers.
     */
    private fun setupClickListeners(view: View) {
        binding.validatePhone.setOnClickListener {
            onContinueClick(this@LoginFragment,it)
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so LiveData stops delivering once the view is
     * destroyed, which the handlers need since they all use binding.
     */
    private fun observeViewModel(view: View) {
        viewModel.observableLiveDataLogin.observe(viewLifecycleOwner) { it ->
            handleLoginResponse(this@LoginFragment, it)
        }

        viewModel.observableLiveDataSms.observe(viewLifecycleOwner) { it ->
            handleSmsResponse(this@LoginFragment, it)
        }
        viewModel.observableLiveDataUserType.observe(viewLifecycleOwner
        ) {
            handleUserTypeResponse(this@LoginFragment, it)
        }
    }

    /**
     * Reads the host activity's "mystatus" extra. A value ending in "good" marks the saved
     * PHONE_DETAIL as verified, fills the field with "+91 " and its number, and sends the login
     * request straight away without the OTP step. Any other non-null value shows
     * unable_to_verify_number, and a missing extra does nothing.
     */
    private fun handleVerificationStatus(view: View) {
        if (requireActivity().intent.getStringExtra("mystatus") != null) {
            Log.e("check", "----------" + requireActivity().intent.getStringExtra("mystatus"))
            val intentStatus = requireActivity().intent.getStringExtra("mystatus")
            if (intentStatus!!.endsWith("good")) {

                // Mark the saved phone detail as verified and show its number
                val data = PrefsHelper.getObject(AppConstants.PHONE_DETAIL, PhoneDetail::class.java) as PhoneDetail

                data.verified = 1
                PrefsHelper.putObject(AppConstants.PHONE_DETAIL, data)

                // The watcher is already attached by setupPhoneInput, so this setText also runs
                // afterTextChanged and onTextChanged, which set the button label.
                binding.edtPhone.setText("+91 " + data.phoneNumber)

                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    // Reads the number back from the field rather than from data, so it goes
                    // through the same prefix stripping as onContinueClick.
                    phoneNumber = binding.edtPhone.text.toString().trim().replace("+91 ", "", false)
                    if (phoneNumber.length >= 10) {
                        sendLoginRequest()

                    } else {
                        binding.tfPhone
                            .error =  requireActivity().resources.getString(R.string.phone_invalid_error)
                        return
                    }
                }
            } else {
                AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.unable_to_verify_number))
            }
        }
    }

    /**
     * The network is checked again here. The result of checkCred arrives through
     * observableLiveDataLogin in handleLoginResponse.
     */
    private fun sendLoginRequest() {
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            try {
                viewModel.checkCred(createRequest())
            } catch (e: Exception) {
                Log.e("ex", "-->>")
            }
        } else {
            AppUtils.showSnackbar(
                requireActivity().resources.getString(R.string.no_internet),
                binding.parentLayout, AppConstants.NO_INTERNET, AppConstants.backGroundColor
            )
        }
    }

    /**
     * Device and SIM ids come from the prefs keys "ANDROID_DEVICE_ID" and "SIM_NUMBER". This class
     * never writes those keys.
     */
    private fun createRequest(): LoginSignUpRequest {
        return LoginSignUpRequest().apply {
            setPhoneNumber(this@LoginFragment.phoneNumber)
            setDob(this@LoginFragment.dob)
            setDeviceId(PrefsHelper.getString("ANDROID_DEVICE_ID"))
            setSimId(PrefsHelper.getString("SIM_NUMBER"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupPhoneInput must run before handleVerificationStatus: it binds the loader and attaches
     * the watcher that the prefilled number passes through. The observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        setupPhoneInput(view)
        setupClickListeners(view)
        handleVerificationStatus(view)
        observeViewModel(view)
    }

    /**
     * Request code 999 is the one requestOtp uses for OtpActivity. Only RESULT_OK goes on to the
     * login request, and any other result leaves the screen idle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 999 && resultCode == RESULT_OK) {
            try {
                binding.validatePhone.isEnabled = false
                loader.startLoader()
                sendLoginRequest()
            } catch (e: Exception) {
                Log.e("exception", "--->>$e")
            }
        }
    }

    /**
     * Sends phoneNumber to the two-factor service's sendAutoGenOtp with a key and the label
     * "Lead", asynchronously through Retrofit's enqueue. The callbacks then touch binding and
     * requireActivity.
     */
    private fun requestOtp() {
        val twoFactorApiService = MyApplication.getTwoFactorApi()!!
        twoFactorApiService.sendAutoGenOtp(
            phoneNumber,
            "YOUR_2FACTOR_API_KEY",
            "Lead"
        )
            .enqueue(object : Callback<OTPResponse> {
                override fun onResponse(call: Call<OTPResponse>, response: Response<OTPResponse>) {
                    try {
                        // The button and loader are reset before the body is examined, so every
                        // outcome of this response leaves the screen ready for another try.
                        binding.validatePhone.isEnabled = true
                        loader.stopLoader()

                        if (response.isSuccessful && response.body() != null) {
                            val responseBody = response.body() as OTPResponse
                            // Only an HTTP success with a body whose Status equals "Success"
                            // exactly, case-sensitive, counts. Details is saved as OTP_DETAIL
                            // along with the mobile number.
                            if (responseBody.Status.equals("Success")) {
                                val otpDetail = responseBody.Details
                                PrefsHelper.putString("OTP_DETAIL", otpDetail)
                                PrefsHelper.putString("MOBILE_NUMBER", phoneNumber)

                                val intent = Intent(context, OtpActivity::class.java)
                                intent.putExtra("screenType", "login")
                                startActivityForResult(intent, 999)
                            } else {
                                // show error msg on fields
                                binding.tfPhone
                                    .error =  requireActivity().resources.getString(R.string.something_went_wrong)
                            }
                        } else {
                            // show error msg on fields
                            binding.tfPhone
                                .error =  requireActivity().resources.getString(R.string.something_went_wrong)
                        }
                    } catch (ex: Exception) {
                        AppLogger.d("ex", "-->>$ex")
                        // show error msg on fields
                        binding.tfPhone
                            .error =  requireActivity().resources.getString(R.string.something_went_wrong)
                    }
                }

                // Retrofit calls this when no HTTP response was obtained. It resets the screen and
                // shows the same generic error as a failed response.
                override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                    binding.validatePhone.isEnabled = true
                    loader.stopLoader()
                    // show error msg on fields
                    binding.tfPhone
                        .error =  requireActivity().resources.getString(R.string.something_went_wrong)
                }
            })

    }


    /**
     * Keeps the "+91 " prefix fixed. Deleting into it, so "+91" is left, restores "+91 " with the
     * cursor at the end. That setText runs the watcher again, which then finds the prefix and
     * stops. Every edit also clears an error set by any handler.
     */
    override fun afterTextChanged(editable: Editable) {
        val phoneNumber = editable.toString()
        if (!phoneNumber.startsWith("+91 ")) {
            binding.edtPhone.setText("+91 ")
            Selection.setSelection(binding.edtPhone.text, binding.edtPhone.text!!.length)
        }
        binding.tfPhone.error = null
    }

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Resets the button label to register_login, then picks a label from the digits. This reads
     * the field itself, not charSequence, and any exception is silently dropped.
     */
    override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        try {
            val defText = requireActivity().resources.getString(R.string.register_login)
            binding.validatePhone.text = defText
            // Digits 0 to 5 are dropped when they come first: typing "5" leaves "+91 5", which is
            // reset to "+91 ". The setText runs the watcher again on the corrected text.
            val fianlWithoutSpace = binding.edtPhone.text.toString().trim().replace("+91 ","")
            /* Removing 0 , 1 , 2 , 3 , 4 , 5 from text directly if starts with  ... Logic below  */
            if (fianlWithoutSpace.startsWith("0") || fianlWithoutSpace.startsWith("1") || fianlWithoutSpace.startsWith("2")
                || fianlWithoutSpace.startsWith("3") || fianlWithoutSpace.startsWith("4")
                || fianlWithoutSpace.startsWith("5")
            ) {
                val localEdit = "+91 " + fianlWithoutSpace.substring(1)
                binding.edtPhone.setText(localEdit)
                binding.edtPhone.setSelection(localEdit.length)
            }

            val linkDevice = requireActivity().resources.getString(R.string.link_device)
            // Example: "9876543210" has 10 digits, so the saved PHONE_DETAIL is looked up. If its
            // phoneNumber matches and verified is 1, the label becomes verify_device. A different
            // number, verified 0 or no saved detail gives link_device. Fewer than 10 digits keeps
            // register_login.
            val isPhoneReady = fianlWithoutSpace.trim().length == 10
            // Button text depends on whether the saved phone detail of this number is verified
            if (isPhoneReady) {
                val savedDetail = PrefsHelper.getObject(AppConstants.PHONE_DETAIL, PhoneDetail::class.java)
                if (savedDetail != null) {
                    val savedPhone = PrefsHelper.getObject(
                        AppConstants.PHONE_DETAIL, PhoneDetail::class.java
                    )
                    val verifyDevice = requireActivity().resources.getString(R.string.verify_device)
                    if ((savedPhone as PhoneDetail).phoneNumber == fianlWithoutSpace) {
                        if (savedPhone.verified == 1) {
                            binding.validatePhone.text = verifyDevice
                            return
                        } else {
                            binding.validatePhone.text = linkDevice
                        }
                    } else {
                        binding.validatePhone.text = linkDevice
                    }
                } else {
                    binding.validatePhone.text = linkDevice
                }
            }
        }catch (e: Exception){

        }
    }


}

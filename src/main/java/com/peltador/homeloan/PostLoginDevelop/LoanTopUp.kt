/*
 * Shows the details of an existing loan and lets the customer ask for a top-up amount on it.
 * onCreate reads the loan and account numbers from the launching intent and calls fetchLoanObject,
 * which loads the loan by account number, fills the screen and sets loanDetail.
 * buildApplyNowRequest reads loanDetail later, when submitting. A text watcher enables or disables
 * the submit button by the amount's length, the click handler checks the amount range, and
 * applyNow posts the request. The server's code then picks a success screen, a dialog or a toast,
 * and a RESULT_OK from the success screen is passed back before this activity finishes.
 */
package com.peltador.homeloan.PostLoginDevelop

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.activities.SuccessActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.network.request.ApplyNowRequest
import com.peltador.homeloan.model.network.response.CreateLeadResponse
import com.peltador.homeloan.model.network.response.LoanObjResponse
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AppConstants
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.LoanTopUpBinding
import unnamed.PrefsHelper

class LoanTopUp : AppCompatActivity() {

    private lateinit var binding: LoanTopUpBinding
    private lateinit var myApp: MyApplication
    /**
     * Set only in fetchLoanObject's code 200 branch; buildApplyNowRequest reads it inside try
     * blocks, so an access before the fetch succeeds is caught there and the request fields that
     * depend on it stay unset.
     */
    private lateinit var loanDetail: UserLoans
    /**
     * Filled from the "loan_no" intent extra; onCreate throws if that extra is missing because of
     * the !! on it.
     */
    private var loanNo: String = ""
    /**
     * onTextChanged copies the field's text here on every edit, and afterTextChanged checks its
     * length.
     */
    var amountInput: String = "0"
    /**
     * Key for the loan lookup, used both as the getLoanDetails argument and to pick the loan out
     * of the response; only this class can assign it.
     */
    var loanAccountNo: String = ""
        private set

    /**
     * Builds a one-button dialog from the alert_dialog layout with the cancel button hidden; its
     * OK button, relabelled with the go_to_home string, dismisses the dialog and then calls
     * onBackPressed, so pressing it also leaves this screen.
     */
    private fun showAlertDialog(title: String, message: String) {
        val alertDialog = Dialog(this)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.alert_dialog)
        // Touching outside does not close the dialog, but the back key still does because it stays
        // cancelable.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(true)

        val messageBody = alertDialog.findViewById<View>(R.id.textMessage) as TextView
        messageBody.text = message
        val messageTitle = alertDialog.findViewById<View>(R.id.alertTitle) as TextView
        messageTitle.text = title

        val alertbtnCancel = alertDialog.findViewById<View>(R.id.alertButtoncancel) as TextView
        alertbtnCancel.visibility = View.GONE

        val alertbtnOK = alertDialog.findViewById<View>(R.id.alertButton) as TextView
        alertbtnOK.text = resources.getString(R.string.go_to_home)

        alertbtnOK.setOnClickListener {
            alertDialog.dismiss()
            onBackPressed()

        }
        alertDialog.show()
        // The width is set after show(), making the dialog span the screen width while its height
        // wraps the content.
        alertDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * The amount is sent exactly as typed, with no trimming or parsing, and the "Self Loan" type
     * set here is overwritten with "Top Up" further down.
     */
    fun buildApplyNowRequest(): ApplyNowRequest {
        val request = ApplyNowRequest()
        request.setLoanAmount(binding.etAmount.text.toString())
        request.setType("Self Loan")

        try {
            // The phone number is copied only when it is present and non-empty; any exception from
            // reading it is printed and the rest of the request is still built.
            if (loanDetail.getMobile_number()!=null){
                if (loanDetail.getMobile_number().length>0){
                    request.setPhone_number(loanDetail.getMobile_number())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each setter runs in order, and the first exception silently skips all later ones, so the
        // request can go out with only some of these fields set.
        try {
            request.setRequestType("Top Up loan")
            request.setType("Top Up")
            request.setRoleType("Customer")
            request.setLoan_type("Additional Funding")
            // Splitting on single spaces puts the first word in firstName and joins the rest as
            // lastName: "Amit Kumar Rao" gives "Amit" and "Kumar Rao", while a single word gives
            // an empty lastName.
            val splitName=loanDetail.getCust_name().split(" ")
            val firstName = if (splitName.size>0) splitName[0] else ""
            val lastName = splitName.drop(1).joinToString(" " )

            request.setFirstName(firstName)
            request.setLastName(lastName)
            request.setProduct(loanDetail.getLoan_product())
            request.setPanNumber(PrefsHelper.getString("pancard_number"))
            request.setDob(AppUtils.normalizeDate(PrefsHelper.getString("date_of_birth")))
            request.setAddress(PrefsHelper.getString("fullAddress"))
            // toInt throws on an empty or non-numeric stored pincode; because this is the last
            // step, only the pin code is lost in that case.
            request.setPin_code(PrefsHelper.getString("pincode").toInt())
        } catch (e: Exception) {

        }
        return request
    }
    fun fetchLoanObject() {
        // There is no else branch: when offline, no request is made and nothing is shown to the
        // user.
        if (AppUtils.isNetworkAvailable(applicationContext)) {
            binding.progressBar.visibility = View.VISIBLE
            val call = MyApplication.mainApiService!!.getLoanDetails(
                PrefsHelper.getString("AUTH_TOKEN"), loanAccountNo
            )
            // The full request URL is logged so the account number that was sent can be seen in
            // the logs.
            val url = call.request().url.toUri()
            Log.e("request", "getLoanObject =>>" + url)

            call.enqueue(object : Callback<LoanObjResponse> {
                override fun onResponse(
                    call: Call<LoanObjResponse>,
                    response: Response<LoanObjResponse>
                ) {

                    Log.e("response", "getLoanObject ->" + Gson().toJson(response.body()))

                    binding.progressBar.visibility = View.GONE
                    // A missing body and a missing result get the same toast, and the screen
                    // fields keep their layout defaults.
                    if (response.body() == null) {
                        Toast.makeText(this@LoanTopUp, "Something went wrong", Toast.LENGTH_SHORT)
                            .show();
                    } else if (response.body()!!.result == null) {
                        Toast.makeText(this@LoanTopUp, "Something went wrong", Toast.LENGTH_SHORT)
                            .show()
                    } else {

                        // Only code 200 fills the screen; it stores the matching loan both here
                        // and on the application instance so other screens can read it.
                        if (response.body() != null && response.body()?.code == 200) {
                            loanDetail = response.body()!!.getUserLoans(loanAccountNo)
                            val data = loanDetail
                            MyApplication.getInstance()!!.setUserLoans(data)
                            binding.tvAccountNo.text = "" + data.account_no
                            // A null or blank loan number hides the whole loan-number row instead
                            // of showing an empty value.
                            if (data.loan_no == null || data.loan_no.isBlank()) {
                                binding.layoutLoanNo.visibility = View.GONE
                            } else {
                                binding.tvLoanNo.text = "" + data.loan_no
                            }
                            binding.tvPurpose.text = data.loan_purpose
                            binding.tvStatus.text = data.loan_status
                            binding.tvDisbursal.text = "" + data.disbursal_status
                            // The formatted loan amount gets a rupee sign appended, so a value of
                            // 250000 shows as AppUtils' formatting of 250000 followed by " ₹".
                            binding.tvAmountValue.text =
                                AppUtils.formatAmount(data.loan_detail.loan_Amount) + " ₹"
                        } else if (response.body() != null && response.body()?.code == 100) {
                            AppUtils.showInformationPendingDialog(
                                this@LoanTopUp,
                                "",
                                null
                            )
                        }
                    }
                }

                // A network failure only hides the progress bar, with no message to the user.
                override fun onFailure(call: Call<LoanObjResponse>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }

            })
        }
    }

    fun applyNow() {
        if (AppUtils.isNetworkAvailable(this)) {
            // The button stays disabled while the call is pending, so repeated taps cannot send
            // duplicate top-up requests; both callbacks enable it again.
            binding.btnSubmit.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            val call = MyApplication.mainApiService!!.createLoanTopUp(
                buildApplyNowRequest(),
                PrefsHelper.getString("AUTH_TOKEN")
            )
            val url = call.request().url.toUri()

            // The logged request is a second object built from the same state, not the instance
            // handed to the call.
            val buildApplyNow = buildApplyNowRequest()
            var request = "=>>" + url + "   " + Gson().toJson(buildApplyNow)
            AppLogger.log("request applyNow", request)
            call.enqueue(object : Callback<CreateLeadResponse> {
                override fun onResponse(
                    call: Call<CreateLeadResponse>,
                    response: Response<CreateLeadResponse>
                ) {
                    binding.progressBar.visibility = View.GONE
                    binding.btnSubmit.isEnabled = true
                    // When the body is null, the progress bar and button are reset but no message
                    // is shown.
                    if (response.body() != null) {
                        val data = response.body()!!
                        val jsonPrforma = Gson().toJson(data)
                        Log.e("response applyNow", "->$jsonPrforma")
                        val code = data.code
                        when {
                            // handleHttpError is checked first, so any code it claims gets the
                            // generic toast and never reaches the branches below.
                            AppUtils.handleHttpError(
                                code,
                                binding.layoutRoot,
                                MasterActivity.context
                            ) -> {
                                Toast.makeText(
                                    MasterActivity.context, "Something went wrong", Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            // 201 means the lead was created; a gamification event is recorded
                            // before the success screen opens.
                            code == 201 -> {
                                myApp.trackGamification("apply_top_up_loan", "apply")

                                openSuccessScreen()
                            }
                            // 413 and 414 both show the branch-unavailable dialog; 415 shows the
                            // already-submitted alert, whose button leaves the screen.
                            code == 413 || code == 414 -> {
                                showBranchUnavailableDialog()
                            }
                            code == 415 -> {
                                val message =
                                    resources.getString(R.string.alread_submitted_lead_saathi)
                                showAlertDialog("File Already Exists", message)
                            }

                            else -> {
                                Toast.makeText(
                                    MasterActivity.context, "Something went wrong", Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }

                // On transport failure the throwable is logged, the button is enabled again and a
                // snackbar shows the generic error.
                override fun onFailure(call: Call<CreateLeadResponse>, t: Throwable) {
                    Log.e("TAG", t.toString() + "")
                    binding.btnSubmit.isEnabled = true
                    val message = MasterActivity.context.resources.getString(R.string.something_went_wrong)
                    AppUtils.showSnackbar(
                        message,
                        binding.layoutRoot,
                        AppConstants.SNACKBAR_BG_COLOR,
                        AppConstants.SNACKBAR_TEXT_COLOR
                    )
                    binding.progressBar.visibility = View.GONE
                }
            })
        } else {
            val message = MasterActivity.context.resources.getString(R.string.no_internet)
            AppUtils.showSnackbar(
                message,
                binding.layoutRoot,
                AppConstants.SNACKBAR_BG_COLOR,
                AppConstants.SNACKBAR_TEXT_COLOR
            )
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The success screen is started for a result so that onActivityResult can close this activity
     * when it finishes with RESULT_OK.
     */
    fun openSuccessScreen() {
        val intent = Intent(MasterActivity.context, SuccessActivity::class.java)
        intent.putExtra("type", "self loan")
        startActivityForResult(intent, AppConstants.REQ_CODE_SUCCESS)
    }

    fun showBranchUnavailableDialog() {
        // The dialog is built on MasterActivity.context, not on this activity, along with its
        // title, message and button text.
        val builder = AlertDialog.Builder(MasterActivity.context)
        builder.setTitle(MasterActivity.context.resources.getString(R.string.app_name))
        builder.setMessage(MasterActivity.context.resources.getString(R.string.branch_not_available))
        builder.setNegativeButton(
            MasterActivity.context.resources.getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the success screen is passed up; any other result leaves this screen
        // open for another try.
        if (requestCode == AppConstants.REQ_CODE_SUCCESS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanTopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myApp = this.applicationContext as MyApplication
        // Both extras are required; a caller that omits either one makes onCreate throw.
        loanNo = intent.getStringExtra("loan_no")!!
        loanAccountNo = intent.getStringExtra("loan_account_no")!!
        binding.header.title.text = resources.getString(R.string.loanTopUp)
        binding.header.subtitle.text = resources.getString(R.string.topUp)
        // Submit starts disabled, and only the amount watcher below enables it.
        binding.btnSubmit.isEnabled = false

        binding.header.back.setOnClickListener {
            finish()
        }

        fetchLoanObject()
        binding.etAmount.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only exactly six characters enable the button, for example "100000"; at seven or
                // more characters the button keeps whatever state it already had.
                if (amountInput.length == 6) {
                    binding.btnSubmit.isEnabled = true
                    binding.tvError.visibility = View.GONE

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Calling setText here fires this watcher again, so "00123" loses one zero per pass
            // until it becomes "123", and that value is then checked for length.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                amountInput= binding.etAmount.text.toString()
                if (amountInput.startsWith("0")) {
                    // Strip a leading zero from the entered amount
                    binding.etAmount.setText(amountInput.substring(1))
                }else if (amountInput.length<6){
                    // Below six characters the error text is shown and submit is disabled;
                    // afterTextChanged hides it again at exactly six.
                    binding.tvError.visibility=View.VISIBLE
                    binding.btnSubmit.isEnabled = false
                }


            }

        })

        // The click handler checks the amount again: empty text is rejected, and toLong requires a
        // value from 100000 to 100000000 inclusive, so 99999 and 100000001 are refused while
        // 100000 goes on to applyNow.
        binding.btnSubmit.setOnClickListener {
            when {
                (binding.etAmount.text.toString() == "") -> {
                    Toast.makeText(
                        MasterActivity.context, "Please enter top up amount", Toast.LENGTH_SHORT
                    ).show()
                }

                (binding.etAmount.text.toString().toLong() < 100000) -> {
                    Toast.makeText(
                        MasterActivity.context,
                        "Please enter top up amount greater than 1 lakh",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                (binding.etAmount.text.toString().toLong() > 100000000) -> {
                    Toast.makeText(
                        MasterActivity.context, "Please enter loan amount less then 10 crore", Toast.LENGTH_LONG
                    )
                        .show()
                }
                else -> {
                    applyNow()
                }
            }
        }
    }
}

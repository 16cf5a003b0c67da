/*
 * Shows one of three loan screens (dues, requests or IT certificate), chosen by the
 * "activity_type" extra, after fetching the loan record for the "loan_account_no" extra. onCreate
 * sets the title from that type and then checks write-storage permission. The fetch starts at once
 * only if the permission is already granted; otherwise onRequestPermissionsResult starts it after
 * the user answers. fetchLoanObject sends the loan-details call with the stored auth token. On
 * code 200 it keeps the matched UserLoans both here and on the application instance, then places
 * the matching fragment in reqst_container. A failed call, an empty body, an exception or missing
 * data all end in showAlertDialog, whose single button leaves the screen.
 */
package com.peltador.homeloan.activities

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.peltador.homeloan.R
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.fragments.ItCertificateFragment
import com.peltador.homeloan.fragments.OutStandingFragment
import com.peltador.homeloan.fragments.RequestFragment
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.network.response.LoanObjResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppUtils as CommonUtils
import unnamed.PrefsHelper
import unnamed.ShowRequestsBinding

open class ShowRequestsActivity : MasterActivity() {
    lateinit var binding: ShowRequestsBinding

    /**
     * Set only from a 200 response for loanAccountNo, so it stays null until that response
     * arrives.
     */
    var loans: UserLoans? = null
    /**
     * Required "loan" extra, passed unchanged to whichever fragment is shown.
     */
    var loan = ""
    var loanAccountNo = ""
    /**
     * "payMissing", "requestStatus" or "downloadIT" selects both the title and the fragment; any
     * other value, including the empty default, keeps the layout's title and shows no fragment.
     */
    var activityType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.backButton.setOnClickListener {
            finish()
        }

        // The non-null assertion makes a missing "loan" extra throw here, while the other two
        // extras fall back to empty strings.
        loan = intent.getStringExtra("loan")!!
        loanAccountNo = intent.getStringExtra("loan_account_no") ?:""

        activityType = intent.getStringExtra("activity_type") ?:""

        when (activityType) {
            "payMissing" -> binding.titleText.text = resources.getString(R.string.dues)
            "requestStatus" -> binding.titleText.text = resources.getString(R.string.requests)
            "downloadIT" -> binding.titleText.text = resources.getString(R.string.it_certificated)
        }

        // Without the permission, nothing is fetched until onRequestPermissionsResult runs, so the
        // container stays empty meanwhile.
        if (checkStoragePermission()) {
            fetchLoanObject()
        }
    }

    /**
     * Does nothing when no network is available: no request is sent and no dialog is shown.
     */
    private fun fetchLoanObject() {
        if (CommonUtils.isNetworkAvailable(context)) {
            val requestApi: Call<LoanObjResponse> = MyApplication.mainApiService!!.getLoanDetails(PrefsHelper.getString("AUTH_TOKEN"),loanAccountNo)
            // Used only for the log line below; building the request does not send it.
            val url = requestApi.request().url.toUri()
            Log.e("request", "getLoanObject =>>$url")

            // Retrofit runs the call in the background and delivers these callbacks on the main
            // thread on Android, so views and the fragment manager are touched directly.
            requestApi.enqueue(object : Callback<LoanObjResponse?> {
                override fun onResponse(call: Call<LoanObjResponse?>, response: Response<LoanObjResponse?>) {
                    Log.e("response", "getLoanObject ->" + Gson().toJson(response.body()))
                    if (response.body() != null) {
                        try {
                            val loanObjectResp = response.body()

                            //Check code
                            when (loanObjectResp?.code) {
                                200 -> {
                                    // Both the loan and its DPD entry are picked out of the
                                    // response by loanAccountNo.
                                    loans = response.body()?.getUserLoans(loanAccountNo)

                                    binding.toolbarLayout.welcomeText.text = getString(R.string.welcome) + " " + loans?.cust_name
                                    // If loans is null the cast throws, and the catch below turns
                                    // that into the alert dialog.
                                    MyApplication.instance!!.userLoans = loans as UserLoans
                                    val loanDpd = response.body()?.getLoanDpd(loanAccountNo)

                                    // A fragment is shown if either the DPD entry or result is
                                    // present; only the dues fragment receives loanDpd, the others
                                    // get null or an empty string.
                                    if (loanDpd != null || response.body()!!.result != null) {
                                        Log.e("type", "---->>>$activityType")
                                        if (activityType ==  "payMissing") {
                                            supportFragmentManager.beginTransaction().replace(R.id.reqst_container, OutStandingFragment.newInstance(loan, loanDpd)).commit()
                                        } else if (activityType == "requestStatus") {
                                            supportFragmentManager.beginTransaction().replace(R.id.reqst_container, RequestFragment.newInstance(loan, null)).commit()
                                        } else if (activityType == "downloadIT") {
                                            supportFragmentManager.beginTransaction().replace(R.id.reqst_container, ItCertificateFragment.newInstance(loan, "")).commit()
                                        }
                                    } else {
                                        showAlertDialog(
                                            "Alert Message !",
                                            "Service is currently unavailable. Please try after sometime.")
                                    }
                                }
                                // Code 100 shows the pending-information dialog instead of a
                                // fragment, and any other code does nothing at all.
                                100 ->{
                                    CommonUtils.showInformationPendingDialog(this@ShowRequestsActivity ,"", null)

                                }
                                else -> {}
                            }

                        } catch (ex: Exception) {
                            // Any exception raised while handling a 200 or 100 body ends here.
                            Log.e("ex", "->  " + ex.message)
                            showAlertDialog(
                                "Alert Message !",
                                "Service is currently unavailable. Please try after sometime.")
                        }
                    } else {
                        showAlertDialog(
                            "Alert Message !",
                            "Service is currently unavailable. Please try after sometime.")
                    }
                }

                // Network and conversion errors come here; an HTTP error status arrives in
                // onResponse with a null body and takes the branch above.
                override fun onFailure(call: Call<LoanObjResponse?>, t: Throwable) {
                    Log.e("failure", "getLoanObject ->" + t.message)
                    showAlertDialog(
                        "Alert Message !",
                        "Service is currently unavailable. Please try after sometime.")
                }
            })
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts a
     * request, either directly or through the rationale dialog's OK button, and returns false.
     */
    private fun checkStoragePermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Cancelling this dialog requests nothing, so no permission result arrives and the
                // fetch does not start.
                AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setMessage("Provide Permission to move ahead")
                        .setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int ->
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), LoadDetailsActivityNew.permissionRequestCode)
                        }
                        .setOnCancelListener { dialog: DialogInterface? -> }
                        .create()
                        .show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), LoadDetailsActivityNew.permissionRequestCode)
            }
            return false
        } else {
            return true
        }
    }

    /**
     * This runs for any request code. From API 30 the fetch proceeds whatever the user chose.
     * Below that, a denial asks again while a rationale can still be shown; once the user has
     * chosen not to be asked again, the fetch proceeds.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fetchLoanObject()
            } else {
                // This branch runs only while a rationale can still be shown, so
                // checkStoragePermission opens the rationale dialog again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    checkStoragePermission()
                } else {
                    fetchLoanObject()
                }
            }
        } catch (e: Exception) {
            // Exceptions from the permission checks or from starting the fetch are only logged,
            // leaving the screen without data.
            Log.e("exception", "-->>$e")
        }
    }

    private fun showAlertDialog(title: String, message: String) {
        // Skipped once the activity is finishing, so a late network callback does not open a
        // dialog for a screen that is closing.
        if (!isFinishing) {
            val dialog = Dialog(this)
            // The transparent background lets the alert_dialog layout draw its own frame, and no
            // title bar is added.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_dialog)
            dialog.setCanceledOnTouchOutside(false)
            // Back dismisses only the dialog, while the button below also leaves the screen
            // through onBackPressed.
            dialog.setCancelable(true)
            val textMessage = dialog.findViewById<TextView>(R.id.textMessage)!!
            textMessage.text = message
            val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle)!!
            alertTitle.text = title
            val buttonCancel = dialog.findViewById<TextView>(R.id.alertButtoncancel)!!
            // Only one button is kept, relabelled as go-to-home.
            buttonCancel.visibility = View.GONE
            val button = dialog.findViewById<TextView>(R.id.alertButton)!!
            button.text = resources.getString(R.string.go_to_home)
            button.setOnClickListener { view1: View ->
                dialog.dismiss()
                onBackPressed()
            }
            dialog.show()
            // Applied after show() so the dialog spans the full width, with height fitted to its
            // content.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}

/*
 * Shows a loan's outstanding dues fetched from the server, lets the user open a calendar reminder
 * for the next due date, and starts a payment of an amount no higher than the outstanding total.
 * onCreate takes the arguments and the current loan from the application; onCreateView then wires
 * the buttons and calls loadDues, whose async callback fills the dues fields, stores the
 * outstanding amount through DuesHelper and reveals the dues layout. The pay button opens a dialog
 * prefilled with that stored amount, and a valid entry launches PaymentGatewayListActivity with
 * request code 100. onActivityResult reads that activity's status to show a success dialog.
 * loanDetail is set only when arguments exist, so the fragment must be built through newInstance
 * before its view is created.
 */
package com.peltador.homeloan.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.LoanDpd
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.network.response.EmiResponse
import com.peltador.homeloan.paymentGateway.PaymentGatewayListActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppConstants
import unnamed.AppUtils
import unnamed.DateUtils
import unnamed.Analytics
import unnamed.DuesHelper
import unnamed.FragmentOutStandingBinding
import unnamed.LoanApiService
import unnamed.PrefsHelper as Stash

/**
 * Fragment holding one loan's dues screen; its views are reached through binding, which is valid
 * only after onCreateView.
 */
class OutStandingFragment : Fragment() {

    /**
     * Filled from the ARG_PARAM1 argument in onCreate.
     */
    var param1Value: String? = null
    /**
     * Read from ARG_PARAM2 and may be null, since newInstance accepts a null dpd.
     */
    var loanDpd: LoanDpd? = null
    /**
     * Assigned only inside the arguments block of onCreate; without arguments, the first read in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var loanDetail: UserLoans
    lateinit var binding: FragmentOutStandingBinding
    lateinit var myApp: MyApplication
    /**
     * Captured once in onCreate and used later for the payment result dialog.
     */
    private lateinit var context: Context
    /**
     * Set in onCreateView and dereferenced with !! when a payment is confirmed.
     */
    var viewModel : Analytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Value = it.getString(ARG_PARAM1)
            // The cast is to a nullable type, so a missing ARG_PARAM2 leaves loanDpd null instead
            // of throwing.
            loanDpd = it.getSerializable(ARG_PARAM2) as LoanDpd?
            loanDetail = MyApplication.getInstance()!!.userLoans
        }
        // requireContext succeeds here because onCreate runs after the fragment is attached.
        context = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutStandingBinding.inflate(inflater, container, false)
        // The provider is scoped to this fragment, so the same Analytics instance is returned
        // while the fragment lives.
        viewModel = ViewModelProvider(this)[Analytics::class.java]
        // Stays hidden until a successful response in loadDues makes it visible.
        binding.layoutDues.visibility = View.GONE
        myApp = requireActivity().applicationContext as MyApplication
        // Runs on every view creation; results arrive later through the callback, not before this
        // method returns.
        loadDues()
        binding.btnSetReminder.setOnClickListener {
            val dueDate = loanDetail.next_due_date
            // When next_due_date is null, a fixed text goes to setReminder instead, and the begin
            // time then depends on how DateUtils.dueDateMillis handles that text.
            if (dueDate != null) {
                setReminder(dueDate)
            } else {
                setReminder("Due date not available ")

            }
            logEvent("Pay dues set reminder", "Pay Dues")
        }

        binding.tvLoanPurpose.text = loanDetail.loan_purpose
        binding.btnPayDues.setOnClickListener {
            Log.e("hello", "activeloan_button")
            myApp.trackGamification("pay_dues_payment_button")

            Stash.getString("USER_ID")
            val title = getString(R.string.confirm_amount)
            // The prefilled amount is the one saved by the last successful loadDues, and the
            // dialog also uses it as the upper limit.
            showPayAmountDialog(title, DuesHelper.getOutstandingAmount())
        }
        logEvent("View pay dues", "Pay Dues Details")
        return binding.root
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both values travel in the arguments Bundle, so they are restored with the fragment; the
         * dpd must be Serializable.
         */
        fun newInstance(param1: String, dpd: LoanDpd?) =
            OutStandingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, dpd)
                }
            }
    }

    private fun setReminder(dueDate: String) {
        // Hands an edit intent for calendar events to another app, prefilled with busy
        // availability and a begin time in milliseconds; startActivity throws
        // ActivityNotFoundException if no app handles it.
        val intent = Intent(Intent.ACTION_EDIT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_BUSY
            )
            .putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                DateUtils.dueDateMillis(dueDate)
            )
        startActivity(intent)
    }

    fun loadDues() {
        try {
            // A null Retrofit fails the !! here; the outer catch only prints the stack trace, and
            // the progress bar is never shown.
            val retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.homeloan.example/"))!!
            val service = retrofit.create(LoanApiService::class.java)
            // The stored token is passed to getEmiDues as it is, with the loan's account number.
            val token = Stash.getString("AUTH_TOKEN")
            val request = service.getEmiDues(
                token,
                loanDetail.account_no
            )
            // Only used for the log line below.
            val reqUrl = request.request().url.toUri()
            Log.e("request", "=>>$reqUrl")
            binding.progressBar.visibility = View.VISIBLE
            try {
                // Retrofit runs the call off the main thread and delivers these callbacks on the
                // Android main thread, so the views can be updated directly.
                request.enqueue(object : Callback<EmiResponse> {
                    override fun onResponse(
                        call: Call<EmiResponse?>,
                        response: Response<EmiResponse?>
                    ) {
                        binding.progressBar.visibility = View.GONE
                        // body() is null for a non-2xx response; then only the progress bar is
                        // hidden, and neither the dues nor the no-data layout is shown.
                        val emiResponse = response.body()
                        emiResponse?.let {
                            // The body's own status must be 200 and data must be present,
                            // otherwise the no-data layout is shown.
                            if (emiResponse.status == 200 && emiResponse.data != null) {
                                binding.tvTotalOutstanding.text = emiResponse.data!!.totalOutstanding.toString()
                                binding.tvTotalDue.text = emiResponse.data!!.totalDue.toString()
                                binding.tvLpp.text = emiResponse.data!!.lpp.toString()
                                binding.tvCbcDue.text = emiResponse.data!!.cbcDue.toString()
                                binding.tvPreEmi.text = emiResponse.data!!.preEmi.toString()
                                binding.tvLegalCaseFiledCharges.text =
                                    (emiResponse.data!!.legalCaseFiledCharges ?: 0.0).toString()
                                binding.tvOtherDue.text = emiResponse.data!!.otherDue.toString()

                                // Kept for the amount prefilled in the pay dialog
                                DuesHelper.saveOutstandingAmount(emiResponse.data!!.totalOutstanding.toString())
                                val accountNo = emiResponse.data!!.accountNo
                                // Stores an empty string when the response carries no account
                                // number.
                                Stash.putString(
                                    "Dues_Payment_Acc",
                                    accountNo ?: ""
                                )
                                binding.layoutDues.visibility = View.VISIBLE
                            } else {
                                binding.layoutNoData.visibility = View.VISIBLE
                                binding.layoutDues.visibility = View.GONE
                            }
                        }
                    }

                    // Reached on network or conversion errors; the snackbar text comes from
                    // MasterActivity.appContext, which must be set.
                    override fun onFailure(call: Call<EmiResponse?>, t: Throwable) {
                        Log.e("TAG", t.toString())
                        binding.progressBar.visibility = View.GONE
                        AppUtils.showSnackbar(
                            MasterActivity.appContext!!.resources.getString(R.string.something_went_wrong),
                            binding.layoutRoot,
                            AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BACKGROUND_COLOR
                        )
                    }
                })
            } catch (e: Exception) {
                // Catches errors thrown synchronously by enqueue, such as IllegalStateException
                // when the call was already executed.
                Log.e("ex", "->  " + e.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPayAmountDialog(title: String, message: String) {
        // Back still closes the dialog, but a touch outside it does not.
        val dialog = Dialog(requireActivity())
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.pay_amount_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        val amountEt: EditText = dialog.findViewById<EditText>(R.id.et_amount)!!
        amountEt.setText(message)
        val tvTitle = dialog.findViewById<TextView>(R.id.alertTitle)!!
        tvTitle.text = title
        val pay = dialog.findViewById<TextView>(R.id.alertButtonPay)!!
        val cancel = dialog.findViewById<TextView>(R.id.alertButtoncancelPay)!!
        cancel.visibility = View.VISIBLE
        pay.setOnClickListener {
            // The checks run in order: blank, then zero or below, then above the outstanding
            // amount. Commas are removed first, so "1,000" is read as 1000; text that is no number,
            // such as ".", counts as zero.
            if (amountEt.text.toString().replace(",", "").trim().isBlank()) {
                Toast.makeText(activity, "Amount can not be empty", Toast.LENGTH_SHORT).show()
            } else if ((amountEt.text.toString().trim().replace(",", "").toDoubleOrNull() ?: 0.0) <= 0f
            ) {
                Toast.makeText(
                    activity,
                    getString(R.string.amount_cannot_be_0),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (amountEt.text.toString().trim().replace(",", "")
                    .toDouble() > message.replace(",", "").toDouble()
            ) {
                Toast.makeText(
                    activity,
                    getString(R.string.amount_cannot_be_greater_then_outstanding_amount),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                try {
                    myApp.trackGamification("pay_dues_confirm_button")
                    viewModel!!.trackEvent("pay_dues_confirm_button", "post_login", Stash.getString("999"))
                    // The dialog is dismissed before the payment screen opens, so an exception
                    // below leaves only the log line.
                    dialog.dismiss()
                    val intent = Intent(requireContext(), PaymentGatewayListActivity::class.java)
                    // The amount is sent as text, trimmed and without commas, for example "5000".
                    intent.putExtra(
                        "amount", amountEt.text.trim().toString().replace(",", "")
                    )
                    intent.putExtra("actype", "Dues")
                    // Request code 100 is the only one that onActivityResult acts on.
                    startActivityForResult(intent, 100)
                } catch (e: Exception) {
                    Log.e("Exception", "--->>>>$e")
                }
            }
        }
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val window1 = dialog.window
        // Stretches the dialog to the screen width while its height follows the content.
        window1!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Logs a Firebase event named by content, with the screen name as a parameter; the fragment
     * must be attached and content non-null, or a !! throws.
     */
    fun logEvent(content: String?, screenName: String?) {
        val mFirebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        val params = Bundle()
        params.putString("Screen name", screenName)
        mFirebaseAnalytics!!.logEvent(content!!, params)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the payment screen started above is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            try {
                // A null data intent throws here and is caught and logged below.
                val status = data!!.getStringExtra("status")
                Log.e("status", "--->>>$status")
                when {
                    status == "200" -> {
                        // The dialog cannot be dismissed by back; its OK button finishes the host
                        // activity.
                        MaterialAlertDialogBuilder(context).setTitle("Payment Successful !")
                            .setMessage("Thankyou! Your payment has been recieved.")
                            .setPositiveButton(R.string.ok) { _, _ ->
                                requireActivity().finish()
                            }
                            .setCancelable(false)
                            .show()
                    }

                    // A "400" status is only logged, and any other status is ignored.
                    status == "400" -> {
                        Log.e("failure", "--->>>")
                    }

                }
            } catch (e: Exception) {
                Log.e("Exception", "-->>$e")
            }
        }
    }

}

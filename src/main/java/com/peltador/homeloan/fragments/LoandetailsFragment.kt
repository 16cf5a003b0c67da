/*
 * Shows one home loan's details on screen. The data comes from three places: a LoanDpd passed in
 * the fragment arguments, the user's loans held by the application object, and a DeltaLoan stored
 * in preferences. All three are loaded in onCreate, so they must be set before onViewCreated reads
 * them into the binding's views. onViewCreated also hides rows when a field is blank or null, or
 * depending on the disbursal status. The reminder button opens a calendar event editor for the
 * next due date and logs an analytics event. The tranche button opens DisbursalTranchesActivity
 * with the loan and the LoanDpd.
 */
package com.peltador.homeloan.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.peltador.homeloan.activities.DisbursalTranchesActivity
import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.DeltaLoan
import com.peltador.homeloan.model.LoanDpd
import com.peltador.homeloan.model.UserLoans
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import unnamed.AppUtils
import unnamed.DateUtils
import unnamed.FragmentLoandetailsBinding
import unnamed.PrefsHelper

/**
 * The fragment also acts as the reminder switch's listener, which it registers in onViewCreated.
 */
class LoandetailsFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    var argumentText: String? = null
    var loanDpd: LoanDpd? = null
    lateinit var loanDetail: UserLoans
    lateinit var deltaLoan: DeltaLoan

    lateinit var binding: FragmentLoandetailsBinding
    /**
     * These three fields are filled only by parseDueDate, from the day-month-year parts of
     * next_due_date, and stay 0 until then.
     */
    var dueDay: Int = 0
    var dueMonth: Int = 0
    var dueYear: Int = 0
    val defaultMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            argumentText = it.getString("param1")
            // The keys must match those written by newInstance. With no arguments, loanDpd stays
            // null.
            loanDpd = it.getSerializable("param2") as LoanDpd?
        }
        // The !! throws here if the application instance is null.
        loanDetail = MyApplication.getInstance()!!.userLoans
        // If nothing is stored under this key, the cast of null to the non-null DeltaLoan throws,
        // so onCreate fails.
        deltaLoan= PrefsHelper.getObject("DELTA_LOAN_DETAILS", DeltaLoan::class.java) as DeltaLoan
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoandetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any step in this block throws, the remaining views keep their layout defaults and the
        // tranche click listener at the end is never attached.
        try {
            val gson = Gson()
            Log.e("Delta Loan", gson.toJson(loanDetail))

            binding.tvEmiLeft.setText(deltaLoan.emiLeft.toString())
            // Two decimals, so 8.5 is shown as "8.50 %".
            binding.tvInterestRate.setText(String.format("%.2f", deltaLoan.interestRate) + " %")


            binding.tvLoanNo.setText("${loanDetail.loan_no}")
            binding.tvAccountNo.setText("${loanDetail.account_no}")
            binding.tvRateMethod.setText(loanDetail.rateMethod)

            if (loanDetail.loan_no == null || loanDetail.loan_no.isBlank()) {
                binding.layoutLoanNo.visibility = View.GONE
            }
            if (!loanDetail.disbursal_status.equals("FULLY DISBURSED", true)) {
                binding.btnDisbursalTranches.visibility = View.GONE
            } else {
                binding.btnDisbursalTranches.visibility = View.GONE
            }

            binding.tvLoanPurpose.setText(loanDetail.loan_purpose)

            if (loanDetail.subsidy_status == null) {
                binding.tvSubsidyLabel.visibility = View.GONE
                binding.tvSubsidyStatus.visibility = View.GONE
            } else {
                binding.tvSubsidyLabel.visibility = View.VISIBLE
                binding.tvSubsidyStatus.visibility = View.VISIBLE
                binding.tvSubsidyStatus.setText(loanDetail.subsidy_status)
            }

            binding.tvLoanStatus.setText(loanDetail.loan_status)
            binding.tvLoanBranch.setText(loanDetail.loan_branch)
            // toInt drops the fraction before formatting, so 1234.9 is shown as the formatted
            // amount for 1234.
            binding.tvReceivedInterestTillDate.setText(AppUtils.formatAmount(deltaLoan.receivedInterestTillDate.toInt().toString()))
            binding.tvReceivedPrincipalTillDate.setText(AppUtils.formatAmount(deltaLoan.receivedPrincipalTillDate.toInt().toString()))
            binding.tvNextDueDate.setText(loanDetail.next_due_date)
            binding.tvDisbursalStatus.setText("${loanDetail.disbursal_status}")
            binding.tvTenure.setText("${loanDetail.loan_detail.loan_tenure}")
            binding.tvEmiAmount.setText("${loanDetail.loan_detail.loan_emi_amount}")

            // The float comparison is exact. Outstanding 1500 with instalment 1500 gives 0, so
            // "Paid"; outstanding 2000 with instalment 1500 leaves 500, so "Due". A null loanDpd
            // throws here and is caught by the outer catch.
            if (loanDpd!!.totalOutstanding - loanDpd!!.current_month_instalment == 0.0F) {
                binding.tvPaymentStatus.setText("Paid")
            } else {
                binding.tvPaymentStatus.setText("Due")
            }
            binding.tvReceiveInterest.setText(AppUtils.formatAmount(deltaLoan.receiveInterest.toInt().toString()))
            binding.tvReceivePrincipal.setText(AppUtils.formatAmount(deltaLoan.receivePrincipal.toInt().toString()))


            binding.btnSetReminder.setOnClickListener { onReminderClick(it) }
            binding.switchReminder.setOnCheckedChangeListener(this)
            Log.e("status", "-> ${loanDetail.disbursal_status}")

            // Partially disbursed loans hide the reminder switch and the due-date row. Every other
            // status formats the due date and splits it into numbers.
            if (loanDetail.disbursal_status.equals("Partially Disbursed", true)) {
                binding.btnDisbursalTranches.visibility = View.GONE
                binding.switchReminder.visibility = View.GONE
                binding.tvDueDateFormatted.visibility = View.GONE
                binding.tvDueDateLabel.visibility = View.GONE
            } else {
                // This inner catch keeps a bad date string from skipping parseDueDate and the
                // loan-amount step that follows.
                try {
                    if (loanDetail.next_due_date != null) {
                        binding.tvDueDateFormatted.setText(
                            AppUtils.formatDateMonthNameSafe(
                                loanDetail.next_due_date
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e("error", "->" + e.localizedMessage)
                }
                parseDueDate()
            }

            try {
                // This has its own catch so that a bad amount does not prevent the tranche
                // listener from being attached.
                binding.tvLoanAmount.setText(AppUtils.formatAmount(loanDpd!!.loan_amount))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.btnDisbursalTranches.setOnClickListener { onTranchesClick(it) }
        } catch (e: Exception) {
            Log.e("ex", "-->>" + e)
        }
    }

    fun onReminderClick(view: View) {
        // A null next_due_date is concatenated as the text "null" before it is handed to
        // DateUtils.
        addCalendarEvent("" + loanDetail.next_due_date)
        logAnalyticsEvent("Loan_Details_Reminder_Set", "Set reminder")

    }

    fun onTranchesClick(view: View) {
        // The activity receives the loan and the LoanDpd under the extra keys "loanDetail" and
        // "loanDpd".
        val intent = Intent(requireActivity(), DisbursalTranchesActivity::class.java)
        intent.putExtra("loanDetail", loanDetail)
        intent.putExtra("loanDpd", loanDpd)
        startActivity(intent)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Toggle has no action
    }

    /**
     * The intent asks a calendar app to edit a new event. Its start time comes from
     * DateUtils.dueDateMillis and it is marked as busy.
     */
    fun addCalendarEvent(startDate: String) {
        val intent: Intent = Intent(Intent.ACTION_EDIT)
            .setData(CalendarContract.Events.CONTENT_URI).putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME, DateUtils.dueDateMillis(startDate)
            )
            .putExtra(
                CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY
            )
        // If no installed app handles the intent, startActivity throws; the error is logged and a
        // toast is shown instead of crashing.
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            Log.e("LoandetailsFragment.kt", "AddEvent: ", e)
            Toast.makeText(requireContext(), "Unable to edit", Toast.LENGTH_LONG).show()
        }
    }

    fun logAnalyticsEvent(eventName: String, screenName: String) {
        // An instance is obtained only while the fragment is attached to an activity; otherwise
        // the !! below throws.
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        activity?.let {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
        }
        val params = Bundle()
        params.putString("Screen name", screenName)
        mFirebaseAnalytics!!.logEvent(eventName, params)
    }

    /**
     * Expects next_due_date in day-month-year order separated by hyphens. A null date leaves the
     * three fields unchanged.
     */
    fun parseDueDate() {
        try {
            val dueDate: String? = loanDetail.next_due_date
            if (dueDate != null) {
                val separatedDates =
                    dueDate.split("-".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (separatedDates[0].startsWith("0")) {
                    // Every "0" in the part is removed, not only the leading one, so a day part
                    // "07" becomes "7" and then 7.
                    separatedDates[0] =
                        separatedDates[0].replace("0".toRegex(), "")
                }
                dueDay = Integer.valueOf(separatedDates[0])
                if (separatedDates[1].startsWith("0")) {
                    separatedDates[1] = separatedDates[1].replace("0".toRegex(), "")
                }
                dueMonth = Integer.valueOf(separatedDates[1])

                // The year part has no leading-zero step and is parsed as written.
                dueYear = Integer.valueOf(separatedDates[2])
            }
        } catch (e: Exception) {
            Log.e("hello", "exception " + e.localizedMessage)
        }
    }

    companion object {
        /**
         * The LoanDpd is stored with putSerializable under the key that onCreate reads back, so it
         * has to be Serializable or null.
         */
        fun newInstance(text: String, imageLayoutBg: LoanDpd?) =
            LoandetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", text)
                    putSerializable("param2", imageLayoutBg)
                }
            }
    }
}

/*
 * Lets the user pay towards one loan. The screen shows an amount field, asks the view model for
 * the loan's dues, and fills the field with the outstanding value when it arrives. Tapping pay
 * runs PayDialogClickListener. It checks the typed amount against that outstanding value; when the
 * amount passes, it saves the loan number in PrefsHelper and opens the gateway list with the
 * amount. ViewModelInitializer builds the view model through Koin on first use, and the loan must
 * arrive in the intent under "loanUser" before getLoanNo is read.
 */
package com.peltador.homeloan.pdautomation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.MasterActivity
import com.peltador.homeloan.model.UserLoans
import com.peltador.homeloan.model.ViewModelPDAutomation
import com.peltador.homeloan.paymentGateway.PaymentGatewayListActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.AmountDialogViews
import unnamed.PrefsHelper

class PDAutomationActivity : MasterActivity() {
    /**
     * Resolved lazily on the first access in onCreate, after setContentView, and through the
     * activity's viewModelStore, so the same instance comes back for as long as that store lives.
     */
    private val viewModel by lazy { ViewModelInitializer(this, null, null, null)() as ViewModelPDAutomation }
    private lateinit var loanUser: UserLoans
    // Until the loan's outstanding arrives no amount above 0 passes the pay check.
    private var outstanding = "0"

    fun getTotalOutstanding(): String = outstanding
    fun getLoanNo(): String = loanUser.loan_no

    /** Pays towards the loan in "loanUser": the amount, prefilled with its outstanding, goes to the gateway list. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_amount_dialog)
        // Must run before getDpDAmount and before any pay tap, because getLoanNo reads this
        // lateinit field; a missing or non-UserLoans extra fails the cast.
        loanUser = intent.getSerializableExtra("loanUser") as UserLoans
        val views = AmountDialogViews(findViewById(R.id.et_amount))
        findViewById<TextView>(R.id.alertTitle)!!.text = getString(R.string.confirm_amount)
        findViewById<View>(R.id.alertButtoncancelPay)!!.apply { visibility = View.VISIBLE; setOnClickListener { finish() } }
        findViewById<View>(R.id.alertButtonPay)!!.setOnClickListener {
            // No DialogInterface exists here, so null is passed, and onClick reads neither of its
            // arguments.
            PayDialogClickListener(views, this).onClick(null, DialogInterface.BUTTON_POSITIVE)
        }
        viewModel.mediatorLoanDpdDetails.observe(this) { dpd ->
            outstanding = (dpd?.totalOutstanding ?: 0f).toBigDecimal().toPlainString()
            views.amountInput.setText(outstanding)
        }
        // Called after the observer is attached, so the reply fills the amount field.
        viewModel.getDpDAmount(getLoanNo())
    }

    class PayDialogClickListener(private val views: AmountDialogViews, private val activity: PDAutomationActivity): DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Commas are removed first, so a field holding only commas and spaces counts as empty.
            if (views.amountInput.text.toString().replace(",", "")
                            .trim().isBlank()) {
                Toast.makeText(MasterActivity.context, "Amount can not be empty",
                        Toast.LENGTH_SHORT).show()
                return
            }
            // The test is != false, so text that does not parse (null) also fails: both "abc" and
            // "-5" show the less-than-0 toast.
            if (views.amountInput.text.toString().trim().replace(",", "")
                            .toDoubleOrNull()?.let { it < 0.0 } != false) {
                Toast.makeText(MasterActivity.context, "Amount can not be less than 0",
                        Toast.LENGTH_SHORT).show()
                return
            }
            // Compares with the latest observed outstanding value, so "1,500" typed against an
            // outstanding of 1200 compares 1500.0 > 1200.0 and is rejected.
            if (views.amountInput.text.toString().trim().replace(",", "")
                            .toDouble() > activity.getTotalOutstanding().replace(",", "")
                            .toDouble()) {
                Toast.makeText(MasterActivity.context, "Amount can not be greater then outstanding amount",
                        Toast.LENGTH_SHORT).show()
                return
            }
            try {
                val intent = Intent(activity, PaymentGatewayListActivity::class.java)
                // Sent as trimmed text without commas, not as a number, for example "1500.50".
                intent.putExtra("amount",
                        views.amountInput.text.trim().toString().replace(",", ""))
                intent.putExtra("actype", "")
                PrefsHelper.putString("Dues_Payment_Acc", activity.getLoanNo())
                activity.startActivityForResult(intent, 100)
            }
            catch (e: Exception) {
               Log.e("Exception","--->>>>$e")
            }

            }
    }

    @OptIn(KoinInternalApi::class)
    class ViewModelInitializer(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parametersProducer: (() -> ParametersHolder)?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val viewModelStore = activity.viewModelStore
            val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
            return resolveViewModel(
                ViewModelPDAutomation::class,
                viewModelStore,
                qualifier = qualifier,
                extras = extras,
                scope = activity.getKoinScope(),
                parameters = parametersProducer
            )
        }
    }
}

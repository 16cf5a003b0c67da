/*
 * Builds a read-only holder of typed references for the loan-details layout, whose root is a
 * NestedScrollView. inflate creates the view tree from the layout and hands its root to bind. bind
 * can also be called directly on a root that was inflated elsewhere. bind looks up the 26 child
 * views by resource id in a fixed order. It stops at the first one that is absent and throws with
 * that id's resource name; otherwise it passes every view it found to the constructor. Each field
 * then refers to the same view object that lives in the inflated tree, and getRoot returns the
 * scroll view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.fragment_loandetails, as the view binding plugin writes it. */
public final class FragmentLoandetailsBinding implements ViewBinding {
    /**
     * Holds the root of the inflated tree. It is typed as NestedScrollView because bind casts the
     * view it receives to that type, and it is never looked up by id.
     */
    public final NestedScrollView rootView;
    public final TextView tvLoanAmount;
    /**
     * Typed as a LinearLayout, unlike its TextView neighbours. bind resolves it between
     * tv_loan_amount and tv_loan_no, and the view found under layout_loan_no must be assignable to
     * LinearLayout.
     */
    public final LinearLayout layoutLoanNo;
    public final TextView tvLoanNo;
    public final TextView tvAccountNo;
    public final TextView tvLoanPurpose;
    public final TextView tvLoanStatus;
    public final TextView tvLoanBranch;
    public final TextView tvDisbursalStatus;
    public final TextView tvTenure;
    public final TextView tvEmiAmount;
    public final TextView tvEmiLeft;
    public final TextView tvInterestRate;
    public final TextView tvRateMethod;
    public final TextView tvNextDueDate;
    public final TextView tvPaymentStatus;
    public final TextView tvSubsidyLabel;
    public final TextView tvSubsidyStatus;
    public final TextView tvReceivedPrincipalTillDate;
    public final TextView tvReceivedInterestTillDate;
    public final TextView tvReceivePrincipal;
    public final TextView tvReceiveInterest;
    public final TextView tvDueDateLabel;
    public final TextView tvDueDateFormatted;
    /**
     * Like the two buttons after it, this switch is matched purely by id. This binding attaches no
     * listeners and sets no state on it.
     */
    public final SwitchCompat switchReminder;
    public final Button btnSetReminder;
    public final Button btnDisbursalTranches;

    /**
     * Only assigns the 27 references and checks none of them. Calling it directly with null
     * arguments yields null fields, whereas bind only ever passes views it actually found.
     */
    public FragmentLoandetailsBinding(NestedScrollView rootView, TextView tvLoanAmount,
            LinearLayout layoutLoanNo, TextView tvLoanNo, TextView tvAccountNo, TextView tvLoanPurpose,
            TextView tvLoanStatus, TextView tvLoanBranch, TextView tvDisbursalStatus, TextView tvTenure,
            TextView tvEmiAmount, TextView tvEmiLeft, TextView tvInterestRate, TextView tvRateMethod,
            TextView tvNextDueDate, TextView tvPaymentStatus, TextView tvSubsidyLabel,
            TextView tvSubsidyStatus, TextView tvReceivedPrincipalTillDate,
            TextView tvReceivedInterestTillDate, TextView tvReceivePrincipal, TextView tvReceiveInterest,
            TextView tvDueDateLabel, TextView tvDueDateFormatted, SwitchCompat switchReminder,
            Button btnSetReminder, Button btnDisbursalTranches) {
        this.rootView = rootView;
        this.tvLoanAmount = tvLoanAmount;
        this.layoutLoanNo = layoutLoanNo;
        this.tvLoanNo = tvLoanNo;
        this.tvAccountNo = tvAccountNo;
        this.tvLoanPurpose = tvLoanPurpose;
        this.tvLoanStatus = tvLoanStatus;
        this.tvLoanBranch = tvLoanBranch;
        this.tvDisbursalStatus = tvDisbursalStatus;
        this.tvTenure = tvTenure;
        this.tvEmiAmount = tvEmiAmount;
        this.tvEmiLeft = tvEmiLeft;
        this.tvInterestRate = tvInterestRate;
        this.tvRateMethod = tvRateMethod;
        this.tvNextDueDate = tvNextDueDate;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvSubsidyLabel = tvSubsidyLabel;
        this.tvSubsidyStatus = tvSubsidyStatus;
        this.tvReceivedPrincipalTillDate = tvReceivedPrincipalTillDate;
        this.tvReceivedInterestTillDate = tvReceivedInterestTillDate;
        this.tvReceivePrincipal = tvReceivePrincipal;
        this.tvReceiveInterest = tvReceiveInterest;
        this.tvDueDateLabel = tvDueDateLabel;
        this.tvDueDateFormatted = tvDueDateFormatted;
        this.switchReminder = switchReminder;
        this.btnSetReminder = btnSetReminder;
        this.btnDisbursalTranches = btnDisbursalTranches;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout parameters
     * generated from a container; use the three-argument form when the parent's layout params
     * matter.
     */
    public static FragmentLoandetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoandetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, even when attachToParent is true, so that the inflated
        // root itself is returned and can be given to bind. A non-null parent only supplies layout
        // parameters at this step.
        View root = inflater.inflate(R.layout.fragment_loandetails, parent, false);
        // Attachment is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, otherwise addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView. If a child view is missing, the exception is
        // raised after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere. rootView must be a NestedScrollView with all 26
     * ids below among its descendants, or the call throws.
     */
    public static FragmentLoandetailsBinding bind(View rootView) {
        // Holds the id currently being searched for. It is assigned before each lookup so that,
        // when a lookup fails, it still names the view that was missing.
        int id;
        // The labeled block gives every failed lookup one shared exit: a break jumps to the throw
        // below. Only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.tv_loan_amount;
            // Searches the descendants of rootView for the id. The generic result is cast to the
            // declared type on assignment, so a view with this id but an incompatible class raises
            // ClassCastException instead of reaching the null check.
            TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanAmount == null) {
                break missingId;
            }

            // The order of lookups decides which missing view is reported. Example: if
            // layout_loan_no and tv_loan_no are both absent, id still equals R.id.layout_loan_no
            // when the block is left, so only that view is named.
            id = R.id.layout_loan_no;
            LinearLayout layoutLoanNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoanNo == null) {
                break missingId;
            }

            id = R.id.tv_loan_no;
            TextView tvLoanNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanNo == null) {
                break missingId;
            }

            id = R.id.tv_account_no;
            TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNo == null) {
                break missingId;
            }

            id = R.id.tv_loan_purpose;
            TextView tvLoanPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanPurpose == null) {
                break missingId;
            }

            id = R.id.tv_loan_status;
            TextView tvLoanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanStatus == null) {
                break missingId;
            }

            id = R.id.tv_loan_branch;
            TextView tvLoanBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanBranch == null) {
                break missingId;
            }

            id = R.id.tv_disbursal_status;
            TextView tvDisbursalStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDisbursalStatus == null) {
                break missingId;
            }

            id = R.id.tv_tenure;
            TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
            if (tvTenure == null) {
                break missingId;
            }

            id = R.id.tv_emi_amount;
            TextView tvEmiAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvEmiAmount == null) {
                break missingId;
            }

            id = R.id.tv_emi_left;
            TextView tvEmiLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvEmiLeft == null) {
                break missingId;
            }

            id = R.id.tv_interest_rate;
            TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestRate == null) {
                break missingId;
            }

            id = R.id.tv_rate_method;
            TextView tvRateMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvRateMethod == null) {
                break missingId;
            }

            id = R.id.tv_next_due_date;
            TextView tvNextDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNextDueDate == null) {
                break missingId;
            }

            id = R.id.tv_payment_status;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }

            id = R.id.tv_subsidy_label;
            TextView tvSubsidyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidyLabel == null) {
                break missingId;
            }

            id = R.id.tv_subsidy_status;
            TextView tvSubsidyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidyStatus == null) {
                break missingId;
            }

            id = R.id.tv_received_principal_till_date;
            TextView tvReceivedPrincipalTillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedPrincipalTillDate == null) {
                break missingId;
            }

            id = R.id.tv_received_interest_till_date;
            TextView tvReceivedInterestTillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedInterestTillDate == null) {
                break missingId;
            }

            id = R.id.tv_receive_principal;
            TextView tvReceivePrincipal = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePrincipal == null) {
                break missingId;
            }

            id = R.id.tv_receive_interest;
            TextView tvReceiveInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveInterest == null) {
                break missingId;
            }

            id = R.id.tv_due_date_label;
            TextView tvDueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_due_date_formatted;
            TextView tvDueDateFormatted = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDateFormatted == null) {
                break missingId;
            }

            id = R.id.switch_reminder;
            SwitchCompat switchReminder = ViewBindings.findChildViewById(rootView, id);
            if (switchReminder == null) {
                break missingId;
            }

            id = R.id.btn_set_reminder;
            Button btnSetReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnSetReminder == null) {
                break missingId;
            }

            // This is the last required view. Getting past this check means all 26 lookups
            // returned non-null views.
            id = R.id.btn_disbursal_tranches;
            Button btnDisbursalTranches = ViewBindings.findChildViewById(rootView, id);
            if (btnDisbursalTranches == null) {
                break missingId;
            }

            // rootView is cast only here, after every child has been found. A root of the wrong
            // type therefore surfaces as ClassCastException rather than as the missing-view error.
            return new FragmentLoandetailsBinding((NestedScrollView) rootView, tvLoanAmount, layoutLoanNo,
                    tvLoanNo, tvAccountNo, tvLoanPurpose, tvLoanStatus, tvLoanBranch, tvDisbursalStatus,
                    tvTenure, tvEmiAmount, tvEmiLeft, tvInterestRate, tvRateMethod, tvNextDueDate,
                    tvPaymentStatus, tvSubsidyLabel, tvSubsidyStatus, tvReceivedPrincipalTillDate,
                    tvReceivedInterestTillDate, tvReceivePrincipal, tvReceiveInterest, tvDueDateLabel,
                    tvDueDateFormatted, switchReminder, btnSetReminder, btnDisbursalTranches);
        }
        // Turns the failing id into its full resource name, which has the form package:id/entry.
        // Example: a missing tv_emi_left produces a name ending in id/tv_emi_left.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException. No partial binding is ever returned,
        // because the constructor is reached only when every lookup succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public NestedScrollView getRoot() {
        // Returns the very object bind received, cast to NestedScrollView. The root and all the
        // fields therefore belong to one tree.
        return rootView;
    }
}

/*
 * Maps R.layout.activity_loan_top_up to typed fields: an included header, text views for account,
 * loan number, purpose, status, disbursal and amount, an amount input, an error text, a submit
 * button and a progress bar. inflate creates the layout, and bind resolves every field in the
 * order declared. The first id not found ends the lookup and is named in a NullPointerException,
 * so a half-filled binding is never returned. The root view doubles as layoutRoot and must be a
 * CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_loan_top_up, as the view binding plugin writes it. */
public final class LoanTopUpBinding implements ViewBinding {
    /**
     * rootView and layoutRoot are the same object; bind passes the root for both.
     */
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout layoutRoot;
    /**
     * Nested binding for the included header, built from the view with id header.
     */
    public final IncludeTopUpHeaderBinding header;
    public final TextView tvAccountNo;
    public final LinearLayout layoutLoanNo;
    public final TextView tvLoanNo;
    public final TextView tvPurpose;
    public final TextView tvStatus;
    public final TextView tvDisbursal;
    public final TextView tvAmountValue;
    /**
     * findChildViewById is generic, so a view of another type under et_amount fails with
     * ClassCastException at its assignment in bind.
     */
    public final EditText etAmount;
    public final TextView tvError;
    public final Button btnSubmit;
    public final ProgressBar progressBar;

    /**
     * Every argument is stored as given with no checks; only bind guarantees that none is null.
     */
    public LoanTopUpBinding(CoordinatorLayout rootView, CoordinatorLayout layoutRoot,
            IncludeTopUpHeaderBinding header, TextView tvAccountNo, LinearLayout layoutLoanNo,
            TextView tvLoanNo, TextView tvPurpose, TextView tvStatus, TextView tvDisbursal,
            TextView tvAmountValue, EditText etAmount, TextView tvError, Button btnSubmit,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.header = header;
        this.tvAccountNo = tvAccountNo;
        this.layoutLoanNo = layoutLoanNo;
        this.tvLoanNo = tvLoanNo;
        this.tvPurpose = tvPurpose;
        this.tvStatus = tvStatus;
        this.tvDisbursal = tvDisbursal;
        this.tvAmountValue = tvAmountValue;
        this.etAmount = etAmount;
        this.tvError = tvError;
        this.btnSubmit = btnSubmit;
        this.progressBar = progressBar;
    }

    public static LoanTopUpBinding inflate(LayoutInflater inflater) {
        // Shortcut for a root that has no parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static LoanTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Adding the root happens next, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_loan_top_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanTopUpBinding bind(View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves id naming exactly the view that was not
        // found.
        missingId: {
            id = R.id.header;
            // findChildViewById searches the root's descendants but not the root itself, so an id
            // placed on the root would count as missing.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside the header's own bind
            // surfaces first.
            IncludeTopUpHeaderBinding binding_header = IncludeTopUpHeaderBinding.bind(header);

            id = R.id.tv_account_no;
            TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNo == null) {
                break missingId;
            }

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

            id = R.id.tv_purpose;
            TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_disbursal;
            TextView tvDisbursal = ViewBindings.findChildViewById(rootView, id);
            if (tvDisbursal == null) {
                break missingId;
            }

            id = R.id.tv_amount_value;
            TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The unchecked cast needs the layout's
            // root to be a CoordinatorLayout.
            return new LoanTopUpBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    binding_header, tvAccountNo, layoutLoanNo, tvLoanNo, tvPurpose, tvStatus, tvDisbursal,
                    tvAmountValue, etAmount, tvError, btnSubmit, progressBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

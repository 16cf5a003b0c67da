/*
 * Binds the outstanding-dues layout, rooted at a CoordinatorLayout. The fields cover a dues
 * container, nine text views, two buttons, a no-data container and a progress bar. inflate builds
 * the tree and hands its root to bind. bind looks up these thirteen children in a fixed order and
 * throws on the first one that is absent, so a returned binding never has a null field. layoutRoot
 * is never searched for, because it is the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.fragment_out_standing, as the view binding plugin writes it. */
public final class FragmentOutStandingBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Holds the same object as rootView; bind fills both fields from the root it receives.
     */
    public final CoordinatorLayout layoutRoot;
    public final LinearLayout layoutDues;
    public final TextView tvLoanPurpose;
    public final TextView tvTotalOutstanding;
    public final TextView tvTotalDue;
    public final TextView tvLpp;
    public final TextView tvCbcDue;
    public final TextView tvPreEmi;
    public final TextView tvLegalCaseFiledCharges;
    public final TextView tvOtherDue;
    public final Button btnPayDues;
    public final Button btnSetReminder;
    /**
     * Required like every other child: bind throws if layout_no_data is absent, even though
     * layout_dues is present.
     */
    public final LinearLayout layoutNoData;
    public final ProgressBar progressBar;

    public FragmentOutStandingBinding(CoordinatorLayout rootView, CoordinatorLayout layoutRoot,
            LinearLayout layoutDues, TextView tvLoanPurpose, TextView tvTotalOutstanding, TextView tvTotalDue,
            TextView tvLpp, TextView tvCbcDue, TextView tvPreEmi, TextView tvLegalCaseFiledCharges,
            TextView tvOtherDue, Button btnPayDues, Button btnSetReminder, LinearLayout layoutNoData,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.layoutDues = layoutDues;
        this.tvLoanPurpose = tvLoanPurpose;
        this.tvTotalOutstanding = tvTotalOutstanding;
        this.tvTotalDue = tvTotalDue;
        this.tvLpp = tvLpp;
        this.tvCbcDue = tvCbcDue;
        this.tvPreEmi = tvPreEmi;
        this.tvLegalCaseFiledCharges = tvLegalCaseFiledCharges;
        this.tvOtherDue = tvOtherDue;
        this.btnPayDues = btnPayDues;
        this.btnSetReminder = btnSetReminder;
        this.layoutNoData = layoutNoData;
        this.progressBar = progressBar;
    }

    public static FragmentOutStandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked. parent must be
     * non-null in that case.
     */
    public static FragmentOutStandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_out_standing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which missing view is reported. Example: with tv_lpp and progress_bar
     * both missing, id equals R.id.tv_lpp when the block exits, so only tv_lpp is named.
     */
    public static FragmentOutStandingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_dues;
            LinearLayout layoutDues = ViewBindings.findChildViewById(rootView, id);
            if (layoutDues == null) {
                break missingId;
            }

            id = R.id.tv_loan_purpose;
            TextView tvLoanPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanPurpose == null) {
                break missingId;
            }

            id = R.id.tv_total_outstanding;
            TextView tvTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOutstanding == null) {
                break missingId;
            }

            id = R.id.tv_total_due;
            TextView tvTotalDue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDue == null) {
                break missingId;
            }

            id = R.id.tv_lpp;
            TextView tvLpp = ViewBindings.findChildViewById(rootView, id);
            if (tvLpp == null) {
                break missingId;
            }

            id = R.id.tv_cbc_due;
            TextView tvCbcDue = ViewBindings.findChildViewById(rootView, id);
            if (tvCbcDue == null) {
                break missingId;
            }

            id = R.id.tv_pre_emi;
            TextView tvPreEmi = ViewBindings.findChildViewById(rootView, id);
            if (tvPreEmi == null) {
                break missingId;
            }

            id = R.id.tv_legal_case_filed_charges;
            TextView tvLegalCaseFiledCharges = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalCaseFiledCharges == null) {
                break missingId;
            }

            id = R.id.tv_other_due;
            TextView tvOtherDue = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherDue == null) {
                break missingId;
            }

            id = R.id.btn_pay_dues;
            Button btnPayDues = ViewBindings.findChildViewById(rootView, id);
            if (btnPayDues == null) {
                break missingId;
            }

            // btn_set_reminder is also looked up by the loan-details binding. Each lookup searches
            // only beneath the rootView passed in, so each binding finds the button in its own
            // tree.
            id = R.id.btn_set_reminder;
            Button btnSetReminder = ViewBindings.findChildViewById(rootView, id);
            if (btnSetReminder == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, and it fills both rootView
            // and layoutRoot.
            return new FragmentOutStandingBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    layoutDues, tvLoanPurpose, tvTotalOutstanding, tvTotalDue, tvLpp, tvCbcDue, tvPreEmi,
                    tvLegalCaseFiledCharges, tvOtherDue, btnPayDues, btnSetReminder, layoutNoData,
                    progressBar);
        }
        // Converts the failing id into its package:id/entry resource name so the message
        // identifies the layout id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the root given to bind, which is the same object as layoutRoot.
        return rootView;
    }
}

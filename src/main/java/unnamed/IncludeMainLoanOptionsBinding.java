/*
 * Binds include_main_loan_options, a LinearLayout root holding two LinearLayout groups and six
 * TextView entries, to final fields. The inflate overloads inflate detached, attach to parent only
 * when asked, then call bind. bind looks up the eight child IDs in field order, returns a complete
 * instance when all exist, and otherwise throws naming the first one missing. Callers reach every
 * entry through these fields and never repeat the lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.include_main_loan_options, as the view binding plugin writes it. */
public final class IncludeMainLoanOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Containers are bound alongside the entries, so a caller can show or hide a whole group
     * through one field.
     */
    public final LinearLayout downloadLayout;
    public final TextView downloadMiniStatement;
    public final TextView cip;
    public final TextView downloadItCertificate;
    public final TextView payMissing;
    public final TextView newRequestNew;
    public final LinearLayout partialLayout;
    public final TextView partialRequest;

    public IncludeMainLoanOptionsBinding(LinearLayout rootView, LinearLayout downloadLayout,
            TextView downloadMiniStatement, TextView cip, TextView downloadItCertificate, TextView payMissing,
            TextView newRequestNew, LinearLayout partialLayout, TextView partialRequest) {
        this.rootView = rootView;
        this.downloadLayout = downloadLayout;
        this.downloadMiniStatement = downloadMiniStatement;
        this.cip = cip;
        this.downloadItCertificate = downloadItCertificate;
        this.payMissing = payMissing;
        this.newRequestNew = newRequestNew;
        this.partialLayout = partialLayout;
        this.partialRequest = partialRequest;
    }

    public static IncludeMainLoanOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMainLoanOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater with attachToRoot false still gives the root layout
        // params of the parent's type.
        View root = inflater.inflate(R.layout.include_main_loan_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMainLoanOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            // The walk order is the field order; when download_layout and partial_request are both
            // absent, only download_layout is named.
            id = R.id.download_layout;
            // The typed local inserts a cast, so a view of another class under this ID throws
            // ClassCastException instead of breaking out.
            LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.download_mini_statement;
            TextView downloadMiniStatement = ViewBindings.findChildViewById(rootView, id);
            if (downloadMiniStatement == null) {
                break missingId;
            }

            id = R.id.cip;
            TextView cip = ViewBindings.findChildViewById(rootView, id);
            if (cip == null) {
                break missingId;
            }

            id = R.id.download_it_certificate;
            TextView downloadItCertificate = ViewBindings.findChildViewById(rootView, id);
            if (downloadItCertificate == null) {
                break missingId;
            }

            id = R.id.pay_missing;
            TextView payMissing = ViewBindings.findChildViewById(rootView, id);
            if (payMissing == null) {
                break missingId;
            }

            id = R.id.new_request_new;
            TextView newRequestNew = ViewBindings.findChildViewById(rootView, id);
            if (newRequestNew == null) {
                break missingId;
            }

            id = R.id.partial_layout;
            LinearLayout partialLayout = ViewBindings.findChildViewById(rootView, id);
            if (partialLayout == null) {
                break missingId;
            }

            id = R.id.partial_request;
            TextView partialRequest = ViewBindings.findChildViewById(rootView, id);
            if (partialRequest == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException unless the layout's root element is a LinearLayout.
            return new IncludeMainLoanOptionsBinding((LinearLayout) rootView, downloadLayout,
                    downloadMiniStatement, cip, downloadItCertificate, payMissing, newRequestNew,
                    partialLayout, partialRequest);
        }
        // id holds the last ID tried, so a missing pay_missing gives a message ending in
        // id/pay_missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

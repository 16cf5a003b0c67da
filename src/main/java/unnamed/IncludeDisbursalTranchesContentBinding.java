/*
 * Binds include_disbursal_tranches_content, a LinearLayout root holding a RecyclerView and a
 * submit Button, to final fields found once by ID. The inflate overloads inflate detached, attach
 * to parent only when asked, and call bind; bind walks the IDs in order and either returns a full
 * instance or throws naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.include_disbursal_tranches_content, as the view binding plugin writes it. */
public final class IncludeDisbursalTranchesContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Only the view is bound; nothing here sets an adapter or layout manager, so a caller must
     * attach both before the list shows rows.
     */
    public final RecyclerView rvTranches;
    public final Button btnSubmit;

    public IncludeDisbursalTranchesContentBinding(LinearLayout rootView, RecyclerView rvTranches,
            Button btnSubmit) {
        this.rootView = rootView;
        this.rvTranches = rvTranches;
        this.btnSubmit = btnSubmit;
    }

    public static IncludeDisbursalTranchesContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeDisbursalTranchesContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the root layout params of the
        // parent's type.
        View root = inflater.inflate(R.layout.include_disbursal_tranches_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeDisbursalTranchesContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_tranches;
            // The typed local inserts a cast, so a view of another class under rv_tranches throws
            // ClassCastException instead of breaking out as missing.
            RecyclerView rvTranches = ViewBindings.findChildViewById(rootView, id);
            if (rvTranches == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast throws ClassCastException if
            // the layout's top element is not a LinearLayout.
            return new IncludeDisbursalTranchesContentBinding((LinearLayout) rootView, rvTranches, btnSubmit);
        }
        // id still holds the last ID tried, so a missing btn_submit gives a message ending in
        // id/btn_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

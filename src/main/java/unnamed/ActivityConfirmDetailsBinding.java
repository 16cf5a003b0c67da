/*
 * Maps the confirm-details layout to typed fields. inflate builds the tree and hands its root to
 * bind. bind looks up the toolbar include, the address list and the two buttons in a fixed order.
 * It either returns a complete holder or throws naming the first missing id, so a holder never
 * carries a null view. The included toolbar becomes its own IncludeConfirmToolbarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_confirm_details, as the view binding plugin writes it. */
public final class ActivityConfirmDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * The same view as rootView: bind passes the root in both slots.
     */
    public final CoordinatorLayout mainLayout;
    public final IncludeConfirmToolbarBinding toolbar;
    public final RecyclerView rvAddresses;
    public final Button btnVisitBranch;
    public final Button btnConfirm;

    public ActivityConfirmDetailsBinding(CoordinatorLayout rootView, CoordinatorLayout mainLayout,
            IncludeConfirmToolbarBinding toolbar, RecyclerView rvAddresses, Button btnVisitBranch,
            Button btnConfirm) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.rvAddresses = rvAddresses;
        this.btnVisitBranch = btnVisitBranch;
        this.btnConfirm = btnConfirm;
    }

    public static ActivityConfirmDetailsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent LayoutParams and stays unattached until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    public static ActivityConfirmDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own view. Adding it by
        // hand afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_confirm_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConfirmDetailsBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks to the single throw below. id is assigned before each lookup,
        // so it always holds the view that was not found. If btn_visit_branch is missing, for
        // instance, the message names it and btn_confirm is never searched.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include's root view is wrapped in IncludeConfirmToolbarBinding.bind, and the
            // result is what the toolbar field holds.
            IncludeConfirmToolbarBinding binding_toolbar = IncludeConfirmToolbarBinding.bind(toolbar);

            id = R.id.rv_addresses;
            RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvAddresses == null) {
                break missingId;
            }

            id = R.id.btn_visit_branch;
            Button btnVisitBranch = ViewBindings.findChildViewById(rootView, id);
            if (btnVisitBranch == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Both casts need the layout root to be a CoordinatorLayout. Another root type fails
            // here with ClassCastException, not with the missing-id message.
            return new ActivityConfirmDetailsBinding((CoordinatorLayout) rootView,
                    (CoordinatorLayout) rootView, binding_toolbar, rvAddresses, btnVisitBranch, btnConfirm);
        }
        // getResourceName gives the full package:type/entry name of the id left over from the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

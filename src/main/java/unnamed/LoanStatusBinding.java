/*
 * Maps R.layout.activity_loan_status to typed fields. inflate builds the layout and hands its root
 * to bind, which looks up the header include and the RecyclerView by id. If either is missing,
 * bind fails at once with that view's resource name. The root must be a CoordinatorLayout, since
 * bind casts it for both rootView and coordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_loan_status, as the view binding plugin writes it. */
public final class LoanStatusBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A nested binding over the included back-title bar, built by IncludeBackTitleBarBinding.bind.
     */
    public final IncludeBackTitleBarBinding header;
    public final RecyclerView referralList;

    public LoanStatusBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
            IncludeBackTitleBarBinding header, RecyclerView referralList) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.header = header;
        this.referralList = referralList;
    }

    public static LoanStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoanStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here and attaching happens afterwards, so root is
        // always the inflated layout itself. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_loan_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanStatusBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still holding the view that
        // was missing, so the single throw below covers every field.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludeBackTitleBarBinding binding_header = IncludeBackTitleBarBinding.bind(header);

            id = R.id.referral_list;
            RecyclerView referralList = ViewBindings.findChildViewById(rootView, id);
            if (referralList == null) {
                break missingId;
            }

            return new LoanStatusBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    binding_header, referralList);
        }
        // Example: if referral_list is absent, id is R.id.referral_list and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

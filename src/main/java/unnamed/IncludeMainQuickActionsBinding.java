/*
 * Binds include_main_quick_actions, a LinearLayout root with three TextView actions, a
 * LinearLayout group and three more TextView actions, to final fields. The inflate overloads
 * create the tree detached, attach it to parent only on request, and pass the root to bind. bind
 * finds the seven IDs in field order and builds the instance only when all are present; the first
 * absent ID is named in the thrown exception.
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

/** Typed holder for the views of R.layout.include_main_quick_actions, as the view binding plugin writes it. */
public final class IncludeMainQuickActionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView applyLoan;
    public final TextView applicationStatus;
    public final TextView saathiRequest;
    /**
     * The group container is bound with its entries, so a caller can toggle the whole set through
     * one field.
     */
    public final LinearLayout userActionsLayout;
    public final TextView welcomeLetter;
    public final TextView uploadPhotos;
    public final TextView trackRequest;

    /**
     * Positional arguments, six of them TextViews, so a swap still compiles; keep this order
     * matched to the call at the end of bind.
     */
    public IncludeMainQuickActionsBinding(LinearLayout rootView, TextView applyLoan,
            TextView applicationStatus, TextView saathiRequest, LinearLayout userActionsLayout,
            TextView welcomeLetter, TextView uploadPhotos, TextView trackRequest) {
        this.rootView = rootView;
        this.applyLoan = applyLoan;
        this.applicationStatus = applicationStatus;
        this.saathiRequest = saathiRequest;
        this.userActionsLayout = userActionsLayout;
        this.welcomeLetter = welcomeLetter;
        this.uploadPhotos = uploadPhotos;
        this.trackRequest = trackRequest;
    }

    public static IncludeMainQuickActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMainQuickActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater with attachToRoot false still lets it build layout params
        // of the parent's type for the root.
        View root = inflater.inflate(R.layout.include_main_quick_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMainQuickActionsBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, so with several views missing only the earliest,
            // beginning with apply_loan, is reported.
            id = R.id.apply_loan;
            // The typed local inserts a cast, so a view of another class under this ID throws
            // ClassCastException rather than breaking out as missing.
            TextView applyLoan = ViewBindings.findChildViewById(rootView, id);
            if (applyLoan == null) {
                break missingId;
            }

            id = R.id.application_status;
            TextView applicationStatus = ViewBindings.findChildViewById(rootView, id);
            if (applicationStatus == null) {
                break missingId;
            }

            id = R.id.saathi_request;
            TextView saathiRequest = ViewBindings.findChildViewById(rootView, id);
            if (saathiRequest == null) {
                break missingId;
            }

            id = R.id.user_actions_layout;
            LinearLayout userActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (userActionsLayout == null) {
                break missingId;
            }

            id = R.id.welcome_letter;
            TextView welcomeLetter = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLetter == null) {
                break missingId;
            }

            id = R.id.upload_photos;
            TextView uploadPhotos = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotos == null) {
                break missingId;
            }

            id = R.id.track_request;
            TextView trackRequest = ViewBindings.findChildViewById(rootView, id);
            if (trackRequest == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires a LinearLayout root
            // element.
            return new IncludeMainQuickActionsBinding((LinearLayout) rootView, applyLoan, applicationStatus,
                    saathiRequest, userActionsLayout, welcomeLetter, uploadPhotos, trackRequest);
        }
        // id still holds the failed ID, so a missing welcome_letter gives a message ending in
        // id/welcome_letter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

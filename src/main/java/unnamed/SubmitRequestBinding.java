/*
 * Binds the submit-request screen: inflate produces the layout's root, and bind checks four
 * required ids in order, toolbar, form, back_button and submit_progress, stopping at the first one
 * that is absent. The form id belongs to an included layout, so its view is handed to
 * IncludeSubmitRequestFormBinding.bind and kept as a nested binding. The resulting holder exposes
 * the root under both rootView and coordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_submit_request, as the view binding plugin writes it. */
public final class SubmitRequestBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Always the same object as rootView; bind passes the root for both constructor arguments.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    /**
     * A nested binding rather than a view, so the form's own views are reached as form's fields.
     */
    public final IncludeSubmitRequestFormBinding form;
    public final Button backButton;
    public final ProgressBar submitProgress;

    public SubmitRequestBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
            Toolbar toolbar, IncludeSubmitRequestFormBinding form, Button backButton,
            ProgressBar submitProgress) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.form = form;
        this.backButton = backButton;
        this.submitProgress = submitProgress;
    }

    public static SubmitRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubmitRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_submit_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubmitRequestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.form;
            // Looked up as a plain View, then wrapped by IncludeSubmitRequestFormBinding.bind
            // before the remaining ids are checked.
            View form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) {
                break missingId;
            }
            IncludeSubmitRequestFormBinding binding_form = IncludeSubmitRequestFormBinding.bind(form);

            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.submit_progress;
            ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
            if (submitProgress == null) {
                break missingId;
            }

            // Both root casts expect a CoordinatorLayout; any other root type throws
            // ClassCastException instead of the missing-view exception.
            return new SubmitRequestBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    toolbar, binding_form, backButton, submitProgress);
        }
        // id holds whichever lookup failed, e.g. a missing submit_progress gives a message ending
        // in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

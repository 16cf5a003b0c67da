/*
 * Maps the complaints layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind finds each required view by id and either returns a holder or throws, naming the
 * first id it could not find. The toolbar is an included layout, so its view is wrapped in its own
 * binding before the other views are looked up. The holder keeps view references only, with no
 * listeners or other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_complaints, as the view binding plugin writes it. */
public final class ActivityComplaintsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * The same object as rootView: bind passes the root view in both slots.
     */
    public final CoordinatorLayout container;
    public final IncludeBackTitleBarBinding toolbar;
    public final Spinner loanSpinner;
    public final EditText descriptionInput;
    public final Button submitButton;

    public ActivityComplaintsBinding(CoordinatorLayout rootView, CoordinatorLayout container,
            IncludeBackTitleBarBinding toolbar, Spinner loanSpinner, EditText descriptionInput,
            Button submitButton) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.loanSpinner = loanSpinner;
        this.descriptionInput = descriptionInput;
        this.submitButton = submitButton;
    }

    public static ActivityComplaintsBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root gets no parent LayoutParams and nothing is attached.
        // The caller places the root itself, typically with setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityComplaintsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so root is the
        // layout's own view and not parent. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_complaints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityComplaintsBinding bind(View rootView) {
        int id;
        // The labelled block lets every missing view share one throw. Each lookup stores its id
        // first, so after a break, id names the view that was absent. If description_input is
        // missing, for example, the message names that id and the submit button is never looked
        // up.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found toolbar view is handed to IncludeBackTitleBarBinding.bind to get the
            // include's own holder, which this class exposes as toolbar.
            IncludeBackTitleBarBinding binding_toolbar = IncludeBackTitleBarBinding.bind(toolbar);

            id = R.id.loan_spinner;
            Spinner loanSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loanSpinner == null) {
                break missingId;
            }

            id = R.id.description_input;
            EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The casts require the layout's root to be a CoordinatorLayout. Any other root type
            // fails here with ClassCastException instead of the missing-id message.
            return new ActivityComplaintsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    binding_toolbar, loanSpinner, descriptionInput, submitButton);
        }
        // getResourceName returns the full package:type/entry name, so the exception states
        // exactly which id in the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

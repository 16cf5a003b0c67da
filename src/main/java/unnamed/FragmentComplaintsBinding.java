/*
 * Gives the complaints screen typed access to its root, an included toolbar layout, a loan
 * spinner, a description field and a submit button. inflate creates the detached root and
 * optionally adds it to a parent. bind finds each required child under it in order and wraps the
 * toolbar in its own IncludeTitleToolbarBinding. It then builds the holder or throws naming the
 * first absent id.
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

/** Typed holder for the views of R.layout.fragment_complaints, as the view binding plugin writes it. */
public final class FragmentComplaintsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    public final CoordinatorLayout rootLayout;
    public final IncludeTitleToolbarBinding toolbar;
    public final Spinner spinnerLoan;
    public final EditText editDescription;
    public final Button buttonSubmit;

    public FragmentComplaintsBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout,
            IncludeTitleToolbarBinding toolbar, Spinner spinnerLoan, EditText editDescription,
            Button buttonSubmit) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.spinnerLoan = spinnerLoan;
        this.editDescription = editDescription;
        this.buttonSubmit = buttonSubmit;
    }

    public static FragmentComplaintsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentComplaintsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params even when the root is not attached here.
        View root = inflater.inflate(R.layout.fragment_complaints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentComplaintsBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first missing view in this
        // order.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is found as a plain view and handed to
            // IncludeTitleToolbarBinding.bind before the spinner is looked up.
            IncludeTitleToolbarBinding binding_toolbar = IncludeTitleToolbarBinding.bind(toolbar);

            id = R.id.spinner_loan;
            Spinner spinnerLoan = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLoan == null) {
                break missingId;
            }

            id = R.id.edit_description;
            EditText editDescription = ViewBindings.findChildViewById(rootView, id);
            if (editDescription == null) {
                break missingId;
            }

            id = R.id.button_submit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            // Both casts require the root to be a CoordinatorLayout; anything else throws
            // ClassCastException.
            return new FragmentComplaintsBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    binding_toolbar, spinnerLoan, editDescription, buttonSubmit);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

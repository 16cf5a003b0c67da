/*
 * Finds seven views of the password fragment layout under a FrameLayout root and keeps them in
 * final public fields. inflate loads the layout and hands its root to bind, and bind alone decides
 * success: it returns a holder with every field set or throws, so callers never see a null field.
 * bind can also be called on a view that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.fragment_password, as the view binding plugin writes it. */
public final class PasswordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextInputLayout reenterInput;
    public final TextInputLayout reenterInput2;
    public final Button forgotButton;
    public final Button loginBtn;

    public PasswordBinding(FrameLayout rootView, CoordinatorLayout coordinatorLayout, TextView titleText,
            TextView descriptionText, TextInputLayout reenterInput, TextInputLayout reenterInput2,
            Button forgotButton, Button loginBtn) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.reenterInput = reenterInput;
        this.reenterInput2 = reenterInput2;
        this.forgotButton = forgotButton;
        this.loginBtn = loginBtn;
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching still lets the inflater build the root's layout params from
     * the parent's type; with a null parent they stay unset.
     */
    public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and below, so the root
     * itself never matches; a root that is not a ViewGroup finds nothing and fails on
     * coordinator_layout.
     */
    public static PasswordBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that after a break it names the missing view. Lookups
        // stop at the first miss, so if both title_text and login_btn are absent the message names
        // title_text.
        missingId: {
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.reenter_input;
            TextInputLayout reenterInput = ViewBindings.findChildViewById(rootView, id);
            if (reenterInput == null) {
                break missingId;
            }

            id = R.id.reenter_input2;
            TextInputLayout reenterInput2 = ViewBindings.findChildViewById(rootView, id);
            if (reenterInput2 == null) {
                break missingId;
            }

            id = R.id.forgot_button;
            Button forgotButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotButton == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root type throws ClassCastException
            // here.
            return new PasswordBinding((FrameLayout) rootView, coordinatorLayout, titleText, descriptionText,
                    reenterInput, reenterInput2, forgotButton, loginBtn);
        }
        // getResourceName gives the full package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same FrameLayout that bind cast, not a copy or a lookup.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

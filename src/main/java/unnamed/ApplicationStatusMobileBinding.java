/*
 * Maps the mobile-number layout's views to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds each required child by id and throws, naming the first one that is
 * absent. The included toolbar is wrapped in its own IncludeTitleToolbarBinding, built from the
 * view found under R.id.toolbar. rootView and main are the same LinearLayout, the layout's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_application_status_mobile, as the view binding plugin writes it. */
public final class ApplicationStatusMobileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout main;
    public final IncludeTitleToolbarBinding toolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText edtMobileNumber;
    public final Button sendOtpButton;

    public ApplicationStatusMobileBinding(LinearLayout rootView, LinearLayout main,
            IncludeTitleToolbarBinding toolbar, CoordinatorLayout coordinatorLayout,
            TextInputEditText edtMobileNumber, Button sendOtpButton) {
        this.rootView = rootView;
        this.main = main;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.edtMobileNumber = edtMobileNumber;
        this.sendOtpButton = sendOtpButton;
    }

    public static ApplicationStatusMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the returned view is the layout's root rather than
     * parent. Attaching is then done by hand, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static ApplicationStatusMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_application_status_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicationStatusMobileBinding bind(View rootView) {
        // id always holds the id last looked up, so after a break it names the missing view. For
        // example, with toolbar and coordinator_layout present but edtMobileNumber absent, the
        // exception names edtMobileNumber.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeTitleToolbarBinding binding_toolbar = IncludeTitleToolbarBinding.bind(toolbar);

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.send_otp_button;
            Button sendOtpButton = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpButton == null) {
                break missingId;
            }

            // Both casts are of the same root, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new ApplicationStatusMobileBinding((LinearLayout) rootView, (LinearLayout) rootView,
                    binding_toolbar, coordinatorLayout, edtMobileNumber, sendOtpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

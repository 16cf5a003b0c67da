/*
 * Maps the OTP layout's views to typed fields: the included toolbar, the message and resend texts,
 * the OTP input widget and the verify button. inflate builds the tree and passes its root to bind.
 * bind looks up each view in turn and throws, naming the first id not found. rootView and main are
 * one LinearLayout, the layout's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;
import in.aabhasjindal.otptextview.OtpTextView;

/** Typed holder for the views of R.layout.activity_application_status_otp, as the view binding plugin writes it. */
public final class ApplicationStatusOTPBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout main;
    public final IncludeTitleToolbarBinding toolbar;
    public final TextView messageText;
    public final OtpTextView otpInput;
    public final TextView resendText;
    public final Button verifyButton;

    public ApplicationStatusOTPBinding(LinearLayout rootView, LinearLayout main,
            IncludeTitleToolbarBinding toolbar, TextView messageText, OtpTextView otpInput,
            TextView resendText, Button verifyButton) {
        this.rootView = rootView;
        this.main = main;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.otpInput = otpInput;
        this.resendText = resendText;
        this.verifyButton = verifyButton;
    }

    public static ApplicationStatusOTPBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the view handed to bind is always this layout's root. Adding it
     * to parent afterwards needs a non-null parent whenever attachToParent is true.
     */
    public static ApplicationStatusOTPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_application_status_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicationStatusOTPBinding bind(View rootView) {
        // id tracks the lookup in progress so the failure message can name it. For example, if
        // only resend_text is absent, the toolbar, message_text and otp_input lookups succeed, the
        // break happens with id set to resend_text, and that name goes into the message.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeTitleToolbarBinding binding_toolbar = IncludeTitleToolbarBinding.bind(toolbar);

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.otp_input;
            // The generic lookup result is assigned to OtpTextView, so a view of another class
            // under otp_input fails here with ClassCastException rather than with the missing-view
            // message.
            OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.resend_text;
            TextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.verify_button;
            Button verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            // The root is cast twice to LinearLayout, once for each field, so any other root type
            // fails at this point.
            return new ApplicationStatusOTPBinding((LinearLayout) rootView, (LinearLayout) rootView,
                    binding_toolbar, messageText, otpInput, resendText, verifyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

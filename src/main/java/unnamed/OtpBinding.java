/*
 * Finds the four views of the OTP login layout under its LinearLayout root and keeps them in final
 * public fields. Both inflate methods load the layout and pass the root to bind, which does every
 * lookup. bind either returns a holder with every field set or throws, so no field is ever null.
 * The one-argument inflate uses no parent.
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

/** Typed holder for the views of R.layout.activity_login_otp, as the view binding plugin writes it. */
public final class OtpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final OtpTextView otpView;
    public final TextView resendText;
    public final Button resendBtn;
    public final Button verifyBtn;

    public OtpBinding(LinearLayout rootView, OtpTextView otpView, TextView resendText, Button resendBtn,
            Button verifyBtn) {
        this.rootView = rootView;
        this.otpView = otpView;
        this.resendText = resendText;
        this.resendBtn = resendBtn;
        this.verifyBtn = verifyBtn;
    }

    public static OtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching still lets the inflater build the root's layout params from
     * the parent's type; with a null parent they stay unset.
     */
    public static OtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of the labelled block leaves id
        // naming the first view not found, in the order otp_view, resend_text, resend_btn,
        // verify_btn.
        missingId: {
            id = R.id.otp_view;
            OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.resend_text;
            TextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.resend_btn;
            Button resendBtn = ViewBindings.findChildViewById(rootView, id);
            if (resendBtn == null) {
                break missingId;
            }

            id = R.id.verify_btn;
            Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type throws
            // ClassCastException here.
            return new OtpBinding((LinearLayout) rootView, otpView, resendText, resendBtn, verifyBtn);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

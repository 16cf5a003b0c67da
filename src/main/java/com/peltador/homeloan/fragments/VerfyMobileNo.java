/*
 * Runs the choice between SMS and OTP proof inside a dialog whose state lives in failed and in the
 * SMS button's text and enabled flag. onSmsClicked checks the number, saves the code record to
 * preferences and installs progressView on the application. Only then does it open the SMS app and
 * start the service. progressView later moves the dialog either on to the login screen or into its
 * failed state. In that state the next SMS press goes to the host's onRetry instead of sending
 * again.
 */
package com.peltador.homeloan.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.PreLoginDevlop.SimVerification;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoginMainActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.PhoneDetail;

import java.security.SecureRandom;

import unnamed.AppConstants;
import unnamed.PrefsHelper;

/**
 * The login button's dialog. The customer's number is proved one of two ways:
 * - Verify by SMS: a code is kept with the number (PHONE_DETAIL), the SMS app opens to send it to
 *   the lender's number, and SimVerification polls the server until the SMS has arrived. It
 *   reports back through smsVerificationAction: on success the login opens with the number proved
 *   ("mystatus" good, no OTP needed); on failure the dialog offers a retry, which the host handles.
 * - Login with OTP: the login screen opens, where the number gets an OTP.
 */
public class VerfyMobileNo extends DialogFragment {

    /**
     * The host's callbacks. onRetry is called when the SMS button is pressed again after a failed
     * verification.
     */
    public interface SmsDialogListener {
        void onProceedWithOtp();

        void onRetry();
    }

    public interface SmsProgressView {
        void onVerificationSuccess();

        void onVerificationFailure();
    }

    public SmsDialogListener listener;
    public TextView messageText;
    public TextInputLayout phoneInput;
    public Button smsButton, otpButton;
    /**
     * Set only by a verification failure. It switches the SMS button from sending a code to
     * handing off to the host's retry.
     */
    public boolean failed;

    public final SmsProgressView progressView = new SmsProgressView() {
        @Override
        public void onVerificationSuccess() {
            // The result may arrive after the dialog is gone, in which case it is dropped.
            if (isAdded()) {
                Intent intent = new Intent(requireContext(), LoginMainActivity.class);
                intent.putExtra("mystatus", "good");
                startActivity(intent);
                // State loss is allowed because the result can come while the SMS app is in front
                // and this activity's state is already saved, when a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onVerificationFailure() {
            if (isAdded()) {
                failed = true;
                messageText.setText(R.string.unable_to_verify_number);
                smsButton.setText(R.string.retry);
                smsButton.setEnabled(true);
                otpButton.setVisibility(View.VISIBLE);
            }
        }
    };

    public static VerfyMobileNo newInstance(SmsDialogListener listener) {
        VerfyMobileNo dialog = new VerfyMobileNo();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verify_mobile, container, false);
        messageText = view.findViewById(R.id.verify_message);
        phoneInput = view.findViewById(R.id.verify_phone_input);
        smsButton = view.findViewById(R.id.verify_sms_button);
        otpButton = view.findViewById(R.id.verify_otp_button);
        smsButton.setOnClickListener(v -> onSmsClicked());
        otpButton.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), LoginMainActivity.class));
            dismiss();
        });
        return view;
    }

    public void onSmsClicked() {
        if (failed) {
            dismiss();
            if (listener != null) {
                listener.onRetry();
            }
            return;
        }
        EditText phoneEdit = phoneInput.getEditText();
        String phoneNumber = phoneEdit.getText().toString().trim();
        // Only the length is tested: exactly ten characters after trimming.
        if (phoneNumber.length() != 10) {
            phoneInput.setError(getString(R.string.phone_invalid_error));
            return;
        }
        phoneInput.setError(null);

        PhoneDetail phoneDetail = new PhoneDetail();
        phoneDetail.setPhoneNumber(phoneNumber);
        // nextInt(900000) gives 0 to 899999, so the code always has six digits, 100000 to 999999.
        phoneDetail.setUniqueCode(String.valueOf(100000 + new SecureRandom().nextInt(900000)));
        phoneDetail.setTime(System.currentTimeMillis());
        // Recorded before the SMS app opens, so the code and its creation time are on record
        // before the message can be sent.
        PrefsHelper.putObject(AppConstants.PHONE_DETAIL, phoneDetail);
        ((MyApplication) requireActivity().getApplication()).smsVerificationAction = progressView;

        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + AppConstants.MSG_NUM));
        smsIntent.putExtra("address", AppConstants.MSG_NUM);
        smsIntent.putExtra("sms_body", phoneDetail.getUniqueCode());
        // With no app to handle smsto, the dialog is left as it was and the service is never
        // started. The user can press again, and a new code is made then.
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "Sms not send", Toast.LENGTH_SHORT).show();
            return;
        }
        ContextCompat.startForegroundService(requireContext(), new Intent(requireContext(), SimVerification.class));

        messageText.setText(R.string.sms_verification_waiting);
        // Disabled while waiting so a second press cannot replace the saved code. progressView
        // re-enables it on failure, and success dismisses the dialog.
        smsButton.setEnabled(false);
        otpButton.setVisibility(View.GONE);
    }
}

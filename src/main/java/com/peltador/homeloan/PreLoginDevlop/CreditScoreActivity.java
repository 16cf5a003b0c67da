/*
 * Runs a three-step flow on one screen: form, OTP, then the bureau request. validateForm gates
 * sendOtp, whose success stores the OTP session id in preferences, swaps the form for the OTP pane
 * and starts the resend countdown. verifyOtp sends that session id with the typed code and sets
 * otpVerified, which both enables Submit and is checked again inside submit. submit builds the
 * request from the form and the typed OTP, parses the nested result and shows the score dialog,
 * which ends the screen, while the pin-code watcher works on its own to fill the address.
 */
package com.peltador.homeloan.PreLoginDevlop;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LocalityResponseItem;
import com.peltador.homeloan.model.network.request.ValidCrifDataRequest;
import com.peltador.homeloan.model.network.response.LocalityAddressResponse;
import com.peltador.homeloan.model.network.response.OTPResponse;
import com.peltador.homeloan.model.network.response.ValidCrifDataResponse;
import com.peltador.homeloan.model.network.response.ValidCrifDataResult;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.CreditScoreBinding;
import unnamed.LoadingDialog;
import unnamed.LocalityAdapter;
import unnamed.PrefsHelper;

/**
 * Free credit score check (from the landing screen, or a "credit_score" link). The applicant fills
 * the form (name, mobile, email, birth date, salaried or self employed, PAN or Aadhaar, address with
 * a pin-code lookup) and accepts the terms; Next sends an OTP to the mobile number, OK checks it,
 * and Submit asks for the bureau report (validCrifData), whose score is shown. A report marks the
 * run's CRIF_GENERATED, which the landing screen's rating prompt reads.
 */
public class CreditScoreActivity extends MasterActivity {
    public CreditScoreBinding binding;
    public LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Empty until a type row is tapped; validateForm treats the empty string as no choice made.
     */
    public String employeeType = "";
    /**
     * Reset to false on every successful OTP send, so a resent code must be verified again before
     * Submit works.
     */
    public boolean otpVerified = false;
    /**
     * Only one countdown runs at a time: startResendWait cancels the previous one, and onDestroy
     * cancels the last so its ticks stop writing to the views.
     */
    public CountDownTimer resendTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreditScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarBinding.title.setText(R.string.credit_score);
        binding.toolbarBinding.backButton.setOnClickListener(v -> onBackPressed());

        binding.llSalaried.setOnClickListener(v -> selectEmployeeType("Salaried"));
        binding.llSelfEmployed.setOnClickListener(v -> selectEmployeeType("Self Employed"));
        binding.rgDocumentType.setOnCheckedChangeListener((group, checkedId) -> showDocumentField());
        // If the layout already has PAN checked, setChecked fires no change event, so the direct
        // showDocumentField call below sets the right field either way.
        binding.rbPanCard.setChecked(true);
        showDocumentField();
        // Not focusable, so no keyboard opens and the date can only come from the picker.
        binding.edtDob.setFocusable(false);
        binding.edtDob.setOnClickListener(v -> pickDob());
        binding.pinCodeAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up whenever an edit leaves exactly six characters after trimming; five or
                // seven do nothing, and each later edit that still leaves six starts another
                // request.
                if (s.toString().trim().length() == 6) {
                    lookupPinCode(s.toString().trim());
                }
            }
        });
        binding.btnSendOtp.setOnClickListener(v -> {
            if (validateForm()) {
                sendOtp();
            }
        });
        binding.tvReSendOtp.setOnClickListener(v -> sendOtp());
        binding.btnVerify.setOnClickListener(v -> verifyOtp());
        // Submit stays off until verifyOtp reports a match.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    public void selectEmployeeType(String type) {
        employeeType = type;
        // Any type other than "Salaried" shows the self-employed tick, so only the two strings
        // passed from onCreate are expected.
        binding.ivSalaridCheck.setVisibility(type.equals("Salaried") ? View.VISIBLE : View.GONE);
        binding.ivSelfEmployedCheck.setVisibility(type.equals("Salaried") ? View.GONE : View.VISIBLE);
        // Clears the missing-type error that validateForm may have set earlier.
        binding.tilEmployeeType.setError(null);
    }

    public void showDocumentField() {
        boolean pan = binding.rbPanCard.isChecked();
        binding.tilPanNo.setVisibility(pan ? View.VISIBLE : View.GONE);
        binding.tilAadhaarNo.setVisibility(pan ? View.GONE : View.VISIBLE);
    }

    /** Birth dates from 100 years ago up to 18 years ago; the field shows yyyy-MM-dd. */
    public void pickDob() {
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        // DatePicker months count from 0, hence month + 1: picking 5 March 1990 writes 1990-03-05.
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) ->
                binding.edtDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                latest.get(Calendar.YEAR), latest.get(Calendar.MONTH), latest.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
        // The same Calendar is moved only after the max date is taken, so the max stays 18 years
        // back while the min becomes 18 + 82 = 100 years back.
        latest.add(Calendar.YEAR, -82);
        dialog.getDatePicker().setMinDate(latest.getTimeInMillis());
        dialog.show();
    }

    /** Fills town and state from the pin code's localities, as the apply form does. */
    public void lookupPinCode(String pinCode) {
        // Without a network no lookup is made and only a snackbar shows; editing the pin code
        // again retries.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(getString(R.string.no_internet), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            return;
        }
        binding.pinCodeProgress.setVisibility(View.VISIBLE);
        MyApplication.apiService.getLocalityByPinCode(pinCode).enqueue(new Callback<LocalityAddressResponse>() {
            @Override
            public void onResponse(Call<LocalityAddressResponse> call, Response<LocalityAddressResponse> response) {
                binding.pinCodeProgress.setVisibility(View.GONE);
                LocalityAddressResponse body = response.body();
                // A null body, or a code for which handleHttpError returns true, ends the callback
                // with the spinner already hidden and no field changed.
                if (body == null || AppUtils.handleHttpError(body.code, binding.coordinatorLayout, CreditScoreActivity.this)) {
                    return;
                }
                // An empty locality list marks the pin field with an error instead of offering a
                // dropdown.
                if (body.result.isEmpty()) {
                    binding.tilPincode.setError(getString(R.string.pin_code_server_error));
                    return;
                }
                binding.tilPincode.setError(null);
                // The list becomes an array for LocalityAdapter, which is handed the town, state
                // and pin fields; its callback writes the chosen town name into the locality
                // field.
                LocalityResponseItem[] localities = body.result.toArray(new LocalityResponseItem[0]);
                binding.pinCodeAutoComplete.setAdapter(new LocalityAdapter(CreditScoreActivity.this, R.layout.pin_code_row, localities,
                        binding.edtTown, binding.edtState, binding.pinCodeAutoComplete,
                        (tehsil, townName, postOfficeName) -> binding.edtLocality.setText(townName)));
                // The reply can arrive after the screen has started finishing; the dropdown is not
                // shown then.
                if (!isFinishing()) {
                    binding.pinCodeAutoComplete.showDropDown();
                }
            }

            @Override
            public void onFailure(Call<LocalityAddressResponse> call, Throwable t) {
                binding.pinCodeProgress.setVisibility(View.GONE);
                AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            }
        });
    }

    /** Marks every field that is missing or malformed; true when none is. */
    public boolean validateForm() {
        // Every check runs, since &= does not short-circuit, so all bad fields are marked at once;
        // a single false keeps ok false to the end.
        boolean ok = require(binding.tilFirstName, text(binding.tilFirstName).isEmpty() ? R.string.full_name_error : 0);
        ok &= require(binding.tilLastName, text(binding.tilLastName).isEmpty() ? R.string.filed_required : 0);
        ok &= require(binding.tilMobileNumber, AppUtils.isValidMobileNumber(text(binding.tilMobileNumber)) ? 0 : R.string.phone_invalid_error);
        ok &= require(binding.tilEmail, android.util.Patterns.EMAIL_ADDRESS.matcher(text(binding.tilEmail)).matches() ? 0 : R.string.email_error);
        ok &= require(binding.tilDob, text(binding.tilDob).isEmpty() ? R.string.dob_error : 0);
        ok &= require(binding.tilEmployeeType, employeeType.isEmpty() ? R.string.employee_type_error : 0);
        if (binding.rbPanCard.isChecked()) {
            // Upper-cased before the check, as buildRequest does, so lowercase typing is judged
            // the same as uppercase.
            ok &= require(binding.tilPanNo, AppUtils.isValidPan(text(binding.tilPanNo).toUpperCase(Locale.US)) ? 0 : R.string.pan_error);
        } else {
            // Exactly twelve digits after trimming the ends; spaces or dashes inside the number
            // fail.
            ok &= require(binding.tilAadhaarNo, text(binding.tilAadhaarNo).matches("\\d{12}") ? 0 : R.string.aadhaar_error);
        }
        ok &= require(binding.tilHouseNo, text(binding.tilHouseNo).isEmpty() ? R.string.filed_required : 0);
        // Read straight from the autocomplete view and checked only for length; a successful
        // lookup is not required to pass.
        ok &= require(binding.tilPincode, binding.pinCodeAutoComplete.getText().toString().trim().length() == 6 ? 0 : R.string.pin_code_error);
        ok &= require(binding.tilTown, text(binding.tilTown).isEmpty() ? R.string.filed_required : 0);
        ok &= require(binding.tilState, text(binding.tilState).isEmpty() ? R.string.filed_required : 0);
        // The terms toast appears only once every field passes, so it never covers field errors.
        if (ok && !binding.termConditionCheck.isChecked()) {
            Toast.makeText(this, R.string.allow_terms_and_condition, Toast.LENGTH_LONG).show();
            return false;
        }
        return ok;
    }

    /**
     * error is a string resource id with 0 meaning none: the field's message is set or cleared,
     * and the result says whether the field passed.
     */
    private boolean require(TextInputLayout field, int error) {
        field.setError(error == 0 ? null : getString(error));
        return error == 0;
    }

    private static String text(TextInputLayout field) {
        // A layout without an edit text reads as empty, which the required-field checks then
        // reject.
        return field.getEditText() == null ? "" : field.getEditText().getText().toString().trim();
    }

    /** Sends the OTP to the form's mobile number and shows the OTP step with a 90 s resend wait. */
    public void sendOtp() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(getString(R.string.no_internet), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            return;
        }
        loadingDialog.show(this, getString(R.string.sending_otp));
        // Sends the trimmed mobile number with the fixed second argument "Lead".
        MyApplication.loanApi.sendOtp(text(binding.tilMobileNumber), "Lead").enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                loadingDialog.getDialog().dismiss();
                OTPResponse body = response.body();
                // Anything but an exact "Success" status, including a null body, keeps the form on
                // screen and shows a generic snackbar.
                if (body == null || !"Success".equals(body.Status)) {
                    AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
                    return;
                }
                // verifyOtp reads this id back, so each successful resend replaces the session
                // that the next check is made against.
                PrefsHelper.putString("OTP_SESSION_ID", body.Details);
                otpVerified = false;
                binding.btnSubmit.setEnabled(false);
                binding.clFirstLayout.setVisibility(View.GONE);
                binding.clOtp.setVisibility(View.VISIBLE);
                startResendWait();
            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                loadingDialog.getDialog().dismiss();
                AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            }
        });
    }

    private void startResendWait() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.tvReSendOtp.setEnabled(false);
        // 90 s in one-second ticks, shown as minutes:seconds: 75 000 ms left gives 75000 / 60000 =
        // 1 and 75 % 60 = 15, so 01:15.
        resendTimer = new CountDownTimer(90 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.reSendOtpTime.setText(String.format(Locale.US, "%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // At the end the time text is cleared and resend is allowed again.
                binding.reSendOtpTime.setText("");
                binding.tvReSendOtp.setEnabled(true);
            }
        }.start();
    }

    /** Checks the typed OTP against the session; a match unlocks Submit. */
    public void verifyOtp() {
        String otp = binding.edtOtp.getText().toString().trim();
        // A code of any length but six only gets the field error; no network call is made.
        if (otp.length() != 6) {
            binding.tilOtp.setError(getString(R.string.enter_otp_toast));
            return;
        }
        binding.tilOtp.setError(null);
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(getString(R.string.no_internet), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            return;
        }
        loadingDialog.show(this, getString(R.string.validating_otp));
        MyApplication.loanApi.verifyOtp(PrefsHelper.getString("OTP_SESSION_ID"), otp).enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                loadingDialog.getDialog().dismiss();
                // A null body counts as a mismatch; flag and button are set together, so a later
                // failed check disables Submit again.
                otpVerified = response.body() != null && "Success".equals(response.body().Status);
                binding.btnSubmit.setEnabled(otpVerified);
                binding.tilOtp.setError(otpVerified ? null : getString(R.string.otp_mismatch));
            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                loadingDialog.getDialog().dismiss();
                AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            }
        });
    }

    /**
     * The bureau request. The request has one identity number field, panNumber, which carries the
     * chosen document's number.
     */
    public ValidCrifDataRequest buildRequest() {
        ValidCrifDataRequest request = new ValidCrifDataRequest();
        // First and last names are joined with one space, e.g. "Asha" and "Rao" give "Asha Rao".
        request.setName(text(binding.tilFirstName) + " " + text(binding.tilLastName));
        request.setPhoneNumber(text(binding.tilMobileNumber));
        request.setDob(text(binding.tilDob));
        request.setPanNumber(binding.rbPanCard.isChecked() ? text(binding.tilPanNo).toUpperCase(Locale.US) : text(binding.tilAadhaarNo));
        // House number, a comma and space, then locality: "12B" and "Park Road" give "12B, Park
        // Road".
        request.setAddress(text(binding.tilHouseNo) + ", " + text(binding.tilLocality));
        request.setPincode(binding.pinCodeAutoComplete.getText().toString().trim());
        request.setCity(text(binding.tilTown));
        request.setState(text(binding.tilState));
        // The OTP is read from the field at submit time, not kept from the verification step.
        request.setOtp(binding.edtOtp.getText().toString().trim());
        return request;
    }

    public void submit() {
        // Checked here as well as through the disabled button, so a call made before verification
        // does nothing.
        if (!otpVerified) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showSnackbar(getString(R.string.no_internet), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            return;
        }
        // Disabled during the request so a second tap can't send another; both callbacks enable it
        // again.
        binding.btnSubmit.setEnabled(false);
        loadingDialog.show(this, getString(R.string.please_wait));
        MyApplication.apiService.validCrifData(buildRequest()).enqueue(new Callback<ValidCrifDataResponse>() {
            @Override
            public void onResponse(Call<ValidCrifDataResponse> call, Response<ValidCrifDataResponse> response) {
                loadingDialog.getDialog().dismiss();
                binding.btnSubmit.setEnabled(true);
                ValidCrifDataResponse body = response.body();
                // A null code is treated like a missing body; handleHttpError gets the first look
                // at any code that is present.
                if (body == null || body.getCode() == null || AppUtils.handleHttpError(body.getCode(), binding.coordinatorLayout, CreditScoreActivity.this)) {
                    return;
                }
                // Only 200 carries a report; any other code the helper let through gets the
                // generic snackbar.
                if (body.getCode() != 200) {
                    AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
                    return;
                }
                // The result carried inside the response is parsed with Gson into
                // ValidCrifDataResult before the score is read.
                ValidCrifDataResult result = new Gson().fromJson(body.getResult(), ValidCrifDataResult.class);
                AppLogger.log("crif", "score -> " + result.getCrifScore());
                // A static string flag, so it holds for the whole app while the process lives, not
                // just for this screen.
                AppConstants.CRIF_GENERATED = "true";
                showScore(result.getCrifScore());
            }

            @Override
            public void onFailure(Call<ValidCrifDataResponse> call, Throwable t) {
                loadingDialog.getDialog().dismiss();
                binding.btnSubmit.setEnabled(true);
                AppUtils.showSnackbar(getString(R.string.something_went_wrong), binding.coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_DURATION);
            }
        });
    }

    /** The score in a dialog; closing it closes the screen. */
    public void showScore(String score) {
        // A reply arriving while the screen is finishing shows no dialog.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so OK is the only way out, and it finishes the screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.credit_score)
                .setMessage(getString(R.string.credit_score_result, score))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .show();
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }
}

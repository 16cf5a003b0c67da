/*
 * Lets a signed-in user change their password: the old, new and confirm fields are checked on
 * submit, and only a form that passes every check is sent to the server with the auth token kept
 * in preferences. While the user types, watchers on the new and confirm fields keep a two-digit
 * character counter for the new password, clear that field's error row, and show a tick or cross
 * for whether the two entries match. validateForm copies the trimmed field texts into the
 * oldPassword, newPassword and confirmPassword fields, which changePassword and buildRequest then
 * read, so buildRequest depends on validateForm having run first. A success code shows a snackbar
 * and closes the screen a second later, while a 412 code shows the old-password error.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.request.ChangePasswordRequest;
import com.peltador.homeloan.model.network.response.CommanResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.PrefsHelper;
import unnamed.ValidationType;

/*
 * Class description: This activity handles the functionality on change password screen, used to update the user password
 */
public class ChangePasswordActivity extends MasterActivity implements View.OnClickListener {
    public Button submitButton;
    public TextView headerTitle, oldPasswordErrorText, newPasswordErrorText, currentCount, lastCount, confirmPasswordErrorText;
    public RelativeLayout oldPasswordErrorLayout, newPasswordErrorLayout, confirmPasswordErrorLayout;
    public EditText oldPasswordEditText, newPasswordEditText, confirmPasswordEditText;
    public ProgressBar progressBar;
    /**
     * Set to this in onCreate and used wherever an Activity or Context is needed, including inside
     * the anonymous callbacks below.
     */
    public Activity activity;
    /**
     * Trimmed copies of the three inputs, filled by validateForm and read by buildRequest when the
     * request body is made.
     */
    public String oldPassword, newPassword, confirmPassword;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Shows green_tick or red_cross beside the confirm field, depending on whether the two
     * new-password entries match.
     */
    public ImageView passwordMatchIcon;

    // Textwatcher for edit text field, to match set password field values
    public void watchPasswordField(EditText editText, final RelativeLayout errorLayout) {
        // The same watcher is attached to both the new and confirm fields, so the counter and the
        // match icon update whichever of the two is edited; only errorLayout differs per field.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // character counter of the new password, padded to two digits
                if (newPasswordEditText.getText().toString().length() < 10) {
                    // Counts untrimmed characters of the new-password field, so spaces count here
                    // even though they are trimmed before validation; e.g. 7 characters shows "07"
                    // and 12 shows "12".
                    currentCount.setText("0" + newPasswordEditText.getText().toString().length());
                } else
                    currentCount.setText("" + newPasswordEditText.getText().toString().length());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Hides this field's own error row as soon as its text starts to change, so a
                // stale message does not stay up while the user edits.
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares trimmed texts, so "abc " and "abc" count as a match. When the new field
                // is empty but confirm is not, neither branch runs and the icon and error row keep
                // their last state.
                if (!newPasswordEditText.getText().toString().trim().isEmpty() && !confirmPasswordEditText.getText().toString().trim().isEmpty()) {
                    // if fields not empty
                    if (newPasswordEditText.getText().toString().trim().equals(confirmPasswordEditText.getText().toString().trim())) {
                        // if new password and confirmed pass match
                        confirmPasswordErrorText.setText(activity.getResources().getString(R.string.pass_mismatch_error));
                        confirmPasswordErrorLayout.setVisibility(View.GONE);
                        passwordMatchIcon.setImageResource(R.drawable.green_tick);
                        passwordMatchIcon.setVisibility(View.VISIBLE);

                    } else {

                        // pass and conf pass mismatch
                        passwordMatchIcon.setImageResource(R.drawable.red_cross);
                        passwordMatchIcon.setVisibility(View.VISIBLE);
                        // Makes the confirm error row visible without setting its text, so it
                        // shows whatever text that view last held, such as the mismatch string
                        // loaded on the match branch.
                        confirmPasswordErrorLayout.setVisibility(View.VISIBLE);
                    }
                } else if (confirmPasswordEditText.getText().toString().trim().isEmpty()) {
                    // conf pass field is empty

                    passwordMatchIcon.setImageResource(R.drawable.red_cross);
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // fields around it do not shift when the confirm field is cleared.
                    passwordMatchIcon.setVisibility(View.INVISIBLE);

                    confirmPasswordErrorLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    // validate entred values
    public void validateForm() {

        // Trims all three inputs before storing them, so leading or trailing spaces never reach
        // the request.
        oldPassword = oldPasswordEditText.getText().toString().trim();
        newPassword = newPasswordEditText.getText().toString().trim();
        confirmPassword = confirmPasswordEditText.getText().toString().trim();

        // The checks run left to right and stop at the first failure, so if the old password
        // fails, the new password and the match are not checked and their errors stay hidden until
        // a later submit; changePassword runs only when all three pass.
        if (AppUtils.validateByType(activity, oldPassword, oldPasswordErrorText, ValidationType.VALIDATE_PASSWORD, oldPasswordErrorLayout)
                && AppUtils.validateByType(activity, newPassword, newPasswordErrorText, ValidationType.VALIDATE_PASSWORD, newPasswordErrorLayout)
                && AppUtils.validatePasswordMatch(activity, newPassword, confirmPassword, confirmPasswordErrorText, confirmPasswordErrorLayout, passwordMatchIcon))

            changePassword();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // activity must be set before any listener below can fire, since every callback reaches
        // resources and finish through it.
        activity = this;
        headerTitle = (TextView) findViewById(R.id.header_title);
        backButtonLayout = (RelativeLayout) findViewById(R.id.backButton);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        submitButton = (Button) findViewById(R.id.changePassBtn);
        oldPasswordEditText = (EditText) findViewById(R.id.oldPasswordEditText);
        newPasswordEditText = (EditText) findViewById(R.id.newPasswordEditText);
        confirmPasswordEditText = (EditText) findViewById(R.id.confirmPasswordEditText);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        newPasswordErrorLayout = (RelativeLayout) findViewById(R.id.passwordErrorLayout);
        confirmPasswordErrorLayout = (RelativeLayout) findViewById(R.id.confPasswordErrorLayout);
        newPasswordErrorText = (TextView) findViewById(R.id.passwordErrorText);
        confirmPasswordErrorText = (TextView) findViewById(R.id.confPasswordErrorText);
        currentCount = (TextView) findViewById(R.id.currentCount);
        lastCount = (TextView) findViewById(R.id.lastCount);
        passwordMatchIcon = (ImageView) findViewById(R.id.passwordMatch);

        oldPasswordErrorLayout = (RelativeLayout) findViewById(R.id.oldPasswordErrorLayout);
        oldPasswordErrorText = (TextView) findViewById(R.id.oldPasswordErrorText);

        submitButton.setOnClickListener(this);
        backButtonLayout.setOnClickListener(this);

        headerTitle.setText(activity.getResources().getString(R.string.change_password));

        // The old-password field uses the shared helper, while the new and confirm fields use
        // watchPasswordField, which also drives the counter and the match icon.
        AppUtils.hideErrorOnTextChange(oldPasswordErrorText, oldPasswordEditText, oldPasswordErrorLayout);
        watchPasswordField(newPasswordEditText, newPasswordErrorLayout);
        watchPasswordField(confirmPasswordEditText, confirmPasswordErrorLayout);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the back row and the submit button are registered with this
        // listener in onCreate.
        switch (v.getId()) {

            case R.id.backButton:
                // Records a back-navigation analytics event before closing the screen.
                Analytics2.track(new AnalyticsEvent(this, "HamburgerEvent", "back password", new Date(), Analytics2.sessionData));
                finish();
                break;

            case R.id.changePassBtn:
                validateForm();
                break;

            default:
                break;
        }
    }

    public void changePassword() {
        // Without a connection only a snackbar is shown; no request is sent and the loading state
        // is not started.
        if (AppUtils.isNetworkAvailable(activity)) {
            // Turns on the loading state before the call; the null-body, non-null-body and failure
            // paths below each turn it off again.
            AppUtils.toggleLoading(progressBar, submitButton, true);

            // Sends the request built from the trimmed fields together with the stored auth token;
            // the callback runs when the call completes.
            MyApplication.mainApiService.changePassword(buildRequest(), PrefsHelper.getString("AUTH_TOKEN")).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.body() != null) {

                        // The status is read from the code field of the response body, not from
                        // the HTTP status of the response.
                        int code = ((CommanResponse) response.body()).code;
                        AppUtils.toggleLoading(progressBar, submitButton, false);
                        // Codes the shared handler does not take are checked here; any code other
                        // than 200 or 412 ends with only the loading state cleared.
                        if (!AppUtils.handleHttpError(code, coordinatorLayout, activity)) {
                            if (code == 200) {
                                Analytics2.track(new AnalyticsEvent(ChangePasswordActivity.this, "HamburgerEvent", "change password ", new Date(), Analytics2.sessionData));
                                AppUtils.showSnackbar(activity.getResources().getString(R.string.pass_change_success),
                                        coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
                                // Closes the screen after 1000 ms, so the success snackbar stays
                                // visible for a second first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.finish();
                                    }
                                }, 1000L); //1000 millisecond delay


                            } else if (code == 412) {
                                // current password is wrong
                                oldPasswordErrorText.setText(activity.getResources().getString(R.string.old_pass_mismatch_error));
                                oldPasswordErrorLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // A response with no body just ends the loading state, with no message
                        // shown.
                        AppUtils.toggleLoading(progressBar, submitButton, false);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // Network or parsing failures are logged and shown as a generic error, leaving
                    // the form filled so the user can submit again.
                    AppLogger.log(logTag, t.toString());
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong),
                            coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);

                    AppUtils.toggleLoading(progressBar, submitButton, false);

                }
            });

        } else {

            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
        }
    }


    public ChangePasswordRequest buildRequest() {
        // Maps the stored trimmed fields onto the request; those fields are null until
        // validateForm has run.
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setPassword(newPassword);
        request.setConfirmPassword(confirmPassword);
        request.setCurrentPassword(oldPassword);
        return request;
    }
}

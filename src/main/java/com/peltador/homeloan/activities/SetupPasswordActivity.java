/*
 * Lets a newly registered user choose a password and then logs them in. Both fields get text
 * watchers that keep a length counter and a match indicator up to date. Tapping the button checks
 * connectivity, the password rules and the match, then calls callSetupPassword. On a 200 reply,
 * the returned tokens are stored in PrefsHelper and navigateToMain replaces the whole task with
 * the post-login screen.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.request.SetUpPasswordRequest;
import com.peltador.homeloan.model.network.response.LoginSignUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.ValidationType;
import unnamed.AppUtils;
import unnamed.PrefsHelper;

/**
 * The listener is set only on the setup button, so onClick handles just that id.
 */
public class SetupPasswordActivity extends MasterActivity implements View.OnClickListener {

    public EditText passwordEditText, confPasswordEditText;
    public String password, confirmPassword;
    public Activity activity;
    public ProgressBar progressBar;
    public CoordinatorLayout coordinatorLayout;
    public Button setupPasswordButton;
    public RelativeLayout passwordErrorLayout, confPasswordErrorLayout;
    public TextView passwordErrorText, confPasswordErrorText, currentCount, lastCount;
    public ImageView passwordMatch;

    /**
     * Network availability is checked again here, separately from onClick, and the progress bar
     * stays on until a callback turns it off on every reply path.
     */
    public void callSetupPassword() {

        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.toggleLoading(progressBar, setupPasswordButton, true);
            // The request body comes from buildRequest, which reads the password fields onClick
            // set just before this call.
            MyApplication.mainApiService.setUpPassword(buildRequest(), PrefsHelper.getString("AUTH_TOKEN")).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.error(tag, t.toString());
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
                    AppUtils.toggleLoading(progressBar, setupPasswordButton, false);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A reply with no body gets the generic error snackbar; a reply with a body
                    // but a non-200 code goes to AppUtils.handleHttpError to be shown instead.
                    if (response.body() != null) {
                        LoginSignUpResponse mLoginResponse = (LoginSignUpResponse) response.body();
                        int statusCode = mLoginResponse.code;
                        AppUtils.toggleLoading(progressBar, setupPasswordButton, false);
                        if (!AppUtils.handleHttpError(statusCode, coordinatorLayout, activity) && statusCode == 200 && mLoginResponse.result != null) {
                            // Stored with the "Bearer " prefix, so later calls such as those in
                            // RazorPayActivity can send this preference unchanged as the
                            // authorization value.
                            PrefsHelper.putString("AUTH_TOKEN", "Bearer " + mLoginResponse.result.access_token);
                            PrefsHelper.putString("REFRESH_TOKEN", mLoginResponse.result.refresh_token);
                            // expires_on is kept as a long preference under TOKEN_EXPIRY_TIME,
                            // next to the refresh token.
                            PrefsHelper.putLong("TOKEN_EXPIRY_TIME", mLoginResponse.result.expires_on);
                            PrefsHelper.putBoolean("IS_LOGGED_IN", true);
                            navigateToMain();
                        }
                    } else {
                        AppUtils.toggleLoading(progressBar, setupPasswordButton, false);
                        AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
                    }
                }
            });
        } else {
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
        }
    }

    public void navigateToMain() {
        Intent main = new Intent(activity, PostLoginMainActivity.class);
        main.putExtra(AppConstants.MAIN_EXTRA_KEY, AppConstants.MAIN_EXTRA_VALUE);
        startActivity(main);
        // finishAffinity removes this screen and the earlier sign-up screens, so Back from the
        // main screen cannot return here.
        activity.finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setup_password:
                // With no network, the snackbar appears before either field is read or validated.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, 0, 8000);
                    return;
                }
                // Both values are trimmed, so spaces at either end are neither validated nor sent.
                password = passwordEditText.getText().toString().trim();
                confirmPassword = confPasswordEditText.getText().toString().trim();
                // Validation runs in order: the match is checked only after the password passes
                // its rules, so one tap shows at most one of the two errors.
                if (AppUtils.validateByType(activity, password, passwordErrorText, ValidationType.VALIDATE_PASSWORD, passwordErrorLayout)) {
                    if (AppUtils.validatePasswordMatch(activity, password, confirmPassword, confPasswordErrorText, confPasswordErrorLayout, passwordMatch)) {
                        callSetupPassword();
                    }
                }
                break;
        }
    }

    /**
     * Views must be bound before the watchers are attached, since every watcher callback reads the
     * fields, the counter and the error views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setup);
        activity = this;
        progressBar = findViewById(R.id.progressBar);
        setupPasswordButton = findViewById(R.id.setup_password);
        passwordErrorLayout = findViewById(R.id.passwordErrorLayout);
        confPasswordErrorLayout = findViewById(R.id.confPasswordErrorLayout);
        passwordErrorText = findViewById(R.id.passwordErrorText);
        confPasswordErrorText = findViewById(R.id.confPasswordErrorText);
        currentCount = findViewById(R.id.currentCount);
        lastCount = findViewById(R.id.lastCount);
        passwordMatch = findViewById(R.id.passwordMatch);
        passwordEditText = findViewById(R.id.passwordEditText);
        confPasswordEditText = findViewById(R.id.passEditText);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        setupPasswordButton.setOnClickListener(this);

        watchPasswordField(passwordErrorText, passwordEditText, passwordErrorLayout);
        watchPasswordField(confPasswordErrorText, confPasswordEditText, confPasswordErrorLayout);

    }

    public SetUpPasswordRequest buildRequest() {
        SetUpPasswordRequest mRequest = new SetUpPasswordRequest();
        mRequest.setPassword(password);
        mRequest.setConfirmPassword(confirmPassword);
        // Besides the two passwords, the request carries the SIM_NUMBER preference saved earlier
        // in the flow.
        mRequest.setSimId(PrefsHelper.getString("SIM_NUMBER"));
        return mRequest;
    }

    /**
     * The same watcher is attached to both fields. Each one hides its own error layout on the next
     * keystroke, but the counter and the match check always read both fields, whichever one
     * changed.
     */
    public void watchPasswordField(TextView errorText, EditText editText, RelativeLayout errorLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length counter always follows the password field
                if (passwordEditText.getText().toString().length() < 10) {
                    // Pads lengths under ten to two digits: a 7-character password shows "07",
                    // while 12 shows "12".
                    currentCount.setText("0" + passwordEditText.getText().toString().length());
                } else
                    currentCount.setText(passwordEditText.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tick or cross appears only once both trimmed fields are non-empty; after
                // that, any edit to either field compares them again.
                if (!passwordEditText.getText().toString().trim().isEmpty() && !confPasswordEditText.getText().toString().trim().isEmpty())
                    if (passwordEditText.getText().toString().trim().equals(confPasswordEditText.getText().toString().trim())) {
                        // The mismatch message is loaded even on a match, so the error layout
                        // already holds the right text the next time the cross makes it visible.
                        confPasswordErrorText.setText(activity.getResources().getString(R.string.pass_mismatch_error));
                        confPasswordErrorLayout.setVisibility(View.GONE);
                        passwordMatch.setImageResource(R.drawable.green_tick);
                        passwordMatch.setVisibility(View.VISIBLE);
                    } else {
                        passwordMatch.setImageResource(R.drawable.red_cross);
                        confPasswordErrorLayout.setVisibility(View.VISIBLE);
                    }
            }

        });
    }
}

/*
 * Handles a password screen whose two controls take different paths. The login button checks
 * connectivity and runs password validation on the trimmed input, showing any error in the error
 * text and layout. The forget-password link logs a click and then calls login(). login() sends a
 * request built from the date of birth and mobile number kept in preferences and shows a loading
 * state on the login button while it waits. When the response body carries code 200 with a result,
 * it stores the returned access token and moves to the password setup screen. Network and request
 * failures are reported with a snackbar on coordinatorLayout.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.request.LoginSignUpRequest;
import com.peltador.homeloan.model.network.response.LoginSignUpResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.ValidationType;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;

public class EnterPasswordActivity extends MasterActivity implements View.OnClickListener {

    public CoordinatorLayout coordinatorLayout =null;
    public Button loginButton;
    public Activity activity;
    public TextView passwordErrorText, forgetPasswordLink;
    public EditText passwordEdit;
    public RelativeLayout passwordErrorLayout;
    public String password;
    public ProgressBar progressBar;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // Stops before validation when offline, showing the no-internet snackbar instead.
                if (!AppUtils.isNetworkAvailable(activity)) {
                   AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                    return;
                }
                {
                    // The trimmed text is kept in the password field for later use. validateByType
                    // writes any error into passwordErrorText and passwordErrorLayout.
                    password = passwordEdit.getText().toString().trim();
                    AppUtils.validateByType(activity, password, passwordErrorText, ValidationType.VALIDATE_PASSWORD, passwordErrorLayout);

                }
                break;
            case R.id.forgetPasswordLink:
                // The click is logged before the network request is sent.
                Analytics2.logClickEvent(new AnalyticsEvent(this, "forgetPasswordLink", "forgetPasswordLink", new Date(), "EnterPassword"));
                login();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        activity = this;

        progressBar = findViewById(R.id.progressBar);
        loginButton = findViewById(R.id.loginBtn);
        passwordErrorLayout = findViewById(R.id.passwordErrorLayout);
        passwordErrorText = findViewById(R.id.passwordErrorText);
        forgetPasswordLink = findViewById(R.id.forgetPasswordLink);
        passwordEdit = findViewById(R.id.passEditText);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loginButton.setOnClickListener(this);
        forgetPasswordLink.setOnClickListener(this);

        // Wires the password field so typing hides the error shown by validation.
        AppUtils.hideErrorOnTextChange(passwordErrorText, passwordEdit, passwordErrorLayout);

    }

    /**
     * Finishes this screen so Back from the setup screen does not return here.
     */
    public void navigateToSetupPassword() {
        Intent intent=new Intent(activity, SetupPasswordActivity.class);
        startActivity(intent);
        activity.finish();

    }

    /**
     * Uses only the DOB and MOBILE_NUMBER preference values; the typed password is not part of
     * this request.
     */
    public LoginSignUpRequest createLoginRequest() {
        LoginSignUpRequest request = new LoginSignUpRequest();
        request.setDob(PrefsHelper.getString("DOB"));
        request.setPhoneNumber(PrefsHelper.getString("MOBILE_NUMBER"));
        return request;
    }

    public void login() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
            return;
        }
        // Loading is turned on here, and each path through the callback below turns it off again.
        AppUtils.toggleLoading(progressBar, loginButton,true);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks back on it, so they may touch views.
        Call<LoginSignUpResponse> call = MyApplication.mainApiService.loginSignUp(createLoginRequest());
        call.enqueue(new Callback<LoginSignUpResponse>() {
            @Override
            public void onFailure(Call<LoginSignUpResponse> call, Throwable t) {
                // tag is inherited from MasterActivity.
                AppLogger.logError(tag, t.toString());
                AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                AppUtils.toggleLoading(progressBar, loginButton,false);
            }

            @Override
            public void onResponse(Call<LoginSignUpResponse> call, Response<LoginSignUpResponse> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses. That path only
                // stops the loading state and shows no message.
                if (response.body() != null) {
                    LoginSignUpResponse loginSignUpResponse = response.body();
                    // The status checked is the code field inside the body, not the HTTP status.
                    int statusCode = loginSignUpResponse.code;

                    AppUtils.toggleLoading(progressBar, loginButton,false);
                    // The code is examined further only when handleHttpError returns false.
                    if (!AppUtils.handleHttpError(statusCode, coordinatorLayout, activity)) {
                        if (statusCode == 200) {
                            LoginSignUpResponse.Result result = loginSignUpResponse.result;
                            // A 200 with no result leaves the user on this screen with loading
                            // already off.
                            if (result != null) {
                                {
                                    // The token is stored under AUTH_TOKEN before the screen is
                                    // left.
                                    PrefsHelper.putString("AUTH_TOKEN", result.access_token);
                                    navigateToSetupPassword();
                                }
                            }

                        }
                    }
                } else {
                    AppUtils.toggleLoading(progressBar, loginButton,false);
                }

            }
        });

    }

}

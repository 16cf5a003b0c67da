/*
 * Drives the OTP step that comes before a lead is created. The launching intent carries an
 * ApplyNowRequest as JSON, and the user either types the code or has it filled in. A successful
 * verify call then triggers the create-lead call. Codes reach the OTP view two ways: a local "otp"
 * broadcast, which also verifies at once, and the SMS User Consent flow through
 * SmsBroadcastReceiver and onActivityResult. Verification sends the session id that sendOtp last
 * stored under OTP_SESSION_ID, so a resend changes the id verifyOtp uses. A self-rescheduling
 * Handler runs the 90-second resend countdown, while a separate 60-second timer greys out and then
 * re-enables the resend text.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.request.ApplyNowRequest;
import com.peltador.homeloan.model.network.response.CreateLeadResponse;
import com.peltador.homeloan.model.network.response.OTPResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.LoadingDialog;
import unnamed.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import unnamed.PrefsHelper;
import unnamed.ValidationType;

/**
 * @Description: Activity to perform OTP verification
 */
public class OTPServiceActivity extends MasterActivity implements View.OnClickListener {

    public TextView headerTitle, otpErrorText, innerText;
    public ProgressBar progressBar;
    public Button confirmOtpButton;
    public OtpTextView otpTextView;
    /**
     * Set to this in onCreate; methods and anonymous callbacks use it for resources, dialogs and
     * network checks.
     */
    public Activity activity;
    public RelativeLayout otpErrorLayout;
    public CoordinatorLayout coordinatorLayout;
    public String enteredOtp;
    /**
     * Seconds left on the resend countdown. It is reset to 90 in onCreate and sendOtp, and
     * countdownHandler lowers it once per second until it reaches 0.
     */
    public int resendCountdownSeconds = 90;
    /**
     * resendOtpButtonText is bound to the same R.id.resendOtp view as resendOtpView, so the click
     * target and the text the countdown hides are one view.
     */
    public TextView countdownText, resendOtpButtonText; // Keep track of both TextViews
    /**
     * Registered in onCreate. Its callback ignores results other than RESULT_OK, pulls the SMS
     * text from the result data and passes any non-null message to extractOtpFromMessage.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public SmsBroadcastReceiver smsReceiver;
    public TextView resendOtpView;
    /**
     * Registered with LocalBroadcastManager for action "otp" only between onResume and onPause.
     * The "message" extra is written into the OTP view and verified without waiting for the
     * confirm button.
     */
    public BroadcastReceiver otpSmsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                otpTextView.setOTP(message);


                // Reads the code back from the view, so the value verified is the one the view now
                // holds.
                verifyOtp(activity, otpTextView.getOTP());
            }
        }
    };
    /**
     * Loaded from the OTP_COUNT preference in sendOtp. handleMessage never reads arg1, so copying
     * this into a message has no effect on the countdown.
     */
    public int otpSendCount;
    /**
     * Comes from the APPLY_FOR_LEAD extra and defaults to 0. When it equals
     * AppUtils.applyLoanType, the instruction text names the mobile number and sendOtp sends a
     * different event name.
     */
    public int applyForLeadFlag = 0;
    public String mobileNumber = "";
    public ApplyNowRequest applyNowRequest;
    /**
     * Static, so one LoadingDialog is shared by every instance of this activity.
     * submitApplyNowLead shows it, and each of its response, failure and no-network paths
     * dismisses it through getDialog().
     */
    public static LoadingDialog loadingDialogHelper = new LoadingDialog();


    /**
     * Each message repaints the countdown. While seconds remain, it posts a runnable that
     * decrements the counter and sends the next message one second later. At 0 the chain stops,
     * the countdown hides and the resend text shows. Example: starting from 90, the text shows 90,
     * 89 … 1, and about 90 seconds later the resend text is visible.
     */
    public Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (resendCountdownSeconds > 0) {
                // Countdown active: Show countdown, hide "Resend OTP" text
                getCountdownText(OTPServiceActivity.this).setVisibility(View.VISIBLE);
                getResendOtpButtonText(OTPServiceActivity.this).setVisibility(View.GONE); // Hide original text

                getCountdownText(OTPServiceActivity.this).setText(String.format(getString(R.string.resent_otp_with_seconds), resendCountdownSeconds));

                countdownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Message newMsg = new Message();
                        // Pre-decrement, so the next repaint shows a value one lower than the
                        // current one.
                        newMsg.arg1 = --resendCountdownSeconds;
                        countdownHandler.sendMessage(newMsg);
                    }
                }, 1000);

            } else {
                // Countdown finished: Hide countdown, show "Resend OTP" text
                getResendOtpButtonText(OTPServiceActivity.this).setVisibility(View.VISIBLE); // Show original text
                getCountdownText(OTPServiceActivity.this).setVisibility(View.GONE);
            }
            // Returning false lets the Handler's own handleMessage run as well, and a plain
            // Handler does nothing there.
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        this.activity = this;
        // Starts SMS User Consent with a null sender, so a one-time-code message from any sender
        // can raise the consent prompt.
        startSmsRetriever();
        innerText = findViewById(R.id.innerText);
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.backButton);
        confirmOtpButton = findViewById(R.id.confirmOtp);
        headerTitle = findViewById(R.id.header_title);
        otpTextView = findViewById(R.id.loanNumberEditText);
        otpErrorText = findViewById(R.id.otpErrorText);
        otpErrorLayout = findViewById(R.id.otpErrorLayout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        resendOtpView = findViewById(R.id.resendOtp);
        countdownText = findViewById(R.id.countdown);
        resendOtpButtonText = findViewById(R.id.resendOtp);

        backButton.setOnClickListener(this);
        confirmOtpButton.setOnClickListener(this);
        resendOtpView.setOnClickListener(this);

        headerTitle.setText(activity.getResources().getString(R.string.enter_otp));

        applyForLeadFlag = getIntent().getIntExtra("APPLY_FOR_LEAD", 0);
        // The number is reused for the instruction text, resends, the stored lead number and the
        // analytics phone field.
        mobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");

        String requestBodyStr =getIntent().getStringExtra("request_body");
        // The request travels as a JSON string and is rebuilt with Gson. This object is the exact
        // body submitApplyNowLead later posts.
        applyNowRequest=new Gson().fromJson(requestBodyStr, ApplyNowRequest.class);

        AppLogger.log("Request Body",new Gson().toJson(applyNowRequest));

        if (applyForLeadFlag == AppUtils.applyLoanType) {
            String otpText = String.format(getResources().getString(R.string.otp_msg_for_create_lead), mobileNumber);
            innerText.setText(otpText);
        }

        // Starts the first 90-second countdown as soon as the screen opens, the same sequence
        // sendOtp runs after a resend.
        resendCountdownSeconds = 90;
        Message msg = new Message();
        msg.arg1 = otpSendCount;
        countdownHandler.sendMessage(msg);


        // The resend text is disabled and greyed for 60 seconds, while the countdown hides it for
        // 90. By the time it reappears it is already enabled and blue.
        resendOtpButtonText.setEnabled(false);
        resendOtpButtonText.setTextColor(getResources().getColor(R.color.grey_color));

        // Use a separate Handler for timing the re-enabling
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getResendOtpButtonText(OTPServiceActivity.this).setEnabled(true);
                getResendOtpButtonText(OTPServiceActivity.this).setTextColor(getResources().getColor(R.color.colorPrimaryBlue)); // Restore original color
            }
        }, 60000L);

        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (message != null) {
                            extractOtpFromMessage(message);
                        }
                    }
                }
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a local "otp" broadcast only fills and
        // verifies while this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpSmsReceiver);
    }

    @Override
    public void onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(otpSmsReceiver,
                new IntentFilter("otp"));
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so each start registers a fresh SmsBroadcastReceiver and the
        // previous one is released when the screen stops.
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    /**
     * Opens SuccessActivity for a result. If it returns RESULT_OK under SUCCESS_REQUEST_CODE,
     * onActivityResult passes RESULT_OK back and closes this screen too.
     */
    public void openSuccessScreen() {
        Intent success = new Intent(activity, SuccessActivity.class);
        success.putExtra("type","self loan");
        startActivityForResult(success, AppConstants.SUCCESS_REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton: {
                finish();
            }
            break;

            case R.id.resendOtp: {
                // Requests a new code for the number from the intent. sendOtp applies the hourly
                // limit and restarts the countdown and lock.
                sendOtp(activity, mobileNumber);
            }
            break;
            case R.id.confirmOtp: {
                // Trimmed before checking, and only a value that passes validateByType with
                // VALIDATE_TEXT is sent for verification.
                enteredOtp = otpTextView.getOTP().trim();
                if (AppUtils.validateByType(activity, enteredOtp, otpErrorText, ValidationType.VALIDATE_TEXT, otpErrorLayout)) {

                    verifyOtp(activity, enteredOtp);

                }
            }
            break;
        }
    }

    /**
     * Sends the code with the session id saved by the last successful sendOtp. A body whose Status
     * equals "Success" moves straight on to lead creation, and any other Status shows a mismatch
     * toast. A missing body shows the mismatch message in otpErrorLayout instead. Call failures
     * and no network only show a snackbar, leaving the user here to retry.
     */
    public void verifyOtp(Activity activity, String enteredOtp) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Non-cancelable, so the user cannot act again until a callback dismisses it; both
            // callbacks do.
            final ProgressDialog pd = new ProgressDialog(activity);
            pd.setCancelable(false);
            pd.setMessage(activity.getResources().getString(R.string.validating_otp));
            pd.show();
            Call<OTPResponse> callOTPResponse = MyApplication.unusedApi.verifyOtp
                    (PrefsHelper.getString("OTP_SESSION_ID"), enteredOtp);
            AppLogger.log("url", "-----> " + callOTPResponse.request().url().url());
            callOTPResponse.enqueue(new Callback<OTPResponse>() {
                @Override
                public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                    pd.dismiss();
                    AppLogger.log("i am innn", "--------->>>>>");
                    if (response.body() != null) {
                        OTPResponse otpResponse = response.body();

                        // Logged as entered whenever a body arrives, whether or not the code
                        // matched.
                        Analytics2.track(new AnalyticsEvent(OTPServiceActivity.this, "otp", Analytics2.source, new Date(), "OTP - Entered"));

                        // Exact, case-sensitive comparison.
                        if (otpResponse.Status.equals("Success")) {

                            submitApplyNowLead();
                        } else {

                            Toast.makeText(getApplicationContext(), activity.getResources().getString(R.string.otp_mismatch), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Retrofit leaves body() null for non-2xx replies, so those replies land
                        // here and are treated as a mismatch.
                        Analytics2.track(new AnalyticsEvent(OTPServiceActivity.this, "otp", Analytics2.source, new Date(), "OTP - MisMatched"));
                        otpErrorText.setText(activity.getResources().getString(R.string.otp_mismatch));
                        otpErrorLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<OTPResponse> call, Throwable t) {
                    AppLogger.log(activity.getLocalClassName(), t.toString());
                    pd.dismiss();
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_LENGTH,
                            AppConstants.SNACKBAR_DURATION);
                }
            });
        } else {
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
        }
    }

    /**
     * Posts applyNowRequest to one of two endpoints depending on the IS_LOGGED_IN preference; the
     * logged-in endpoint also carries AUTH_TOKEN. Once handleHttpError returns false, the reply's
     * own code field picks the outcome. 201 marks the lead submitted and opens the success screen,
     * and 415 shows an already-submitted dialog. 413 and 414 show the branch-not-available alert,
     * and any other code is toasted.
     */
    public void submitApplyNowLead() {
        if (AppUtils.isNetworkAvailable(activity)) {
            OTPServiceActivity.getLoadingDialogHelper().show(this, activity.getResources().getString(R.string.please_wait));
            // Stays null only until one branch below assigns it.
            Call<CreateLeadResponse> callApplyNow = null;

            if (!PrefsHelper.getBoolean("IS_LOGGED_IN")) {
                callApplyNow = MyApplication.mainApiService.createLead(applyNowRequest);
                AppLogger.log("request applyNow", "=>>" + callApplyNow.request().url().uri() + "   " + new Gson().toJson(applyNowRequest));
            } else {
                callApplyNow = MyApplication.mainApiService.createLeadLoggedIn(applyNowRequest, PrefsHelper.getString("AUTH_TOKEN")
                );
                AppLogger.log("request", "=>>" + callApplyNow.request().url().uri() + "   " + new Gson().toJson(applyNowRequest) + "\n");
            }

            callApplyNow.enqueue(new Callback<CreateLeadResponse>() {
                @Override
                public void onResponse(Call<CreateLeadResponse> call, Response<CreateLeadResponse> response) {
                    // Dismissed before the body is inspected. When the body is null, nothing else
                    // happens and no message is shown.
                    OTPServiceActivity.getLoadingDialogHelper().getDialog().dismiss();
                    if (response.body() != null) {
                        CreateLeadResponse lead = response.body();
                        AppLogger.log("response applyNow", "->" + new Gson().toJson(lead));
                        final int responseCode = lead.code;
                        // When handleHttpError returns true, the switch below is skipped entirely.
                        if (!AppUtils.handleHttpError(responseCode, coordinatorLayout, activity)) {
                            switch (responseCode) {
                                case 201: {
                                    // Stored in static AppConstants fields, so they outlive this
                                    // activity.
                                    AppConstants.LEAD_SUBMITTED = "true";
                                    AppConstants.leadMobileNumber = getMobileNumber(OTPServiceActivity.this);
                                    openSuccessScreen();
                                    Bundle paramsBr = new Bundle();
                                    paramsBr.putString("full_name", applyNowRequest.getFirstName() + " " + applyNowRequest.getLastName());
                                    // A fixed "91" prefix is added to the bare number; for
                                    // example, 9876543210 becomes 919876543210.
                                    paramsBr.putString("phone_number", "91" + getMobileNumber(OTPServiceActivity.this));
                                    paramsBr.putString("pincode", applyNowRequest.getPin_code().toString());
                                    paramsBr.putString("city", applyNowRequest.getCity());
                                    paramsBr.putString("state", applyNowRequest.getState());
                                    // Parsing and reformatting normalises the amount, so "2500000"
                                    // becomes "2500000.0". A non-numeric amount throws
                                    // NumberFormatException here.
                                    paramsBr.putString("require_loan_amount", String.valueOf(Float.valueOf((Float.parseFloat(applyNowRequest.getLoanAmount())))));
                                    paramsBr.putString("loan_type ", applyNowRequest.getLoanType());

                                    paramsBr.putString("refer_type ", "self loan");
                                    paramsBr.putString("existing_customer_name", PrefsHelper.getString("USER_NAME"));
                                    paramsBr.putString("existing_customer_phone_number", "91" + PrefsHelper.getString("MOBILE_NUMBER"));

                                    logAnalyticsEvent("Loans_SELF_SATHI_Refer_Earn", paramsBr);
                                    break;
                                }
                                case 415: {
                                    showDialogFor(OTPServiceActivity.this, "File Already Exists", activity.getResources().getString(R.string.alread_submitted_lead_saathi));
                                    break;
                                }

                                case 413:
                                case 414: {
                                    showBranchNotAvailable();
                                    break;
                                }
                                default: {
                                    // The numeric code is appended directly to the toast text.
                                    Toast.makeText(OTPServiceActivity.this, "Something went wrong" + responseCode, Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateLeadResponse> call, Throwable t) {
                    AppLogger.log(logTag, t.toString());
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
                    OTPServiceActivity.getLoadingDialogHelper().getDialog().dismiss();
                }
            });
        } else {
            AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
            OTPServiceActivity.getLoadingDialogHelper().getDialog().dismiss();
        }
    }

    /**
     * Only starts listening; the consent prompt reaches this activity through the receiver that
     * registerSmsReceiver sets up.
     */
    private void startSmsRetriever() {
        SmsRetriever.getClient(this).startSmsUserConsent(null);
    }

    private void extractOtpFromMessage(String message) {
        // Finds the first run of six digits anywhere in the message; "Your code is 482913." yields
        // 482913. From a longer run such as 12345678 it takes 123456. A message without six
        // consecutive digits leaves the view unchanged.
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);

        if (matcher.find()) {
            otpTextView.setOTP(matcher.group(0));
        }
    }

    /**
     * Receives SMS_RETRIEVED broadcasts. onSmsReceived gets the consent intent and launches it
     * under request code 200, which onActivityResult handles. A timeout does nothing, so the user
     * types the code.
     */
    private void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.callback = new SmsBroadcastReceiver.SmsReceiverCallback() {
            @Override
            public void onSmsReceived(Intent intent) {
                // This 200 must match the request-code check in onActivityResult.
                startActivityForResult(intent, 200);
            }

            @Override
            public void onTimeout() {

            }
        };

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // API 33 added receiver export flags. The receiver is exported because SMS_RETRIEVED comes
        // from Google Play services, another app; its send permission keeps other apps out. Older
        // releases use the form without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * For request 200, the message extra is read whatever the resultCode is. Any exception, such
     * as from null data, is caught and only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 200) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null) {
                    extractOtpFromMessage(message);
                }
            } else if (requestCode == AppConstants.SUCCESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // Passes RESULT_OK back to whatever started this screen before finishing it.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        } catch (Exception Ex) {
            AppLogger.log("Ex", "-->>$Ex");
        }
    }


    /**
     * Skipped when the activity is finishing, because a dialog cannot be shown on a window that is
     * going away. Its only button just dismisses it.
     */
    public void showBranchNotAvailable() {
        if (!activity.isFinishing()) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
            alertBuilder.setTitle(activity.getResources().getString(R.string.app_name));
            alertBuilder.setMessage(activity.getResources().getString(R.string.branch_not_available));
            alertBuilder.setNegativeButton(activity.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = alertBuilder.create();
            alertDialog.show();
        }
    }


    public void logAnalyticsEvent(String paramEvent, Bundle paramBundle) {
        FirebaseAnalytics.getInstance(this).logEvent(paramEvent, paramBundle);
    }

    /**
     * Limits sends per clock hour using two preferences: OTP_COUNT, and OTP_CURRENT_DATE, which
     * the code fills with an hour of day from 0 to 23. A send is refused when the count is over 10
     * and the stored hour equals the current hour. For example, a count of 11 stored at hour 14
     * blocks sends until the hour changes. The countdown and lock restart before the request, so
     * they run even if the send fails.
     */
    public void sendOtp(Activity activity, String mobileNumber) {

        Calendar now = Calendar.getInstance();
        otpSendCount = PrefsHelper.getIntOrDefault("OTP_COUNT", 0);
        // When no hour is stored, the current hour is the default, so a first send compares as the
        // same hour.
        final int currentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", now.get(Calendar.HOUR_OF_DAY));
        // Over 10, so the block starts once the stored count reaches 11.
        if (otpSendCount > 10 && currentDate == now.get(Calendar.HOUR_OF_DAY)) {
            Toast.makeText(activity, R.string.otp_limit_reached, Toast.LENGTH_SHORT).show();
        } else {
            final String otpEventName;
            if (applyForLeadFlag == AppUtils.applyLoanType) {
                otpEventName = "IT_Apply for loan-otp_14th-Aug-25";
            } else {
                otpEventName = "Lead";
            }

            if (AppUtils.isNetworkAvailable(activity)) {
                resendCountdownSeconds = 90;
                Message msg = new Message();
                msg.arg1 = otpSendCount;
                countdownHandler.sendMessage(msg);


                resendOtpButtonText.setEnabled(false);
                resendOtpButtonText.setTextColor(getResources().getColor(R.color.grey_color));
                new Handler().postDelayed(() -> {
                    resendOtpButtonText.setEnabled(true);
                    resendOtpButtonText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));
                }, 60000L);

                final ProgressDialog pd = new ProgressDialog(activity);
                pd.setCancelable(false);
                pd.setMessage(activity.getResources().getString(R.string.sending_otp));
                pd.show();
                Call<OTPResponse> callOTPResponse = MyApplication.unusedApi.sendOtp(mobileNumber, otpEventName);
                AppLogger.log("url", "-----> " + callOTPResponse.request().url().url());
                callOTPResponse.enqueue(new Callback<OTPResponse>() {
                    @Override
                    public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                        pd.dismiss();
                        if (response.body() != null) {

                            Analytics2.track(new AnalyticsEvent(OTPServiceActivity.this, "otp", Analytics2.source, new Date(), "OTP - Send"));
                            OTPResponse otpResponse = response.body();
                            // Any other Status dismisses the dialog with no message, leaving the
                            // session id and count unchanged.
                            if (otpResponse.Status.equals("Success")) {

                                // Replaces the session id that verifyOtp sends, so only the latest
                                // code's session is checked.
                                PrefsHelper.putString("OTP_SESSION_ID", otpResponse.Details);

                                AppUtils.showSnackbar(activity.getResources().getString(R.string.resend_otp_message),
                                        coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);

                                // The increment is written first, then overwritten with 0 if the
                                // hour has changed, and the current hour is stored last. With
                                // stored hour 14 and count 5, a send at hour 14 stores 6, while a
                                // send at hour 15 stores 0.
                                PrefsHelper.putInt("OTP_COUNT", otpSendCount + 1);
                                if (currentDate != now.get(Calendar.HOUR_OF_DAY)) {
                                    PrefsHelper.putInt("OTP_COUNT", 0);
                                }
                                PrefsHelper.putInt("OTP_CURRENT_DATE", now.get(Calendar.HOUR_OF_DAY));
                            }
                        } else {
                            AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong),
                                    coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
                        }
                    }

                    @Override
                    public void onFailure(Call<OTPResponse> call, Throwable t) {
                        AppLogger.log(activity.getLocalClassName(), t.toString());
                        pd.dismiss();
                        AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
                    }
                });
            } else {
                AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_LENGTH, AppConstants.SNACKBAR_DURATION);
            }
        }
    }

    /**
     * The static accessors take the activity explicitly, so the handler and callbacks reach its
     * fields through OTPServiceActivity.this.
     */
    public static TextView getCountdownText(OTPServiceActivity activity) {
        return activity.countdownText;
    }

    public static TextView getResendOtpButtonText(OTPServiceActivity activity) {
        return activity.resendOtpButtonText;
    }

    public static LoadingDialog getLoadingDialogHelper() {
        return loadingDialogHelper;
    }

    public static String getMobileNumber(OTPServiceActivity activity) {
        return activity.mobileNumber;
    }

    public static void showDialogFor(OTPServiceActivity otpServiceActivity, String title, String Message) {
        otpServiceActivity.showDialog(title,Message);
    }


    /**
     * Builds the custom alert_dialog with a transparent background and no title, and hides the
     * cancel button. The remaining button dismisses the dialog and then calls onBackPressed,
     * leaving this screen. Back still cancels the dialog, but touches outside it do not.
     */
    private void showDialog(String title, String Message) {
        if (!activity.isFinishing()) {
            final Dialog dialog = new Dialog(this);

            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
            // Must come before setContentView, since Android rejects window features requested
            // after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_dialog);

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            TextView textMessage = dialog.findViewById(R.id.textMessage);
            textMessage.setText(Message);

            View tView = dialog.findViewById(R.id.tView);
            tView.setVisibility(View.VISIBLE);

            TextView alertTitle = dialog.findViewById(R.id.alertTitle);
            alertTitle.setText(title);

            TextView alertButtoncancel = (TextView) dialog.findViewById(R.id.alertButtoncancel);
            alertButtoncancel.setVisibility(View.GONE);
            TextView alertButton = (TextView) dialog.findViewById(R.id.alertButton);
            alertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    onBackPressed();
                }
            });

            dialog.show();
            // Applied after show(), so the dialog spans the screen width with its height fitted to
            // its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

}

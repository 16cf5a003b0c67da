/*
 * Static helpers for an Android loan app: form validators, OTP and rating network calls, dialogs,
 * biometric checks, lead-status rendering and date and amount formatting. Each validator writes a
 * message into an error TextView and shows or hides its container layout, then returns whether the
 * input passed; validateByType chooses among them by ValidationType. Network helpers first check
 * isNetworkAvailable, then enqueue a Retrofit call whose callback updates the UI or preferences.
 * submitFeedback chains into fetchSavedRating, and sendOtp keeps a per-hour send counter in
 * PrefsHelper and the static otpCount before opening the OTP screen through openOtpService.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ApplyNowActivity;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.OTPServiceActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LeadStatusItem;
import com.peltador.homeloan.model.network.request.SaveRatingRequest;
import com.peltador.homeloan.model.network.response.GetRatingResponse;
import com.peltador.homeloan.model.network.response.OTPResponse;
import com.peltador.homeloan.model.network.response.RatingResponseSave;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * works as a namespace of helpers.
 */
public abstract class AppUtils {
    public static Activity currentActivity;

    /**
     * sendOtp compares its talkToUs argument against this value to choose the source label sent
     * with the OTP request; it is a mutable static, so changing it changes which callers count as
     * loan applications.
     */
    public static int applyLoanType = 1;
    /**
     * Overwritten from the stored "OTP_COUNT" preference at the start of each sendOtp call, and
     * read back through getOtpCount when the success callback increments the stored count.
     */
    public static int otpCount = 0;

    /**
     * Whole-string match of five uppercase letters, four digits and one uppercase letter;
     * "ABCDE1234F" passes, while "abcde1234f" and "ABCDE1234FG" fail. The pattern is compiled on
     * every call.
     */
    public static boolean isValidPan(String value) {

        Pattern pattern;
        Matcher matcher;

        final String PAN_PATTERN = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
        pattern = Pattern.compile(PAN_PATTERN);

        // The null test must come before pattern.matcher, which throws NullPointerException on a
        // null input.
        if (value == null)
            return false;
        matcher = pattern.matcher(value);
        return matcher.matches();
    }

    /**
     * Emptiness is judged on the trimmed text, but the length rule runs on the untrimmed text, so
     * surrounding spaces count toward the 6–15 limit. A null password throws at trim. The error
     * layout is hidden only when the length rule passes.
     */
    public static boolean validatePassword(Context context, String password, TextView error, RelativeLayout errorLayout) {
        boolean isOk = true;
        if (TextUtils.isEmpty(password.trim())) {
            errorLayout.setVisibility(View.VISIBLE);
            error.setText(context.getResources().getString(R.string.pass_validation_error));
            isOk = false;
        }
        else {
            // Accepts 6 to 15 characters of any kind except line terminators; "secret" (6) passes,
            // "abc" (3) fails, and a 16-character value fails.
            Pattern pattern = Pattern.compile("^.{6,15}$");
            Matcher matcher = pattern.matcher(password);
            if(!matcher.matches()) {
                isOk = false;
                error.setText(context.getResources().getString(R.string.pass_validation_error));
                errorLayout.setVisibility(View.VISIBLE);
            }
            else {
                errorLayout.setVisibility(View.GONE);
            }
        }
        return isOk;
    }

    /**
     * Ten digits whose first digit is 6–9. find() followed by comparing the match to the whole
     * input acts as a full match: for "919876543210" find returns "9198765432", which differs from
     * the input, so the result is false. A null number throws.
     */
    public static boolean isValidMobileNumber(String number) {
        final String MOBILE_PATTERN = "[6-9][0-9]{9}";
        Pattern pattern = Pattern.compile(MOBILE_PATTERN);
        Matcher matcher = pattern.matcher(number);
        return matcher.find() && matcher.group().equals(number);
    }

    /**
     * Checks run in order — empty, then the platform PHONE pattern, then length — and the first
     * failure sets the message and shows the layout. The length test counts every character, not
     * only digits, so "12345" passes the pattern but fails because 5 < 10.
     */
    public static boolean validatePhone(Context context, CharSequence phoneNumber, TextView error, RelativeLayout errorLayout) {
        boolean isOk = true;
        if (TextUtils.isEmpty(phoneNumber)) {
            error.setText(context.getResources().getString(R.string.filed_required));
            errorLayout.setVisibility(View.VISIBLE);
            isOk = false;
        } else {
            if (!android.util.Patterns.PHONE.matcher(phoneNumber).matches()) {
                isOk = false;
                error.setText(context.getResources().getString(R.string.phone_invalid_error));
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                if (phoneNumber.toString().length() < 10) {
                    isOk = false;
                    error.setText(context.getResources().getString(R.string.phone_invalid_error));
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    errorLayout.setVisibility(View.GONE);
                }
            }
        }
        return isOk;
    }

    /**
     * Only emptiness and a minimum of six characters are checked; "56000" fails, while "560001"
     * and "5600011" both pass, and content is not required to be digits.
     */
    public static boolean validatePinCode(Context context, CharSequence pinCode,TextView error, RelativeLayout errorLayout) {
        boolean isOk = true;
        if (TextUtils.isEmpty(pinCode)) {
            error.setText(context.getResources().getString(R.string.pin_code_error));
            errorLayout.setVisibility(View.VISIBLE);
            isOk = false;
        }
        else {
            if (pinCode.length() < 6) {
                isOk = false;
                error.setText(context.getResources().getString(R.string.pin_code_error));
                errorLayout.setVisibility(View.VISIBLE);
            }
            else {
                errorLayout.setVisibility(View.GONE);
            }
        }
        return isOk;
    }

    /**
     * Passes any non-empty text; TextUtils.isEmpty treats null and "" as empty, but a single space
     * passes.
     */
    public static boolean validateState(Context context, CharSequence state, TextView error, RelativeLayout errorLayout) {
        boolean isOk = true;
        if (TextUtils.isEmpty(state)) {
            error.setText(context.getResources().getString(R.string.state_error));
            errorLayout.setVisibility(View.VISIBLE);
            isOk = false;
        }
        else {
            errorLayout.setVisibility(View.GONE);
        }
        return isOk;
    }

    /**
     * Same emptiness-only rule as validateState, with the generic required-field message;
     * whitespace-only input passes.
     */
    public static boolean validateText(Context context, CharSequence text, TextView error, RelativeLayout errorLayout) {
        boolean isOk = true;
        if (TextUtils.isEmpty(text)) {
            AppLogger.log("heyyyy6666", "------------->>>");

            error.setText(context.getResources().getString(R.string.filed_required));
            errorLayout.setVisibility(View.VISIBLE);
            isOk = false;
        }
        else {
            errorLayout.setVisibility(View.GONE);
        }
        return isOk;
    }

    /**
     * The result comes back to the caller's onActivityResult under AppConstants.REQUEST_CODE; the
     * status string travels under the "APP_Status" key beside the tab and screen positions.
     */
    public static void openApplyNow(Activity activity, int tabPosition, int screenPosition, String status) {
        Intent applyIntent = new Intent(activity, ApplyNowActivity.class);
        applyIntent.putExtra(AppConstants.EXTRA_TAB_POSITION, tabPosition);
        applyIntent.putExtra(AppConstants.EXTRA_SCREEN_POSITION, screenPosition);
        applyIntent.putExtra("APP_Status", status);
        activity.startActivityForResult(applyIntent, AppConstants.REQUEST_CODE);
    }

    /**
     * On API 30 and later opens biometric enrollment allowing strong biometrics or the device
     * credential; older releases get the general security settings screen.
     */
    public static void openBiometricSettings(Context context) {
        Intent intent;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG |
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
            );
        } else {
            // fallback to old security settings
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }

        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no settings activity can handle the intent, the exception is caught and a short toast
        // is shown instead of crashing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Can't open settings.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses to double and formats with no decimals; DecimalFormat takes its grouping size from
     * the last separator of the pattern, so "1234567" becomes "1,234,567" and "1500.75" rounds to
     * "1,501". Separators follow the default locale. Null or non-numeric input returns "".
     */
    public static String formatAmount(String amount) {
        try {

            Double doubleAmount = Double.parseDouble(amount);
            DecimalFormat decimalFormat = new DecimalFormat("##,##,##0");
            return decimalFormat.format(doubleAmount);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Each call adds a new watcher to the EditText. The error container is hidden as soon as any
     * edit starts; the error text itself is left in place for the next validation to overwrite.
     */
    public static void hideErrorOnTextChange(TextView error, EditText editText, RelativeLayout errorLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * \s covers spaces, tabs and line breaks, so "98 765 43210" becomes "9876543210"; a null value
     * throws.
     */
    public static String removeWhitespace(String value) {
        return value.replaceAll("\\s", "");
    }

    /**
     * Connectivity is checked against MasterActivity.instance rather than the passed context, and
     * when offline nothing is sent and nothing is shown.
     */
    public static void submitFeedback(Context context, String phoneNumber, String flag, String feedback ) {
        SaveRatingRequest saveRatingRequest = new SaveRatingRequest();
        saveRatingRequest.setPhoneNumber(phoneNumber);
        saveRatingRequest.setFlag(flag);
        saveRatingRequest.setFeedback(feedback);

        if (isNetworkAvailable(MasterActivity.instance)) {

            Call<RatingResponseSave> saveRatingResponseCall = MyApplication.mainApiService.saveRating(saveRatingRequest);

            AppLogger.log("url", "-----> " + saveRatingResponseCall.request().url().url() + new Gson().toJson(saveRatingRequest));

            // Retrofit delivers these callbacks on the Android main thread, which is why a dialog
            // can be shown directly from onResponse.
            saveRatingResponseCall.enqueue(new Callback<RatingResponseSave>() {
                @Override
                public void onResponse(Call<RatingResponseSave> call, Response<RatingResponseSave> response) {
                    if (response.body() != null) {
                        RatingResponseSave postLoginResponse = response.body();
                        AppLogger.log("rating saved", "-----> " + response.body());

                        // An empty feedback string, as with a rating-only submission, skips the
                        // thank-you dialog but still refreshes the stored rating flag below.
                        if (!feedback.equals("")) {
                            AppUtils.showAlertDialog(context, "Feedback Saved Successfully", "Thank you for taking time and sharing your valuable feedback with us.");
                        }

                        // Re-reads the saved rating so the KEY_RATING_FLAG preference reflects the
                        // submission just made.
                        fetchSavedRating(phoneNumber);

                    } else {
                        // A response without a body is only logged; the user gets no message for
                        // this case or for onFailure.
                        AppLogger.log("sendOTP", "sendOTP - > " + new Gson().toJson(response.errorBody()));
                    }
                }

                @Override
                public void onFailure(Call<RatingResponseSave> call, Throwable t) {
                    AppLogger.log(MasterActivity.instance.getLocalClassName(), t.toString());
                }
            });
        }
    }

    /**
     * Flow: per-hour limit check, connectivity check, OTP request, then on success store the
     * session id, open the OTP screen and update the counter. Every callback path restores the
     * button through toggleLoading(false); the offline path leaves the loading state as it was.
     */
    public static void sendOtp(
            Activity activity,
            String mobileNumber,
            Button otpButton,
            ProgressBar progressBar,
            CoordinatorLayout coordinatorLayout1,
            int talkToUs,
            String applicationId
    ) {

        // Captured once before the request, so every hour comparison and the hour written in the
        // callback refer to the moment the send started.
        Calendar calendar = Calendar.getInstance();

        // Loading the stored count into the static field makes getOtpCount in the callback return
        // this same value.
        otpCount = PrefsHelper.getIntOrDefault("OTP_COUNT", 0);
        // The "OTP_CURRENT_DATE" entry holds an hour-of-day value; when absent it defaults to the
        // current hour, so a first run counts as the same hour.
        int otpDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", calendar.get(Calendar.HOUR_OF_DAY));

        // The strict > lets counts 0 through 10 through, so 11 successful sends fit in one hour
        // before a stored count of 11 blocks the next; a send in a different hour is not blocked.
        if (otpCount > 10 && otpDate == calendar.get(Calendar.HOUR_OF_DAY)) {
            Toast.makeText(activity, R.string.otp_limit_reached, Toast.LENGTH_LONG).show();
            return;
        }

        if (isNetworkAvailable(activity)) {

            String callFrom = "";
            // With the default applyLoanType of 1, talkToUs == 1 selects the loan-application
            // source label and any other value sends "Lead".
            if (talkToUs == applyLoanType) {
                callFrom = "IT_Apply for loan-otp_14th-Aug-25";
            } else {
                callFrom = "Lead";
            }

            Call<OTPResponse> otpApiResponseCall = MyApplication.unusedApi.sendOtp(mobileNumber, callFrom);

            AppLogger.log("url", "-----> " + otpApiResponseCall.request().url().url());

            otpApiResponseCall.enqueue(new Callback<OTPResponse>() {
                @Override
                public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                    // Only a non-null body reaches the status check; the loading indicator is
                    // cleared before branching so both outcomes restore the button.
                    if (response.body() != null) {
                        OTPResponse otpResponse = response.body();

                        AppUtils.toggleLoading(progressBar, otpButton, false);
                        Analytics2.logEvent(new AnalyticsEvent(activity, "otp", Analytics2.eventSource, new java.util.Date(), "OTP - Send"));
                        // Case-sensitive comparison; any other status is treated as a failure and
                        // its Details text is shown to the user.
                        if (otpResponse.Status.equals("Success")) {

                            // On success Details carries the OTP session id, kept in preferences
                            // for the OTP screen to read.
                            PrefsHelper.putString("OTP_SESSION_ID", otpResponse.Details);

                            openOtpService(activity, mobileNumber, talkToUs, applicationId);

                            // Increments the count loaded at the start of this call; for example a
                            // stored 4 becomes 5.
                            PrefsHelper.putInt("OTP_COUNT", AppUtils.getOtpCount() + 1);


                            // When the hour has changed since the stored one, the count just
                            // written is reset to 0. For example, with a stored count of 11 at
                            // hour 14, a send at hour 15 writes 12 and then 0, and hour 15 is
                            // stored.
                            if (otpDate != calendar.get(Calendar.HOUR_OF_DAY)) {
                                PrefsHelper.putInt("OTP_COUNT", 0);

                            }
                            // Recorded after the reset check so the next call compares against the
                            // hour of this send.
                            PrefsHelper.putInt("OTP_CURRENT_DATE", calendar.get(Calendar.HOUR_OF_DAY));

                        } else {
                            AppUtils.showSnackbar(otpResponse.Details, coordinatorLayout1, AppConstants.SNACKBAR_COLOR, AppConstants.SNACKBAR_DURATION);
                            AppUtils.toggleLoading(progressBar, otpButton, false);
                        }
                    } else {
                        AppLogger.log("sendOTP", "sendOTP - > " + new Gson().toJson(response.errorBody()));
                        AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout1, AppConstants.SNACKBAR_COLOR, AppConstants.SNACKBAR_DURATION);
                        AppUtils.toggleLoading(progressBar, otpButton, false);
                    }
                }

                @Override
                public void onFailure(Call<OTPResponse> call, Throwable t) {
                    // Re-enables the button in addition to swapping the progress bar back, in case
                    // the caller disabled it while sending.
                    otpButton.setEnabled(true);
                    AppLogger.log(activity.getLocalClassName(), t.toString());
                    AppUtils.toggleLoading(progressBar, otpButton, false);
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout1, AppConstants.SNACKBAR_COLOR, AppConstants.SNACKBAR_DURATION);
                }
            });
        } else {
            // Offline: only a snackbar is shown; no request is made and the counter is untouched.
            showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout1, AppConstants.SNACKBAR_COLOR, AppConstants.SNACKBAR_DURATION);
        }
    }


    /**
     * Renders one lead into the incentive text and label, a status message, a weighted progress
     * bar and four step icons. The lead progress string is expected to be one of 0, 25, 50, 75 or
     * 100; later steps can overwrite the message and incentive set by earlier ones.
     */
    public static void bindLeadStatus(Context context,
                                      LeadStatusItem model,
                                      TextView txt_incentive,
                                      TextView txt_status_message,
                                      View progressView,
                                      ImageView imgStep1,
                                      ImageView imgStep2,
                                      ImageView imgStep3,
                                      ImageView imgStep4,
                                      TextView textIncentiveTitle,
                                      TextView textIncentiveLabel
    ) {
        // A null or "f" (any case) incentive type shows the amount with a rupee prefix; any other
        // type appends a percent suffix, e.g. "10" becomes "10 %" with padding spaces.
        String suffix = "";
        String prefix = "";
        if (model.getIncentiveType() == null || model.getIncentiveType().equalsIgnoreCase("f")) {
            prefix = " \u20B9 ";

        } else {
            suffix = " % ";

        }

        // An unparseable or null progress is logged and treated as 0, so such a lead renders as
        // the first step.
        float leadProgress = 0.0f;
        boolean isReject = false;
        try {
            leadProgress = Float.parseFloat(model.getLead_progress());
        } catch (Exception e) {
            AppLogger.log("Exception", "-> " + e.getMessage());
        }

        // Exactly 100 labels the amount as net income; any other progress labels it as potential
        // income.
        if (leadProgress == 100.0f) { // when loan disbursed
            txt_incentive.setText(prefix + model.getInsentive() + suffix);
            textIncentiveLabel.setText(context.getResources().getString(R.string.net_inconme));
        } else {
            txt_incentive.setText(prefix + model.getInsentive() + suffix);
            textIncentiveLabel.setText(context.getResources().getString(R.string.potential_inconme));
        }

        try{
            // Incentives of "0" or the literal text "null" hide both the amount and its label; a
            // null incentive throws inside the try and is only logged, leaving both visible.
            if(model.getInsentive().equalsIgnoreCase("0") || model.getInsentive().equalsIgnoreCase("null") ){
                txt_incentive.setVisibility(View.GONE);
                textIncentiveLabel.setVisibility(View.GONE);
            }
        }catch (Exception e){
            AppLogger.log("exc", "->  " + e.getMessage());

        }

        try {

            String status = model.getLead_status();
            // Switching on a null status throws NullPointerException, caught below, so a null
            // status leaves isReject false and the message unchanged here.
            switch (status) {
                case "Lead Rejected":
                case "Deal Rejected":
                case "Loan Closed":
                case "Loan Rejected":
                case "Disbursal Cancelled":
                case "NR":
                    isReject = true;
                    txt_status_message.setText(context.getResources().getString(R.string.lead_capture_failed));
                    break;

                case "FLin":
                    isReject = true;
                    txt_status_message.setText(context.getResources().getString(R.string.lead_capture_unable_to_proces));
                    break;

                // The formatted message takes the phone number and the name as its two arguments,
                // in that order.
                case "NA":
                    isReject = true;
                    String formatted = String.format(context.getResources().getString(R.string.lead_capture_unable_to_reach), model.getPhone_number(), model.getName());
                    txt_status_message.setText(formatted);
                    break;

                case "ROI":
                case "NI":
                case "NE":
                    isReject = true;
                    txt_status_message.setText(context.getResources().getString(R.string.lead_capture_unable_to_proces));
                    break;

                case "WR":
                    isReject = true;
                    txt_status_message.setText(String.format(context.getResources().getString(R.string.lead_capture_number_incorrect), model.getPhone_number()));
                    break;

                case "DNC":
                case "DNCL":
                    isReject = true;
                    txt_status_message.setText(String.format(context.getResources().getString(R.string.lead_capture_failed_dnd), model.getPhone_number(), model.getName()));
                    break;

                default:
                    txt_status_message.setText("");
                    break;
            }
            // Any rejected status replaces the incentive with zero and relabels it as net income,
            // overriding the text set above.
            if (isReject) {
                txt_incentive.setText(prefix + "0" + suffix);
                textIncentiveLabel.setText(context.getResources().getString(R.string.net_inconme));

            }
        } catch (Exception e) {
            AppLogger.log("Exception", "-> " + e.getMessage());
        }


        // Zero width with a weight lets the parent LinearLayout size this view in proportion to
        // its weight among the siblings.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // Examples: progress 0 gives weight 25, 50 gives 75, and 100 gives 125.
        params.weight = leadProgress + 25f; // adding 25f for the first segment of the progress bar
        progressView.setLayoutParams(params);


        // progress moves in steps of 25: 0, 25, 50, 75, 100
        if ((int) leadProgress == 0) {

            // Step 0: step one is shown as current (blue with white centre) and the rest grey; a
            // rejection at this stage turns step one into a red cross.
            imgStep1.setBackgroundResource(R.drawable.blue_circle);
            imgStep1.setImageResource(R.drawable.white_circle);

            if (isReject) {

                imgStep1.setBackgroundResource(R.drawable.red_circle);
                imgStep1.setImageResource(R.drawable.ic_clear_black_24dp);

            } else {

                // A null status is replaced by "" so this switch cannot throw; it then falls to
                // the default success message.
                switch (model.getLead_status() == null ? "" : model.getLead_status()) {

                    case "NEW":
                        txt_status_message.setText(context.getResources().getString(R.string.lead_capture_success));
                        break;

                    case "NA":
                    case "NC":
                    case "SO":
                    case "NIB":
                    case "NOR":
                    case "NCHU":
                    case "CALLBK":
                        txt_status_message.setText(String.format(context.getResources().getString(R.string.lead_capture_unable_to_reach), model.getPhone_number(), model.getName()));
                        break;

                    default:
                        txt_status_message.setText(context.getResources().getString(R.string.lead_capture_success));
                        break;
                }
            }

            imgStep2.setBackgroundResource(R.drawable.grey_circle);
            imgStep2.setImageResource(R.drawable.grey_circle);

            imgStep3.setBackgroundResource(R.drawable.grey_circle);
            imgStep3.setImageResource(R.drawable.grey_circle);

            imgStep4.setBackgroundResource(R.drawable.grey_circle);
            imgStep4.setImageResource(R.drawable.grey_circle);

        } else if ((int) leadProgress == 25) {

            // Step 25: step one done, step two current. When rejected the bar weight drops to the
            // raw progress (25), step one becomes the red cross and step two turns grey.
            imgStep1.setBackgroundResource(R.drawable.blue_circle);
            imgStep1.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep2.setBackgroundResource(R.drawable.blue_circle);
            imgStep2.setImageResource(R.drawable.white_circle);

            // In every branch a rejection marks the step numbered progress/25 with the red cross
            // (step one at progress 0), so the cross sits on the last stage reached.
            if (isReject) {
                params.weight = leadProgress;

                imgStep1.setBackgroundResource(R.drawable.red_circle);
                imgStep1.setImageResource(R.drawable.ic_clear_black_24dp);

                imgStep2.setBackgroundResource(R.drawable.grey_circle);
                imgStep2.setImageResource(R.drawable.grey_circle);
            } else {
                txt_status_message.setText(context.getResources().getString(R.string.lead_submitted_success));
            }

            imgStep3.setBackgroundResource(R.drawable.grey_circle);
            imgStep3.setImageResource(R.drawable.grey_circle);

            imgStep4.setBackgroundResource(R.drawable.grey_circle);
            imgStep4.setImageResource(R.drawable.grey_circle);

        } else if ((int) leadProgress == 50) {

            // Step 50: steps one and two done, step three current; a rejection shrinks the weight
            // to 50, crosses step two and greys step three.
            imgStep1.setBackgroundResource(R.drawable.blue_circle);
            imgStep1.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep2.setBackgroundResource(R.drawable.blue_circle);
            imgStep2.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep3.setBackgroundResource(R.drawable.blue_circle);
            imgStep3.setImageResource(R.drawable.white_circle);

            if (isReject) {
                params.weight = leadProgress;


                imgStep2.setBackgroundResource(R.drawable.red_circle);
                imgStep2.setImageResource(R.drawable.ic_clear_black_24dp);

                imgStep3.setBackgroundResource(R.drawable.grey_circle);
                imgStep3.setImageResource(R.drawable.grey_circle);
            } else {
                txt_status_message.setText(context.getResources().getString(R.string.lead_in_review_success));
            }

            imgStep4.setBackgroundResource(R.drawable.grey_circle);
            imgStep4.setImageResource(R.drawable.grey_circle);
        }
        else if ((int) leadProgress == 75) {

            // Step 75: steps one to three done, step four current; a rejection shrinks the weight
            // to 75, crosses step three and greys step four.
            imgStep1.setBackgroundResource(R.drawable.blue_circle);
            imgStep1.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep2.setBackgroundResource(R.drawable.blue_circle);
            imgStep2.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep3.setBackgroundResource(R.drawable.blue_circle);
            imgStep3.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep4.setBackgroundResource(R.drawable.blue_circle);
            imgStep4.setImageResource(R.drawable.white_circle);

            if (isReject) {
                params.weight = leadProgress;

                imgStep3.setBackgroundResource(R.drawable.red_circle);
                imgStep3.setImageResource(R.drawable.ic_clear_black_24dp);

                imgStep4.setBackgroundResource(R.drawable.grey_circle);
                imgStep4.setImageResource(R.drawable.grey_circle);
            } else {
                txt_status_message.setText(context.getResources().getString(R.string.lead_approved_success));
            }

        }
        else if ((int) leadProgress == 100) {

            // Step 100: all four steps done; a rejection crosses step four and clears the
            // incentive text, replacing the zero amount set earlier.
            imgStep1.setBackgroundResource(R.drawable.blue_circle);
            imgStep1.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep2.setBackgroundResource(R.drawable.blue_circle);
            imgStep2.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep3.setBackgroundResource(R.drawable.blue_circle);
            imgStep3.setImageResource(R.drawable.ic_done_black_24dp);

            imgStep4.setBackgroundResource(R.drawable.blue_circle);
            imgStep4.setImageResource(R.drawable.ic_done_black_24dp);

            if (isReject) {

                txt_incentive.setText("");
                imgStep4.setBackgroundResource(R.drawable.red_circle);
                imgStep4.setImageResource(R.drawable.ic_clear_black_24dp);

            } else {
                txt_status_message.setText(context.getResources().getString(R.string.lead_disbursed_success));
            }
        } else {
            // Any other progress value, such as 30 or 60, greys the four step backgrounds and
            // shows the capture-photo message; the step images are left as they were.
            txt_status_message.setText(context.getResources().getString(R.string.capture_photo));
            imgStep1.setBackgroundResource(R.drawable.grey_circle);
            imgStep2.setBackgroundResource(R.drawable.grey_circle);
            imgStep3.setBackgroundResource(R.drawable.grey_circle);
            imgStep4.setBackgroundResource(R.drawable.grey_circle);
        }
    }

    /**
     * Shows a fixed title and message in the shared alert_dialog layout with only the confirm
     * button visible; back closes it but a touch outside does not.
     */
    public static void showInformationPendingDialog(Context context, String lan, InfoDialogCallback callback) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature must be requested before setContentView, since window features
        // cannot be changed once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        /**
         * Initialize dialog layout
         */
        TextView textButton = (TextView) dialog.findViewById(R.id.alertButton);
        // The title view is looked up with an id from a different R class than the other three
        // views in the layout.
        TextView textTitle = (TextView) dialog.findViewById(com.razorpay.R.id.alertTitle);
        TextView alertButtoncancel = (TextView) dialog.findViewById(R.id.alertButtoncancel);
        TextView textMessage = (TextView) dialog.findViewById(R.id.textMessage);


        /**
         *  when click on text button
         * */

        textButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });


        /**
         *  set title and message
         * */
        textTitle.setText("Information Update Pending");
        textMessage.setText("Additional details will be available once the loan cheque handover process is completed and is recorded in our system.");

        /**
         * hide the cancel button
         * */
        alertButtoncancel.setVisibility(View.GONE);


        dialog.show();
        // Applied after show so the width takes effect on the displayed window, stretching the
        // dialog to full screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The context must be a FragmentActivity, since it is cast for the prompt. The main-thread
     * executor delivers every callback on the UI thread, so the toast and onAuthenticate can touch
     * views directly.
     */
    public static void authenticateWithBiometric(Context context, Runnable onAuthenticate) {
        Executor executor = ContextCompat.getMainExecutor(context);

        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) context, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    // Errors, including the user tapping the Cancel button, are passed to the
                    // superclass only, so the caller gets no signal for them.
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                    }

                    // Exceptions thrown by onAuthenticate are printed and swallowed, so a failure
                    // in the caller's success action does not crash the prompt callback.
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // ✅ Authentication successful
                        try{
                            onAuthenticate.run();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Called for each unrecognized attempt while the prompt stays open, so several
                    // tries produce several toasts.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        Toast.makeText(context, "Login failed", Toast.LENGTH_SHORT).show();
                    }
                });

        // A negative button text is needed because this prompt does not allow the device
        // credential as an alternative.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Example Loan")
                .setDescription("Use your fingerprint to login")
                .setNegativeButtonText("Cancel")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * The context must be an Activity, since it is cast for its inflater. Enable either completes
     * setup or redirects to the settings dialog; Cancel runs cancelCallback. Closing with back or
     * an outside touch runs neither callback. The username argument is not read.
     */
    public static void showBiometricEnableDialog(Context context, String username,  Runnable runnable, Runnable cancelCallback) {
        CustomDialogBinding dialogBinding = CustomDialogBinding.inflate(((Activity) context).getLayoutInflater());

        // Converts 30 dp to pixels for the current screen; at a density of 2.0 this yields 60 px.
        int marginPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30,   // desired margin in dp
                context.getResources().getDisplayMetrics()
        );

        View root = dialogBinding.getRoot();
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) root.getLayoutParams();

        // In case inflated without LayoutParams
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        params.setMargins(marginPx, marginPx, marginPx, marginPx);
        root.setLayoutParams(params);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogBinding.getRoot())
                .setCancelable(true)
                .create();

        // Enabling only proceeds when a strong biometric is enrolled; the runnable runs first,
        // then the "BIOMETRIC" preference is set and the success dialog replaces this one.
        // Otherwise this dialog stays open behind the settings dialog.
        dialogBinding.btnEnable.setOnClickListener(v -> {
            if (isBiometricAvailable(context)) {
                runnable.run();
                PrefsHelper.putBoolean("BIOMETRIC", true);
                showBiometricSuccessDialog(context);
                dialog.dismiss();
            } else {
                AppUtils.showBiometricSettingsDialog(context);
            }
        });

        dialogBinding.btnCancel.setOnClickListener(v -> {
            cancelCallback.run();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Not cancelable, so only its two buttons close it. Settings dismisses the dialog before
     * leaving the app for the system screen.
     */
    public static void showBiometricSettingsDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_biometric_settings, null);

        int marginPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30,   // desired margin in dp
                context.getResources().getDisplayMetrics()
        );

        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();

        // In case inflated without LayoutParams
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        params.setMargins(marginPx, marginPx, marginPx, marginPx);
        dialogView.setLayoutParams(params);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();


        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnSettings = dialogView.findViewById(R.id.btn_settings);

        btnCancel.setOnClickListener(v -> alertDialog.dismiss());

        btnSettings.setOnClickListener(v -> {
            alertDialog.dismiss(); // close dialog first
            openBiometricSettings(context);
        });

        alertDialog.show();

    }


    /**
     * GONE rather than INVISIBLE, so the hidden view gives up its layout space to the visible one.
     */
    public static void toggleLoading(ProgressBar progressBar, Button button, boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
        }
    }

    public static void showToast(Context activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A bgColor of 0 keeps the default background, which also means a fully transparent colour
     * cannot be requested. Exceptions, such as Snackbar.make failing to find a suitable parent for
     * a null view, are printed rather than thrown.
     */
    public static void showSnackbar(String msg, CoordinatorLayout coordinatorLayout1, int bgColor, int duration) {
        try {
            Snackbar snackbar = Snackbar
                    .make(coordinatorLayout1, msg, duration)
                    .setDuration(duration);

            View sbView = snackbar.getView();
            if (bgColor != 0) {
                sbView.setBackgroundColor(bgColor);
            }

            snackbar.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The action finishes the given activity. Unlike showSnackbar there is no try/catch, so a
     * missing parent view throws to the caller.
     */
    public static void showSnackbarWithAction(Activity activity, String msg, CoordinatorLayout coordinatorLayout1, String actionName, int bgColor, int duration) {
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout1, msg, duration)
                .setDuration(duration)
                .setAction(actionName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.finish();
                    }
                });

        View sbView = snackbar.getView();
        if (bgColor != 0) {
            sbView.setBackgroundColor(bgColor);
        }

        snackbar.show();
    }

    /**
     * The context must be an Activity for the cast; the OK button or back closes the dialog.
     */
    public static void showBiometricSuccessDialog(Context context) {
        SimpleDialogBinding biometricBinding = SimpleDialogBinding.inflate(((Activity) context).getLayoutInflater());

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(biometricBinding.getRoot())
                .setCancelable(true)
                .create();

        biometricBinding.btnOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The application id travels under the "request_body" key. This uses the same
     * AppConstants.REQUEST_CODE as openApplyNow.
     */
    public static void openOtpService(Activity activity, String mobileNumber, int talkToUs, String applicationId) {
        Intent intent = new Intent(activity, OTPServiceActivity.class);
        intent.putExtra("APPLY_FOR_LEAD", talkToUs);
        intent.putExtra("MOBILE_NUMBER", mobileNumber);
        intent.putExtra("request_body", applicationId);
        activity.startActivityForResult(intent, AppConstants.REQUEST_CODE);
    }

    /**
     * Tries each pattern in order with strict parsing and returns the first success as yyyy-MM-dd.
     * Day-first wins on ambiguity: "03-04-2024" becomes "2024-04-03", while "12-25-2024" fails
     * day-first (month 25) and then parses month-first as "2024-12-25". Null, blank or unmatched
     * input returns "".
     */
    public static String normalizeDate(String inputDate) {
        if (inputDate == null || inputDate.trim().isEmpty()) {
            return "";
        }

        String[] patterns = {
                "dd-MM-yyyy",
                "dd/MM/yyyy",
                "MM-dd-yyyy",
                "MM/dd/yyyy",
                "yyyy-MM-dd",
                "yyyy/MM/dd"
        };

        for (String pattern : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over, which lets the loop move to the next pattern.
                sdf.setLenient(false);
                Date date = sdf.parse(inputDate);
                if (date != null) {
                    SimpleDateFormat normalizedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    return normalizedFormat.format(date);
                }
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return ""; // invalid date
    }

    /**
     * Dispatches to the matching validator, which both updates the error views and returns the
     * result. A ParseException from the date-of-birth check is printed and falls through to
     * default, so an unparseable date returns false.
     */
    public static boolean validateByType(Context context, String text, TextView error, ValidationType vtype, RelativeLayout relativeLayErrorHidden) {
        switch (vtype) {
            case VALIDATION_PHONE:
                return AppUtils.validatePhone(context, text, error, relativeLayErrorHidden);

            case VALIDATE_TEXT:
                return AppUtils.validateText(context, text, error, relativeLayErrorHidden);

            case VALIDATE_PASSWORD:
                return AppUtils.validatePassword(context, text, error, relativeLayErrorHidden);

            case VALIDATION_PIN_CODE:
                return AppUtils.validatePinCode(context, text, error, relativeLayErrorHidden);

            case VALIDATION_FULL_NAME:
                return AppUtils.validateFullName(context, text, error, relativeLayErrorHidden);

            case VALIDATION_CITY:
                return AppUtils.validateCity(context, text, error, relativeLayErrorHidden);

            case VALIDATION_STATE:
                return AppUtils.validateState(context, text, error, relativeLayErrorHidden);

            case VALIDATION_LOAN:
                return AppUtils.validateLoanAmount(context, text, error, relativeLayErrorHidden);

            case VALIDATION_DOB:
                AppLogger.log("dob innnnn", "=====>>>>>>>");
                try {
                    return AppUtils.validateDob(context, text, error, relativeLayErrorHidden);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
        return false;
    }

    // Handle general HTTP errors
    public static boolean handleHttpError(int statusCode, CoordinatorLayout coordinatorLayout1, Activity activity) {
        // 405 Method not Allowed (User is using older version)
        switch (statusCode) {
            // Returns true when a message for the status was shown and the caller can stop: 400,
            // 404 and 500 share the generic message, 405 the version message and 409 the
            // credentials message. Each snackbar passes 0 as the colour, so it keeps the default
            // background.
            case 400:   // if formate wrong of HIT
            case 404:   // if wrong path of API
            case 500:
                showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout1, 0, AppConstants.SNACKBAR_DURATION);
                return true;

            case 405:
                showSnackbar(activity.getResources().getString(R.string.version_mismatch), coordinatorLayout1, 0, AppConstants.SNACKBAR_DURATION);
                return true;

            case 409:
                showSnackbar(activity.getResources().getString(R.string.invalid_credentials), coordinatorLayout1, 0, AppConstants.SNACKBAR_DURATION);
                return true;
            // 401 shows the generic message yet returns false, so callers branching on the result
            // treat it like an unhandled code.
            case 401:
                showSnackbar(activity.getResources().getString(R.string.something_went_wrong), coordinatorLayout1, 0, AppConstants.SNACKBAR_DURATION);
                return false;

            // Every other status, including 2xx codes, shows nothing and returns false.
            default:
                // Do Nothing
                return false;
        }
    }

    /**
     * Copies the response body into the file in 4 KB chunks, overwriting any existing file.
     * Returns true after a full copy and false on any IOException, including one thrown while
     * closing the streams in the finally block, which replaces an earlier true.
     */
    public static boolean downloadFile(ResponseBody body, File path) {
        try {
            AppLogger.log("path->", "--" + path.getAbsolutePath());

            InputStream in = null;
            OutputStream out = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, so the progress log can read "n of
                // -1"; the value is only logged.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                in = new BufferedInputStream(body.byteStream());
                out = new FileOutputStream(path);

                while (true) {
                    // read returns the number of bytes filled, up to 4096, and -1 at end of
                    // stream, which ends the loop; only that many bytes are written.
                    int read = in.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    out.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    AppLogger.log("PDF->  ", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                out.flush();

                return true;
            } catch (IOException e) {
                e.printStackTrace();

                return false;
            } finally {
                if (in != null) {
                    in.close();
                }

                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Only the GPS provider is checked, so location from network providers alone reports false.
     */
    public static Boolean isGpsEnabled(AppCompatActivity activity) {

        LocationManager locationManager;
        boolean isGPSEnabled = false;

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGPSEnabled;
    }

    /**
     * Starts the coin sound and a 500 ms vibration, then opens the popup; the sound and vibration
     * continue while the popup is shown.
     */
    public static void playRewardEffect(Context context, String msg) {
        // Play coin sound
        MediaPlayer.create(context, R.raw.mixkit_clinking_coins).start();

        // Vibrate
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));

        // Show the coins earned popup
        showCoinsEarnedPopup(context, msg);
    }
    /**
     * Returns the value last loaded by sendOtp, or 0 if sendOtp has not run in this process.
     */
    public static int getOtpCount() {
       return otpCount;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, so no call
     * permission is needed; any exception, such as no dialer being installed, is ignored silently.
     */
    public static void dialCustomerCare(Activity activity) {
        try {
            final String phone = "18005550100";
            Bundle bundle = new Bundle();

            Intent intent=new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);

        } catch (Exception e) {
        }
    }


    /**
     * Inserts an underscore only at a lowercase-to-uppercase boundary, then replaces spaces and
     * lowercases everything. "loanAmount Type" becomes "loan_amount_type", while "HTMLParser" has
     * no such boundary and becomes "htmlparser".
     */
    public static String toSnakeCase(String input) {
        // Insert underscore before uppercase letters
        String regex = "([a-z])([A-Z])";
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(input);
        String result = matcher.replaceAll("$1_$2");

        // Replace spaces with underscores and convert to lowercase
        result = result.replace(" ", "_").toLowerCase();

        return result;
    }

    /**
     * Unlike isBiometricAvailable and isBiometricReady, this also returns true when the hardware
     * supports strong biometrics but nothing is enrolled, so callers can offer enrollment.
     */
    public static boolean canUseBiometric(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);

        int authStatus = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
        );

        return authStatus == BiometricManager.BIOMETRIC_SUCCESS
                || authStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }
    /**
     * Same dialog setup as showAlertDialog but with the coin popup layout; the message goes into
     * cmsg and only the close text or back dismisses it.
     */
    public static void showCoinsEarnedPopup(Context context, String msg)
    {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.coins_earn_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        ImageView popImage = (ImageView) dialog.findViewById(R.id.popImage);
        TextView tvClickToClose = (TextView) dialog.findViewById(R.id.tvClickToClose);
        TextView cmsg = (TextView) dialog.findViewById(R.id.cmsg);
        cmsg.setText(msg);

        /**
         *  when click on text button
         * */

        tvClickToClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Generic single-button alert used by submitFeedback; the cancel button is hidden, and a touch
     * outside does not close it.
     */
    public static void showAlertDialog(Context context, String title, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        /**
         * Initialize dialog layout
         */
        TextView textButton = (TextView) dialog.findViewById(R.id.alertButton);
        TextView textTitle = (TextView) dialog.findViewById(com.razorpay.R.id.alertTitle);
        TextView alertButtoncancel = (TextView) dialog.findViewById(R.id.alertButtoncancel);
        TextView textMessage = (TextView) dialog.findViewById(R.id.textMessage);


        /**
         *  when click on text button
         * */

        textButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });


        /**
         *  set title and message
         * */
        textTitle.setText(title);
        textMessage.setText(message);

        /**
         * hide the cancel button
         * */
        alertButtoncancel.setVisibility(View.GONE);


        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Expects three dash-separated parts and replaces the middle numeric month with its short
     * English name, keeping the outer parts as given: "05-03-2024" becomes "05-Mar-2024" and
     * "2024-03-05" becomes "2024-Mar-05". A month outside 1–12 returns "", and any exception, such
     * as fewer than three parts or null input, returns the input unchanged.
     */
    public static String formatDateMonthName(String string_date) {
        try {
            String[] arrData = string_date.split("-");
            // Runs only when the month starts with "0" and removes every zero, so "03" becomes
            // "3"; a month of "00" becomes "", which fails to parse and lands in the catch.
            if (arrData[1].startsWith("0")) {
                arrData[1] = arrData[1].replaceAll("0", "");
            }
            switch (Integer.parseInt(arrData[1])) {

                case 1:
                    return arrData[0] + "-" + "Jan" + "-" + arrData[2];

                case 2:
                    return arrData[0] + "-" + "Feb" + "-" + arrData[2];

                case 3:
                    return arrData[0] + "-" + "Mar" + "-" + arrData[2];

                case 4:
                    return arrData[0] + "-" + "Apr" + "-" + arrData[2];

                case 5:
                    return arrData[0] + "-" + "May" + "-" + arrData[2];

                case 6:
                    return arrData[0] + "-" + "Jun" + "-" + arrData[2];

                case 7:
                    return arrData[0] + "-" + "Jul" + "-" + arrData[2];

                case 8:
                    return arrData[0] + "-" + "Aug" + "-" + arrData[2];

                case 9:
                    return arrData[0] + "-" + "Sep" + "-" + arrData[2];

                case 10:
                    return arrData[0] + "-" + "Oct" + "-" + arrData[2];

                case 11:
                    return arrData[0] + "-" + "Nov" + "-" + arrData[2];

                case 12:
                    return arrData[0] + "-" + "Dec" + "-" + arrData[2];

                default:
                    return "";
            }
        } catch (Exception exception) {
            AppLogger.log("Exception", "-> " + exception.getMessage());
            return string_date;
        }
    }

    /**
     * Same mapping as formatDateMonthName, except every exception returns "" instead of the
     * original text; "2024/03/05" splits into one part and yields "".
     */
    public static String formatDateMonthNameSafe(String string_date) {
        try {
            String[] arrData = string_date.split("-");
            if (arrData[1].startsWith("0")) {
                arrData[1] = arrData[1].replaceAll("0", "");
            }
            switch (Integer.parseInt(arrData[1])) {

                case 1:
                    return arrData[0] + "-" + "Jan" + "-" + arrData[2];

                case 2:
                    return arrData[0] + "-" + "Feb" + "-" + arrData[2];

                case 3:
                    return arrData[0] + "-" + "Mar" + "-" + arrData[2];

                case 4:
                    return arrData[0] + "-" + "Apr" + "-" + arrData[2];

                case 5:
                    return arrData[0] + "-" + "May" + "-" + arrData[2];

                case 6:
                    return arrData[0] + "-" + "Jun" + "-" + arrData[2];

                case 7:
                    return arrData[0] + "-" + "Jul" + "-" + arrData[2];

                case 8:
                    return arrData[0] + "-" + "Aug" + "-" + arrData[2];

                case 9:
                    return arrData[0] + "-" + "Sep" + "-" + arrData[2];

                case 10:
                    return arrData[0] + "-" + "Oct" + "-" + arrData[2];

                case 11:
                    return arrData[0] + "-" + "Nov" + "-" + arrData[2];

                case 12:
                    return arrData[0] + "-" + "Dec" + "-" + arrData[2];

                default:
                    return "";
            }
        } catch (Exception exception) {
            return "";
        }
    }
    
    
    /**
     * Returns the number of the last active subscription in the list, so on a dual-SIM device the
     * second entry wins. An empty list returns "" and any exception, such as a SecurityException
     * without phone-state permission, returns "0"; the number itself may be empty.
     */
    public static String getSimNumber(Activity activity) {
        try {

            SubscriptionManager localSubscriptionManager = SubscriptionManager.from(activity.getApplicationContext());
            List<SubscriptionInfo> mSubscriptionInfoList = localSubscriptionManager.getActiveSubscriptionInfoList();
            String s_phone = "";

            for (int i = 0; i < mSubscriptionInfoList.size(); i++) {
                s_phone = mSubscriptionInfoList.get(i).getNumber();
            }
            return s_phone;
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Offline calls do nothing. On a body, the result's flag is stored under
     * AppConstants.KEY_RATING_FLAG; any exception while reading it, such as a null result, is
     * caught and logged.
     */
    public static void fetchSavedRating(String ph) {

        if (isNetworkAvailable(MasterActivity.instance)) {

            Call<GetRatingResponse> getRatingResponseCall = MyApplication.mainApiService.getRating(ph);

            AppLogger.log("url", "-----> " + getRatingResponseCall.request().url().url());


            getRatingResponseCall.enqueue(new Callback<GetRatingResponse>() {
                @Override
                public void onResponse(Call<GetRatingResponse> call, Response<GetRatingResponse> response) {
                    try {
                        if (response.body() != null) {
                            GetRatingResponse getRatingResponse = response.body();
                            AppLogger.log("rating result", "-----> " + new Gson().toJson(response.body()));
                            PrefsHelper.putString(AppConstants.KEY_RATING_FLAG, response.body().getResult().getFlag());


                        } else {
                            AppLogger.log("sendOTP", "sendOTP - > " + new Gson().toJson(response.errorBody()));
                        }
                    }
                    catch (Exception e){
                        AppLogger.log("sendOTP", "sendOTP - > " + new Gson().toJson(response.errorBody()));
                    }
                }

                @Override
                public void onFailure(Call<GetRatingResponse> call, Throwable t) {
                    AppLogger.log(MasterActivity.instance.getLocalClassName(), t.toString());
                }
            });
        }
    }
    /**
     * Uses the given view's window token, so the view must be attached to the window that holds
     * the keyboard focus.
     */
    public static void hideKeyboard (Context context, View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True only when a strong biometric is enrolled and usable; showBiometricEnableDialog relies
     * on this to choose between enabling and sending the user to settings.
     */
    public static boolean isBiometricAvailable(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);

        int canAuth = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        /*
         * BIOMETRIC_SUCCESS → biometrics available
         * BIOMETRIC_ERROR_NONE_ENROLLED → device supports but user hasn’t enrolled
         * Anything else → not supported
         */
        return canAuth == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Performs the same check as isBiometricAvailable.
     */
    public static boolean isBiometricReady(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticate = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
        );

        // Only return true if fully ready
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * "Connecting" also counts as available, and the result shows only that a network is active,
     * not that the server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares both passwords after trimming, so " abc" and "abc " match. An empty confirmation is
     * reported as a mismatch. The tick icon is always made visible, green on a match and red
     * otherwise. A null pass throws.
     */
    public static boolean validatePasswordMatch(Context context, String pass, String confirmPass, TextView confirmPassError, RelativeLayout confirmPasswordErrorLayout, ImageView tickIcon) {
        boolean isOk = true;
        if (!TextUtils.isEmpty(confirmPass)) {
            if (pass.trim().equals(confirmPass.trim())) {
                confirmPasswordErrorLayout.setVisibility(View.GONE);
                tickIcon.setImageResource(R.drawable.green_tick);
                tickIcon.setVisibility(View.VISIBLE);
            } else {
                isOk = false;
                confirmPassError.setText(context.getResources().getString(R.string.pass_mismatch_error));
                confirmPasswordErrorLayout.setVisibility(View.VISIBLE);
                tickIcon.setImageResource(R.drawable.red_cross);
                tickIcon.setVisibility(View.VISIBLE);
            }
        } else {
            isOk = false;
            confirmPassError.setText(context.getResources().getString(R.string.pass_mismatch_error));
            confirmPasswordErrorLayout.setVisibility(View.VISIBLE);
            tickIcon.setImageResource(R.drawable.red_cross);
            tickIcon.setVisibility(View.VISIBLE);
        }
        return isOk;
    }

    /**
     * Emptiness-only rule with the city message, shown in the same layout-toggle style as the
     * other validators.
     */
    public static boolean validateCity(Context context, CharSequence city, TextView error, RelativeLayout relativeLayErrorHidden) {
        boolean isOk = true;
        if (TextUtils.isEmpty(city)) {

            error.setText(context.getResources().getString(R.string.city_error));
            relativeLayErrorHidden.setVisibility(View.VISIBLE);
            isOk = false;
        }
        else {
            relativeLayErrorHidden.setVisibility(View.GONE);
        }
        return isOk;
    }

    /**
     * Parses yyyy-MM-dd with a default lenient SimpleDateFormat, so an out-of-range month rolls
     * over instead of failing, and unparseable text throws ParseException to the caller. Age is
     * the elapsed milliseconds divided by 86,400,000 per day.
     */
    public static boolean validateDob(Context context, String mainDate, TextView error, RelativeLayout relativeLayErrorHidden) throws ParseException {
        boolean isOk = true;
        if (!(TextUtils.isEmpty(mainDate))) {

            AppLogger.log("heyyyy", "------------->>>");

            AppLogger.log("heyyyy111111", "------------->>>"+ mainDate);


            long dob = new SimpleDateFormat("yyyy-MM-dd").parse(mainDate).getTime();

            AppLogger.log("heyyyy222222", "------------->>>"+ dob);

            long now = System.currentTimeMillis();

            AppLogger.log("heyyyy33333", "------------->>>"+ now);

            long timeSinceBirth = now - dob;

            AppLogger.log("heyyyy44444", "------------->>>"+ timeSinceBirth);


            Double dayOld = timeSinceBirth / (double) (1000 * 60 * 60 * 24);

            AppLogger.log("heyyyy5555", "------------->>>"+ dayOld);

            // A result of exactly 6570 days or fewer fails; 6570.5 days passes, and a future date
            // gives a negative age and fails too.
            if (dayOld <= 6570) {

                AppLogger.log("heyyyy6666", "------------->>>"+ dayOld);

                error.setText(context.getResources().getString(R.string.dob_error));
                relativeLayErrorHidden.setVisibility(View.VISIBLE);
                isOk = false;
            }else {
                relativeLayErrorHidden.setVisibility(View.GONE);
            }
        }else {
            error.setText(context.getResources().getString(R.string.dob_error));
            relativeLayErrorHidden.setVisibility(View.VISIBLE);
            isOk = false;
        }
        return isOk;
    }

    /**
     * Length counts every character, spaces included, from 3 to 50 inclusive: "Al" fails, "Ali"
     * passes, and 51 characters fail.
     */
    public static boolean validateFullName(Context context, CharSequence fullName, TextView error, RelativeLayout relativeLayErrorHidden) {
        boolean isOk = true;
        if (!TextUtils.isEmpty(fullName)) {
            if (fullName.length() >= 3 && fullName.length() <= 50 ) {
                relativeLayErrorHidden.setVisibility(View.GONE);
            }
            else {
                isOk = false;
                error.setText(context.getResources().getString(R.string.full_name_error));
                relativeLayErrorHidden.setVisibility(View.VISIBLE);
            }
        }
        else {
            error.setText(context.getResources().getString(R.string.full_name_error));
            relativeLayErrorHidden.setVisibility(View.VISIBLE);
            isOk = false;
        }
        return isOk;
    }

    /**
     * Only requires at least three characters: "99" fails, "100" passes, and content such as
     * "1,00" is not checked for digits.
     */
    public static boolean validateLoanAmount(Context context, CharSequence amount, TextView error, RelativeLayout relativeLayErrorHidden) {
        boolean isOk = true;
        if (TextUtils.isEmpty(amount)) {
            error.setText(context.getResources().getString(R.string.loan_error));
            relativeLayErrorHidden.setVisibility(View.VISIBLE);
            isOk = false;
        }
        else {
            if (amount.length() < 3) {

                isOk = false;
                error.setText(context.getResources().getString(R.string.loan_error));
                relativeLayErrorHidden.setVisibility(View.VISIBLE);

            }
            else {
                relativeLayErrorHidden.setVisibility(View.GONE);
            }
        }
        return isOk;
    }

}

/*
 * Collects a loan lead (name, phone, pin code, city, state, amount, product and loan type) and
 * sends it to the backend, either as the user's own application or as a referral to someone else.
 * onCreate binds the views and sets up the screen from intent extras. Text watchers and spinner
 * callbacks call updateSubmitButton, which enables the submit button once the fields look
 * complete. A six-digit pin code triggers lookupPinCode, and LocalityCallback then fills the
 * locality fields. On submit, onClick runs validateInputs and the amount and terms checks; the
 * "saathi loan" path goes through checkNumberExists to submitLoggedInLead, while the self path
 * sends an OTP and onActivityResult later calls submitLead or submitLoggedInLead. buildRequest
 * reads the strings that validateInputs stores, so it has to run after validation.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.InnerSliderList;
import com.peltador.homeloan.model.LocalityResponseItem;
import com.peltador.homeloan.model.NumberCheck;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.request.ApplyNowRequest;
import com.peltador.homeloan.model.network.response.CreateLeadResponse;
import com.peltador.homeloan.model.network.response.InnerSlidersResponse;
import com.peltador.homeloan.model.network.response.PreLoginTermAndCondition;
import com.peltador.homeloan.model.network.response.TrueFalseResponse2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import unnamed.LoadingDialog;
import unnamed.LocaleHelper;
import unnamed.LocalityAdapter;
import unnamed.PrefsHelper;
import unnamed.SliderAdapter;
import com.smarteist.autoimageslider.SliderAnimations;
import unnamed.ValidationType;

/**
 * The activity is its own listener for clicks, spinner selections and date picks. Its own
 * TextWatcher methods are registered only on the pin-code field, and the other fields get separate
 * watchers.
 */
public class ApplyNowActivity extends MasterActivity implements View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener {

    /**
     * Set to this in onCreate and used as the Context for resources, network checks and dialogs,
     * so it is null until onCreate runs.
     */
    public Activity hostActivity;
    public RelativeLayout nameErrorLayout, phoneErrorLayout, pinErrorLayout, cityErrorLayout, stateErrorLayout, dobErrorLayout, loanErrorLayout;
    public TextView nameErrorText, phoneErrorText, pinErrorText, cityErrorText, stateErrorText, dobErrorText, loanErrorText, selectedProduct, selectedLoanType;
    /**
     * Spinner positions where 0 counts as "nothing chosen". The name arrays are indexed with
     * position - 1, so loanPosition 3 reads loanProductNames[2], "Other Loans - MSME".
     */
    public int loanTypePosition, selectedIndex = 0, loanPosition;
    /**
     * Static, so every instance shares one LoadingDialog. Each network method shows it and then
     * dismisses it through getLoadingDialog().getDialog().
     */
    public static LoadingDialog loadingDialog = new LoadingDialog();
    public EditText cityEditText, stateEditText, fullNameEditText, lastNameEditText, empCodeEditText, phoneEditText, loanAmountEditText, dobEditText;
    public ImageView pickContactIcon, downArrowImage, logoImage;
    public PageIndicatorView pageIndicator;
    public CardView mainCardLayout;
    public ViewPager sliderViewPager;
    /**
     * Most of these strings are trimmed copies of the inputs taken by validateInputs. tehsil,
     * postOfficeName and townName are written by the LocalityCallback adapter when a locality is
     * picked.
     */
    public String dob, loanId, loanAmount, userType, fullName, lastName, empCode, phoneNumber, city, state, pinCode, emptyMessage = "", tehsil, postOfficeName, townName;
    public RelativeLayout upperLayout;
    public Button submitButton;
    public CheckBox termsCheckBox;
    public RadioButton selfRadio, referralRadio;
    public MaterialAutoCompleteTextView pinCodeEditText;
    public SliderView sliderView;
    public SliderAdapter sliderAdapter;
    public LocalityAdapter localityAdapter;
    /**
     * Rebuilt by LocalityCallback on each successful pin-code lookup. It backs the pin-code
     * dropdown adapter.
     */
    public LocalityResponseItem[] localities;
    public TextView tagTitle, headerTitle;
    public ProgressBar progressBar, pinCodeProgress;
    public Spinner loanSpinner;
    public Spinner loanTypeSpinner, saathiLoanSpinner;
    public TextInputLayout fullNameLayout, lastNameLayout, empCodeLayout, phoneLayout;
    /**
     * Entry k is the product for loan spinner position k + 1. It is read by buildRequest and the
     * analytics bundles.
     */
    public String[] loanProductNames = new String[]{"Construction", "Purchase and Construction", "Other Loans - MSME", "Other Loans - Home Equity", "Repair and Renovation Loan", "Purchase", "Resale Property Purchase"};
    /**
     * Static and set to the trimmed full name when a self lead is submitted for OTP.
     */
    public static String submittedName = "";
    /**
     * Holds the same seven names as loanProductNames. It is used instead of that array whenever
     * the apply type is TYPE_SAATHI.
     */
    public String[] saathiLoanProductNames = new String[]{"Construction", "Purchase and Construction", "Other Loans - MSME", "Other Loans - Home Equity", "Repair and Renovation Loan", "Purchase", "Resale Property Purchase"};

    /**
     * Null until the first onDateSet. openDobPicker reuses them only when the date field already
     * has text.
     */
    public Integer dobYear, dobMonth, dobDay;
    /**
     * Indexed by loanTypePosition - 1: position 1 gives "New Loan" and position 2 gives "Balance
     * Transfer".
     */
    public String[] loanTypeNames = new String[]{"New Loan", "Balance Transfer"};
    /**
     * todayMonth is stored 1-based (Calendar.MONTH + 1), so showDatePickerDialog subtracts 1 again
     * before passing it to the picker.
     */
    public Integer todayYear, todayMonth, todayDay;
    /**
     * Raw lists filled by loadUserLoans from stored loans. loanIds goes into the number check, and
     * loanNumbers goes into the analytics data.
     */
    public ArrayList loanNumbers = new ArrayList();
    public ArrayList loanIds = new ArrayList();
    public String referrerName = "";
    public ArrayList loanList = new ArrayList();

    public MyApplication appInstance;

    /**
     * Either "self loan" or "saathi loan". It picks the onClick branch and the field hints, is
     * sent as the request type, and is passed to the success screen.
     */
    public String referType = "self loan";
    /**
     * Filled asynchronously by fetchTermsAndConditions. It stays null until a code-200 response
     * arrives, and the terms link passes whatever value it holds at tap time.
     */
    public String termsUrl;

    /**
     * Static accessors that read or write this instance's slider fields. loadSliders uses them
     * from inside its callback.
     */
    public static SliderAdapter getSliderAdapter(ApplyNowActivity activity) {
        return activity.sliderAdapter;
    }

    /**
     * Assigns the adapter to the field and returns that same adapter.
     */
    public static SliderAdapter setSliderAdapter2(ApplyNowActivity activity, SliderAdapter sliderAdapter) {
        return activity.sliderAdapter = sliderAdapter;
    }

    public static SliderView getSliderView(ApplyNowActivity activity) {
        return activity.sliderView;
    }

    public static LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Static wrapper so callbacks can open the single-button alert, which leaves the screen once
     * it is confirmed.
     */
    public static void showAlert(ApplyNowActivity applyNowActivity, String alreadySubmittedLeadTitle, String alreadySubmittedLead1) {
        applyNowActivity.showAlertDialog(alreadySubmittedLeadTitle, alreadySubmittedLead1);
    }

    public static String setTermsUrl(ApplyNowActivity activity, String url) {
        activity.termsUrl = url;
        return url;
    }

    /**
     * Shows a custom alert with one visible button. Tapping that button dismisses the dialog and
     * calls onBackPressed, so the screen closes. It does nothing while the activity is finishing,
     * which avoids attaching a window to a dying activity.
     */
    private void showAlertDialog(String title, String message) {
        if (!hostActivity.isFinishing()) {
            final Dialog alertDialog = new Dialog(this);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature has to be called before setContentView, or Android throws once
            // content has been added.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.alert_dialog);
            // Touching outside does not close the alert, but the back key does, because cancelable
            // stays true.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);
            ((TextView) alertDialog.findViewById(R.id.textMessage)).setText(message);
            alertDialog.findViewById(R.id.tView).setVisibility(View.VISIBLE);
            ((TextView) alertDialog.findViewById(R.id.alertTitle)).setText(title);
            ((TextView) alertDialog.findViewById(R.id.alertButtoncancel)).setVisibility(View.GONE);
            TextView alertButton = (TextView) alertDialog.findViewById(R.id.alertButton);
            alertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    onBackPressed();
                }
            });
            alertDialog.show();
            // The size is applied after show() so the window spans the full width instead of the
            // dialog's default width.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Fetches the terms URL for the given type; onCreate passes "newcustomer" here. On a
     * successful response with code 200 the result is stored in termsUrl, and every other outcome
     * shows the same toast.
     */
    private void fetchTermsAndConditions(String value) {
        if (AppUtils.isNetworkAvailable((Activity) hostActivity)) {
            Call<PreLoginTermAndCondition> call = MyApplication.apiService.getTermsAndConditions(value);
            AppLogger.log("response ->>", "-->> " + call.request().url().uri().toString() + value);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    Toast.makeText(ApplyNowActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {

                        // Unsuccessful HTTP responses are dropped here without a message. A null
                        // body throws on the code read, and the catch below logs it.
                        if (response.isSuccessful()) {

                            PreLoginTermAndCondition loginTermAndCondition = (PreLoginTermAndCondition) response.body();

                            if (loginTermAndCondition.code == 200) {
                                ApplyNowActivity.setTermsUrl(ApplyNowActivity.this, loginTermAndCondition.result);
                            } else {
                                Toast.makeText(ApplyNowActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        }

                    } catch (Exception e) {

                        AppLogger.log("Exception", "-->>>" + e);

                    }
                }
            });

        } else {
            Toast.makeText(ApplyNowActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    public CoordinatorLayout coordinatorLayout;

    /**
     * Forwards the event name and its parameters straight to Firebase Analytics.
     */
    public void logEvent(String event , Bundle bundle)
    {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(event,bundle);
    }

    /**
     * With 30 px side padding and clipToPadding off, the neighbouring pages stay partly visible.
     * Each page change moves the page indicator to the same index.
     */
    public final void setupSliderPager() {
        sliderViewPager.setClipToPadding(false);
        sliderViewPager.setPadding(30, 0, 30, 0);
        sliderViewPager.setPageMargin(5);
        sliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                pageIndicator.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Submits a lead, choosing between the plain endpoint and the token endpoint by the stored
     * login flag. buildRequest is called again for the log line, so its side effects (the lead
     * phone number and userType) run twice with the same field values.
     */
    public void submitLead() {
        if (AppUtils.isNetworkAvailable(hostActivity)) {
            loadingDialog.show((Activity) this, hostActivity.getResources().getString(R.string.please_wait));
            Call<CreateLeadResponse> call;
            if (!PrefsHelper.getBoolean("IS_LOGGED_IN")) {
                call = MyApplication.apiService.applyNow(buildRequest());
                AppLogger.log("request applyNow", "=>>" + call.request().url().uri() + "   " + new Gson().toJson(buildRequest()));
            } else {
                call = MyApplication.apiService.applyNowWithToken(buildRequest(), PrefsHelper.getString("AUTH_TOKEN"));
                AppLogger.log("request", "=>>" + call.request().url().uri() + "   " + new Gson().toJson(buildRequest()) + "\n");
            }
            // Both callbacks dismiss the shared loading dialog. Only onFailure and a handled
            // non-error code re-enable the submit button.
            call.enqueue(new Callback() {


                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    submitButton.setEnabled(true);
                    AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                    getLoadingDialog().getDialog().dismiss();
                }

                @Override

                public void onResponse(Call call, Response response) {
                    // Dismissed before any checks so that every response outcome clears the
                    // spinner.
                    getLoadingDialog().getDialog().dismiss();

                    // A null body, for example an HTTP error with no parsed payload, ends handling
                    // here and the button keeps its current state.
                    if (response.body() != null) {
                        CreateLeadResponse createLeadResponse = (CreateLeadResponse) response.body();
                        AppLogger.log("response applyNow", "->" + new Gson().toJson(createLeadResponse));
                        int responseCode = createLeadResponse.code;
                        // When AppUtils.handleHttpError returns true the code counts as handled
                        // and nothing more runs here. Only codes it leaves unhandled reach the
                        // checks below.
                        if (!AppUtils.handleHttpError(responseCode, coordinatorLayout, hostActivity)) {
                            submitButton.setEnabled(true);
                            // 201 means the lead was created. The code sets the global submitted
                            // flag and lead phone, opens the success screen, and sends the
                            // analytics events.
                            if (responseCode == 201) {
                                AppConstants.applyNowSubmitted = "true";
                                AppConstants.leadPhoneNumber = phoneNumber;

                                openSuccessScreen();
                                Bundle params = new Bundle();
                                params.putString("full_name", fullName);
                                params.putString("phone_number", "91"+phoneNumber);
                                params.putString("pincode", pinCode);
                                params.putString("city", city);
                                params.putString("state", state);
                                // The amount string is passed through Float, so "250000" is logged
                                // as "250000.0".
                                params.putString("require_loan_amount", String.valueOf(Float.valueOf(loanAmount)));
                                // loanPosition is at least 1 here because validateInputs rejects
                                // position 0. That keeps the index at 0 or higher.
                                if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
                                    params.putString("loan_type ", saathiLoanProductNames[loanPosition - 1]);
                                } else {
                                    params.putString("loan_type ", loanProductNames[loanPosition - 1]);
                                }

                                params.putString("refer_type ", referType);
                                // String.valueOf on the list gives its bracketed form, for example
                                // "[L1, L2]".
                                params.putString("loan_number", String.valueOf(loanNumbers));
                                params.putString("existing_customer_name", PrefsHelper.getString("USER_NAME"));
                                params.putString("existing_customer_phone_number", "91"+PrefsHelper.getString("MOBILE_NUMBER"));

                                logEvent("Loans_SELF_SATHI_Refer_Earn" , params);

                                HashMap<String, Object> props = new HashMap<String, Object>();
                                props.put("full name",fullName);
                                props.put("phone number","91"+phoneNumber);
                                props.put("pincode",pinCode);
                                props.put("city",city);
                                props.put("state",state);
                                props.put("require loan amount",Float.parseFloat(loanAmount));
                                if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
                                    props.put("loan type ", saathiLoanProductNames[loanPosition - 1]);
                                } else {
                                    props.put("loan type ", loanProductNames[loanPosition - 1]);
                                }

                                props.put("refer type ", referType);
                                props.put("loan number", loanNumbers);
                                props.put("existing customer name",PrefsHelper.getString("USER_NAME"));
                                props.put("existing customer phone number","91"+PrefsHelper.getString("MOBILE_NUMBER"));


                                // Eight Analytics2 events share the name "Lead - <lead_id>", and
                                // each carries one field as its label.
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "City: "+city ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "State: "+state ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Loan Amount: "+loanAmount ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Pincode: "+pinCode ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Number: "+fullName ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "userType: "+userType ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "loanId: "+loanId ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Source: Customer" ));

                            } else if (responseCode == 415) {
                                ApplyNowActivity.showAlert(ApplyNowActivity.this, "File Already Exists", hostActivity.getResources().getString(R.string.alread_submitted_lead_saathi));
                            } else if (responseCode == 413 || responseCode == 414) {
                                showBranchUnavailableDialog();
                            } else {
                                // showServerError maps 419–423 to field error rows. Any other code
                                // produces no visible message.
                                showServerError(responseCode);
                            }
                        }
                    }
                }
            });

        } else {

            // Without a network connection no request is made. The snackbar explains why, and the
            // loading dialog is dismissed.
            AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
            getLoadingDialog().getDialog().dismiss();

        }
    }

    /**
     * Hides the field's error row as soon as its text starts to change, then re-evaluates the
     * submit button after each edit. onCreate attaches this to seven fields.
     */
    public void addErrorClearingWatcher(EditText editText, RelativeLayout error) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
                error.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
    }

    /**
     * Sends the request to the referral endpoint with the auth token. It is reached from
     * checkNumberExists when the number is not already known, and after a successful OTP result
     * when the user is logged in. Response codes are handled the same way as in submitLead.
     */
    public void submitLoggedInLead() {
        if (AppUtils.isNetworkAvailable(hostActivity)) {
            loadingDialog.show((Activity) this, hostActivity.getResources().getString(R.string.please_wait));
            Call<CreateLeadResponse> call = MyApplication.apiService.submitReferralLead(buildRequest(), PrefsHelper.getString("AUTH_TOKEN"));
            AppLogger.log("request applyNow", "=>>" + call.request().url().uri() + "   " + new Gson().toJson(buildRequest()));
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    submitButton.setEnabled(true);
                    AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                    getLoadingDialog().getDialog().dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    getLoadingDialog().getDialog().dismiss();
                    if (response.body() != null) {
                        CreateLeadResponse createLeadResponse = (CreateLeadResponse) response.body();
                        AppLogger.log("response applyNow", "->" + new Gson().toJson(createLeadResponse));
                        int responseCode = createLeadResponse.code;
                        if (!AppUtils.handleHttpError(responseCode, coordinatorLayout, hostActivity)) {
                            submitButton.setEnabled(true);
                            if (responseCode == 201) {
                                // On 201 this path also records the gamification and ambassador
                                // events and sets the global referralSubmitted flag before opening
                                // the success screen.
                                appInstance.trackGamification("refer_and_earn_saathi", "submit");
                                appInstance.trackEvent("peltador_ambassador_submit");
                                AppConstants.referralSubmitted = "true";
                                openSuccessScreen();

                                HashMap<String, Object> props = new HashMap<String, Object>();
                                props.put("full name",fullName);
                                props.put("phone number","91"+phoneNumber);
                                props.put("pincode",pinCode);
                                props.put("city",city);
                                props.put("state",state);
                                props.put("require loan amount",Float.parseFloat(loanAmount));
                                if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
                                    props.put("loan type ", saathiLoanProductNames[loanPosition - 1]);
                                } else {
                                    props.put("loan type ", loanProductNames[loanPosition - 1]);
                                }

                                props.put("refer type ", referType);
                                props.put("loan number", loanNumbers);
                                props.put("existing customer name",PrefsHelper.getString("USER_NAME"));
                                props.put("existing customer phone number","91"+PrefsHelper.getString("MOBILE_NUMBER"));

                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "City: "+city ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "State: "+state ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Loan Amount: "+loanAmount ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Pincode: "+pinCode ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Number: "+fullName ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "userType: "+userType ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "loanId: "+loanId ));
                                Analytics2.track(new AnalyticsEvent(ApplyNowActivity.this, "Lead - " + ((CreateLeadResponse) response.body()).result.lead_id, Analytics2.EVENT_TYPE, new Date(), "Source: Customer" ));
                            } else if (responseCode == 415) {
                                ApplyNowActivity.showAlert(ApplyNowActivity.this, "File Already Exists", hostActivity.getResources().getString(R.string.alread_submitted_lead_saathi));
                            } else if (responseCode == 413 || responseCode == 414) {
                                showBranchUnavailableDialog();
                            } else {
                                showServerError(responseCode);
                            }
                        }

                    }
                }
            });
        } else {
            AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
            getLoadingDialog().getDialog().dismiss();
        }
    }

    /**
     * Copies the fields stored by validateInputs into an ApplyNowRequest. Any exception inside the
     * outer try stops filling at that point, and the request is still returned with the fields set
     * so far. For example, a null fullName stops before the names, loan type, product, referral
     * and user type are set.
     */
    public ApplyNowRequest buildRequest() {
        // Side effect: every build overwrites the global lead phone number with the current
        // phoneNumber.
        AppConstants.leadPhoneNumber = phoneNumber;
        ApplyNowRequest request = new ApplyNowRequest();
        request.setCity(city);
        request.setState(state);
        request.setLoanAmount(loanAmount);
        request.setType(referType);
        try {
            try {
                int appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            try {
                // The pin is sent as an int only when it is non-empty, so "452001" becomes 452001.
                // Text that is not numeric is logged and the pin is left unset.
                if (pinCode != null && pinCode.length() > 0) {
                    request.setPin_code(Integer.parseInt(pinCode));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    request.setPhone_number(phoneNumber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            request.setFull_name(fullName);
            // A provisional value: the referral check below overwrites it with "Referral" or
            // "Self".
            request.setRequestType(PrefsHelper.getString("USER_NAME"));
            request.setRoleType("Customer");
            request.setTehsil(tehsil);
            request.setPostOfficeName(postOfficeName);
            request.setTownName(townName);
            String[] split = fullName.split(" ");
            String firstName = split[0];
            for (int i = 1; i < split.length; i++) {
                String namePart = split[i] + " ";
            }
            request.setFirstName(fullName);
            request.setLastName(lastName);

            // loanTypePosition 1 maps to "New Loan" and 2 maps to "Balance Transfer". Position 0
            // throws and ends filling through the outer catch.
            request.setLoanType(loanTypeNames[loanTypePosition - 1]);
            // The TYPE_SAATHI path sets both loan_type and product, while the other path sets only
            // product.
            if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
                AppLogger.log("saathiLoanArray", "---->>>" + saathiLoanProductNames[loanPosition - 1]);
                request.setLoan_type(saathiLoanProductNames[loanPosition - 1]);
                request.setProduct(saathiLoanProductNames[loanPosition - 1]);
            } else {
                AppLogger.log("loanArray", "---->>>" + loanProductNames[loanPosition - 1]);
                request.setProduct(loanProductNames[loanPosition - 1]);
            }

            // A referral takes its refer_by from the stored mobile number. When that is blank, it
            // uses the SIM number, but only if that number is non-empty and not "0".
            if (referralRadio.isChecked()) {
                request.setRequestType("Referral");
                if (PrefsHelper.getString("MOBILE_NUMBER").trim().isEmpty() || PrefsHelper.getString("MOBILE_NUMBER") == null) {
                    if (AppUtils.getSimNumber(hostActivity) != null && !AppUtils.getSimNumber(hostActivity).isEmpty() && !AppUtils.getSimNumber(hostActivity).equals("0")) {
                        request.setRefer_by(Long.parseLong(AppUtils.getSimNumber(hostActivity)));
                    }
                } else {
                    request.setRefer_by(Long.parseLong(PrefsHelper.getString("MOBILE_NUMBER")));
                }
            } else {
                request.setRequestType("Self");
            }

            // A self request also carries the user's own stored mobile number as refer_by whenever
            // one is stored.
            if (!referralRadio.isChecked() && !PrefsHelper.getString("MOBILE_NUMBER").trim().isEmpty()) {
                request.setRefer_by(Long.parseLong(PrefsHelper.getString("MOBILE_NUMBER")));
            }

            // The stored USER_TYPE flag picks the user type: true gives "loan" and false gives
            // "deal". The value is kept in userType for the analytics events too.
            if (PrefsHelper.getBoolean("USER_TYPE")) {
                userType = "loan";
            } else {
                userType = "deal";
            }
            request.setUserType(userType);

        } catch (Exception ex) {
        }
        return request;
    }

    /**
     * Maps backend field codes to inline errors: 419 name, 420 phone, 421 city, 422 state and 423
     * pin. Codes outside this range are ignored.
     */
    public void showServerError(int errorCode) {
        switch (errorCode) {
            case 419:
                nameErrorText.setText(hostActivity.getResources().getString(R.string.in_correct_full_name));
                nameErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 420:
                phoneErrorText.setText(hostActivity.getResources().getString(R.string.in_correct_phone));
                phoneErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 421:
                cityErrorText.setText(hostActivity.getResources().getString(R.string.in_correct_city));
                cityErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 422:
                stateErrorText.setText(hostActivity.getResources().getString(R.string.in_correct_state));
                stateErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 423:
                pinErrorText.setText(hostActivity.getResources().getString(R.string.pin_code_server_error));
                pinErrorLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reopens the picker at the last chosen date when the field already has text. Otherwise it
     * starts at year 2000 with month and day values 1.
     */
    public final void openDobPicker() {
        dobEditText.requestFocus();
        if (!dobEditText.getText().toString().isEmpty()) {
            showDatePickerDialog(dobYear, dobMonth, dobDay, R.style.DatePickerSpinner);
        } else {
            showDatePickerDialog(2000, 1, 1, R.style.DatePickerSpinner);
        }
    }

    /**
     * Enables the submit button only when a loan and a loan type are chosen and every field passes
     * its check. The name, city and state must not be blank, the pin must be exactly 6 characters,
     * the phone at least 10, and the amount at least 6, so "100000" passes and "99999" does not.
     * It also resets the phone length filter on every call.
     */
    public void updateSubmitButton() {
        if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
            loanPosition = saathiLoanSpinner.getSelectedItemPosition();
        } else {
            loanPosition = loanSpinner.getSelectedItemPosition();
        }
        loanTypePosition = loanTypeSpinner.getSelectedItemPosition();
        // A phone error that is already visible blocks enabling. The else branch hides it and then
        // re-checks the number.
        if (loanPosition != 0
                && loanTypePosition != 0
                && !fullNameEditText.getText().toString().trim().isEmpty()
                && !phoneEditText.getText().toString().trim().isEmpty()
                && !pinCodeEditText.getText().toString().trim().isEmpty()
                && pinCodeEditText.getText().toString().trim().length() == 6
                && phoneEditText.getText().toString().trim().length() >= 10
                && loanAmountEditText.getText().toString().trim().length() >= 6
                && !cityEditText.getText().toString().trim().isEmpty()
                && !stateEditText.getText().toString().trim().isEmpty()
                && phoneErrorLayout.getVisibility() != View.VISIBLE
        ) {
            String num = phoneEditText.getText().toString();
            phoneErrorLayout.setVisibility(View.GONE);
            // A leading "+" allows up to 15 characters for a country code. Any other start caps
            // the field at 10.
            if (num.length() > 1) {
                if (num.substring(0, 1).equals("+")) {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                } else if (AppUtils.isValidMobileNumber(phoneEditText.getText().toString())) {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    phoneErrorText.setText(hostActivity.getResources().getString(R.string.phone_invalid_error));
                    phoneErrorLayout.setVisibility(View.VISIBLE);
                    // When the number is invalid, the error is shown and the method returns early,
                    // so the button is never enabled in this state.
                    submitButton.setEnabled(false);

                    return;
                }

            }
            submitButton.setBackgroundResource(R.drawable.blue_button);
            submitButton.setTextColor(getResources().getColor(R.color.whiteColor));
            // Re-registers this activity as the click handler, so taps reach the submitBtn case in
            // onClick.
            submitButton.setOnClickListener(this);
            submitButton.setEnabled(true);
        } else {
            // An amount of 2 to 5 characters, such as "5000", gets the loan validation error while
            // the user is still typing.
            if (loanAmountEditText.getText().toString().length() > 1 && loanAmountEditText.getText().toString().length() < 6) {
                AppUtils.validateByType(hostActivity, loanAmountEditText.getText().toString().trim(), loanErrorText, ValidationType.VALIDATION_LOAN, loanErrorLayout);
            }
            String num = phoneEditText.getText().toString();
            phoneErrorLayout.setVisibility(View.GONE);

            if (num.length() > 1) {
                if (num.substring(0, 1).equals("+")) {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                } else if (AppUtils.isValidMobileNumber(phoneEditText.getText().toString())) {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    phoneErrorText.setText(hostActivity.getResources().getString(R.string.phone_invalid_error));
                    phoneErrorLayout.setVisibility(View.VISIBLE);
                }
            }
            // In the disabled state the button is grey with black text, matching the layout's
            // initial disabled button.
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.gray_button);
            submitButton.setTextColor(getResources().getColor(R.color.blackColor));
        }
    }

    /**
     * Called from afterTextChanged once the pin reaches six characters. It hides any old dropdown
     * and shows the pin progress, and LocalityCallback handles the result.
     */
    public void lookupPinCode(String value) {
        if (AppUtils.isNetworkAvailable(hostActivity)) {

            pinCodeEditText.dismissDropDown();
            pinCodeProgress.setVisibility(View.VISIBLE);
            MyApplication.apiService.getLocalityByPinCode(value).enqueue(new LocalityCallback(this));
        } else {
            AppUtils.showSnackbarWithAction(this, hostActivity.getResources().getString(R.string.no_internet), coordinatorLayout, "Close", AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    /**
     * The logo stays visible until the slider response succeeds. On success it is hidden even if
     * the list is null. The slider auto-cycles and advances every 4 seconds. onCreate calls this
     * only for logged-in users.
     */
    public final void loadSliders() {

        logoImage.setVisibility(View.VISIBLE);
        if (AppUtils.isNetworkAvailable((Activity) hostActivity)) {
            Call<InnerSlidersResponse> call = MyApplication.apiService.getInnerSliders(PrefsHelper.getString("AUTH_TOKEN"));
            AppLogger.log("response ->>", "-->> " + call.request().url().uri().toString());

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    logoImage.setVisibility(View.VISIBLE);
                    AppLogger.log("response222","---->>>"+t);
                }

                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        if (response.isSuccessful()) {
                            logoImage.setVisibility(View.GONE);
                            ArrayList<InnerSliderList> innerSliderLists = ((InnerSlidersResponse) response.body()).result;
                            if (innerSliderLists != null) {

                                ApplyNowActivity.setSliderAdapter2(ApplyNowActivity.this, new SliderAdapter(ApplyNowActivity.this, innerSliderLists));
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setSliderAdapter(ApplyNowActivity.getSliderAdapter(ApplyNowActivity.this));
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setAutoCycleDirection(2);
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setIndicatorSelectedColor(Color.WHITE);
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setIndicatorUnselectedColor(Color.GRAY);
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).setScrollTimeInSec(4);
                                ApplyNowActivity.getSliderView(ApplyNowActivity.this).startAutoCycle();

                            }

                        }
                    } catch (Exception e) {

                        AppLogger.log("Exception", "-->>>" + e);

                    }
                }
            });
        } else {
            AppUtils.showSnackbarWithAction(hostActivity, hostActivity.getResources().getString(R.string.no_internet), coordinatorLayout, "Close", AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }
    /**
     * Appends the number and id of every stored loan to the two lists, so each call adds the
     * entries again. onCreate calls it once. On an exception the lists keep whatever was added
     * before it.
     */
    public void loadUserLoans() {
        try {
            ArrayList<UserLoans> loans = PrefsHelper.getArrayList("LOAN_LIST", UserLoans.class);
            for (UserLoans userLoans : loans) {
                AppLogger.log("innnn2222", "---->>>" + userLoans.getLoan_no());

                loanNumbers.add(userLoans.getLoan_no());
                loanIds.add(userLoans.getLoan_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the backend whether the referee phone is linked to the user's loans. If it is, a dialog
     * offers a self loan, which reopens this screen with TYPE_SELF and finishes this one, or lets
     * the user change the number. If it is not, the referral is submitted. phoneNumber must
     * already be set by validateInputs.
     */
    public final void checkNumberExists() {
        NumberCheck object = new NumberCheck();
        object.setNumber(phoneNumber);
        object.setLoanNo(loanIds);

        if (AppUtils.isNetworkAvailable(hostActivity)) {
            loadingDialog.show(ApplyNowActivity.this, hostActivity.getResources().getString(R.string.please_wait));
            Call<TrueFalseResponse2> call = MyApplication.apiService.checkNumber(PrefsHelper.getString("AUTH_TOKEN"), object);
            AppLogger.log("request checkNUmber", "=>>" + call.request().url().uri() + "   " + new Gson().toJson(object));
            call.enqueue(new Callback() {


                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    submitButton.setEnabled(true);
                    AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                    getLoadingDialog().getDialog().dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    getLoadingDialog().getDialog().dismiss();
                    if (response.body() != null) {
                        AppLogger.log("result", "---->>>" + ((TrueFalseResponse2) response.body()).result);

                            if (((TrueFalseResponse2) response.body()).result) {
                                if (!hostActivity.isFinishing()) {
                                    MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(ApplyNowActivity.this);
                                    alertDialog.setMessage(R.string.dialoge_number)
                                            .setPositiveButton(R.string.self_loan, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    AppUtils.openApplyNow(ApplyNowActivity.this, -1 , AppConstants.TYPE_SELF,"");
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton(R.string.change_number, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // Keeps the user on this form with focus on the
                                                    // phone field so the number can be edited and
                                                    // resubmitted.
                                                    phoneEditText.requestFocus();
                                                }
                                            }).show();
                                }
                            } else {
                                submitLoggedInLead();
                            }

                    }
                }
            });
        } else {
            AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    /**
     * Passes referType as "type". A RESULT_OK for REQUEST_SUCCESS makes onActivityResult finish
     * this screen with OK.
     */
    public void openSuccessScreen() {
        Intent intent = new Intent(hostActivity, SuccessActivity.class);
        intent.putExtra("type", this.referType);
        startActivityForResult(intent, AppConstants.REQUEST_SUCCESS);
    }

    /**
     * Without READ_CONTACTS it only requests the permission with code 100. With the permission it
     * opens the phone-number picker with request code 1, which onActivityResult matches.
     */
    public void pickContact() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS}, 100);
        } else {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(contactPickerIntent, 1);
        }
    }

    /**
     * Works only when the view has MarginLayoutParams. The top margin is doubled, so a top of 120
     * becomes 240.
     */
    public final void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top * 2, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Pin-code watcher: at exactly six characters it starts the lookup, hides the keyboard and
     * returns. At any other length it closes the locality dropdown.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (pinCodeEditText.getText().toString().length() == 6) {
            lookupPinCode(pinCodeEditText.getText().toString());
            AppUtils.hideKeyboard(hostActivity, this.pinCodeEditText);
            return;
        }
        pinCodeEditText.dismissDropDown();
    }

    /**
     * The renew argument is not read. Both callers get the same reset: empty phone and name,
     * editable fields, and focus on the name.
     */
    public void clearInputs(boolean renew) {
        phoneEditText.setText("");
        fullNameEditText.setText("");
        phoneEditText.setFocusableInTouchMode(true);
        fullNameEditText.setFocusableInTouchMode(true);
        lastNameEditText.setFocusableInTouchMode(true);
        empCodeEditText.setFocusableInTouchMode(true);
        fullNameEditText.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Stores the picked values so the picker can reopen at them. The month goes straight into
     * Calendar.set, which counts months from 0, and the date is written as yyyy-MM-dd.
     */
    @Override
    public void onDateSet(DatePicker arg0, int year, int month, int day) {
        AppLogger.log("i am in date set", "--------->>>");
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyLocalizedPattern("yyyy-MM-dd");
        Calendar c = new GregorianCalendar();
        c.set(year, month, day);

        dobDay = day;
        dobMonth = month;
        dobYear = year;
        dobEditText.setText(sdf.format(c.getTime()));
    }

    /**
     * Limits the choice to between 100 years ago and today. todayMonth is 1-based, so subtracting
     * 1 restores the 0-based Calendar month; for March, MONTH 2 becomes todayMonth 3, which is
     * passed back as 2.
     */
    public final void showDatePickerDialog(Integer year, Integer month, Integer day, int style) {
        AppLogger.log("make text ", "------------>>>");
        final Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder dpb = new SpinnerDatePickerDialogBuilder();
        dpb.context(this);
        dpb.callback(this);
        dpb.spinnerTheme(style);
        dpb.defaultDate(year, month, day);
        dpb.showTitle(true);
        dpb.maxDate(todayYear, todayMonth - 1, todayDay);
        dpb.minDate(todayYear - 100, todayMonth - 1, todayDay);
        dpb.build().show();
    }

    /**
     * Shows a dismiss-only dialog. Unlike showAlertDialog, the form stays open so the user can
     * change the pin or details.
     */
    public void showBranchUnavailableDialog() {
        if (!hostActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setTitle(hostActivity.getResources().getString(R.string.app_name));
            builder.setMessage(hostActivity.getResources().getString(R.string.branch_not_available));
            builder.setNegativeButton(hostActivity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog1 = builder.create();
            alertDialog1.show();
        }
    }

    /**
     * Takes trimmed copies of every input into the fields that buildRequest reads, then checks
     * them in order: loan, loan type, name, phone, pin, city, amount, state. The first failure
     * returns false, so only one error shows at a time.
     */
    public boolean validateInputs() {
        fullName = this.fullNameEditText.getText().toString().trim();
        lastName = this.lastNameEditText.getText().toString().trim();
        empCode = this.empCodeEditText.getText().toString().trim();
        phoneNumber = this.phoneEditText.getText().toString().trim();
        pinCode = this.pinCodeEditText.getText().toString().trim();
        city = this.cityEditText.getText().toString().trim();
        state = this.stateEditText.getText().toString().trim();
        loanAmount = this.loanAmountEditText.getText().toString().trim();
        dob = this.dobEditText.getText().toString().trim();
        loanTypePosition = this.loanTypeSpinner.getSelectedItemPosition();
        if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
            loanPosition = this.saathiLoanSpinner.getSelectedItemPosition();
        } else {
            loanPosition = this.loanSpinner.getSelectedItemPosition();
        }

        AppLogger.log("selectedLoanPosition", "-> " + loanPosition);
        if (loanPosition <= 0) {
            AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.loan_selection_error), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
            return false;
        } else if (loanTypePosition <= 0) {
            AppUtils.showSnackbar(hostActivity.getResources().getString(R.string.loan_type_selection_error), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
            return false;
        } else if (!AppUtils.validateByType(hostActivity, fullName, nameErrorText, ValidationType.VALIDATION_FULL_NAME, nameErrorLayout)) {
            return false;
        } else {
            if (!AppUtils.validateByType(hostActivity, phoneNumber, phoneErrorText, ValidationType.VALIDATION_PHONE, phoneErrorLayout)) {
                return false;
            } else {
                if (!AppUtils.validateByType(hostActivity, pinCode, pinErrorText, ValidationType.VALIDATION_PIN_CODE, pinErrorLayout)) {
                    return false;
                } else {
                    if (!AppUtils.validateByType(hostActivity, city, cityErrorText, ValidationType.VALIDATION_CITY, cityErrorLayout)) {
                        return false;
                    } else {
                        if (!AppUtils.validateByType(hostActivity, loanAmount, loanErrorText, ValidationType.VALIDATION_LOAN, loanErrorLayout)) {
                            return false;
                        } else {
                            if (!AppUtils.validateByType(hostActivity, state, stateErrorText, ValidationType.VALIDATION_STATE, stateErrorLayout)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // OK results from the success screen or REQUEST_CODE end this screen and pass OK back to
        // its caller.
        if ((requestCode == AppConstants.REQUEST_SUCCESS || requestCode == AppConstants.REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        // The OTP result submits the lead, choosing the endpoint by login state. A cancel or
        // failure only re-enables the submit button.
        if (requestCode == AppConstants.APPLY_NOW_RESULT_OTP) {
            if (resultCode == Activity.RESULT_OK) {
                AppLogger.log("result", "APPLY_NOW_RESULT_OTP");
                if (PrefsHelper.getBoolean("IS_LOGGED_IN")) {
                    submitLoggedInLead();
                } else {
                    submitLead();
                }
            } else {
                submitButton.setEnabled(true);
            }
        }
        // The picked contact's number has its whitespace removed and is cut to its last 10
        // characters, so "+91 12345 67890" becomes "+911234567890" and then "1234567890".
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            String number;
            Cursor c = null;
            try {
                Uri contactData = data.getData();
                c = getContentResolver().query(contactData, null, null, null, null);
                c.moveToFirst();
                number = AppUtils.removeWhitespace(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                if (number.length() > 10) {
                    number = number.substring(number.length() - 10, number.length());
                }
                this.phoneEditText.setText(number);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Back closes the screen. Both radios reset the inputs, and the date field opens the picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backButton:
                finish();
                break;

            case R.id.submitBtn:
                if (validateInputs()) {

                    // The referral path accepts amounts from 100000 to 100000000 inclusive and
                    // requires the terms box to be ticked before going on.
                    if (referType.equals("saathi loan")) {
                        if (Integer.valueOf(loanAmountEditText.getText().toString()) < 100000) {
                            Toast.makeText(this.hostActivity, getString(R.string.amount_greater_than_1_lakh), Toast.LENGTH_LONG).show();
                            return;
                        }
                        else if (Integer.valueOf(loanAmountEditText.getText().toString()) > 100000000) {
                            Toast.makeText(this.hostActivity, getString(R.string.amount_less_than_10_crore), Toast.LENGTH_LONG).show();
                            return;
                        }
                        else if (!termsCheckBox.isChecked()) {
                            Toast.makeText(this.hostActivity, getString(R.string.accept_terms_and_condition), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A referee number equal to the user's own stored mobile shows the
                        // self-loan alert, which leaves the screen, instead of checking the
                        // number.
                        if (phoneNumber.equals(PrefsHelper.getString("MOBILE_NUMBER"))) {
                            showAlertDialog(getResources().getString(R.string.self_loan), getResources().getString(R.string.self_refer_msg));
                        }else {
                            checkNumberExists();
                        }
                    } else {
                        // The self path uses the same amount bounds and terms check, with its own
                        // terms message.
                        if (Integer.valueOf(loanAmountEditText.getText().toString()) < 100000) {
                            Toast.makeText(this.hostActivity, getString(R.string.amount_greater_than_1_lakh), Toast.LENGTH_LONG).show();
                            return;
                        }
                        else if (Integer.valueOf(loanAmountEditText.getText().toString()) > 100000000) {
                            Toast.makeText(this.hostActivity, getString(R.string.amount_less_than_10_crore), Toast.LENGTH_LONG).show();
                            return;
                        }
                        else if (!termsCheckBox.isChecked()) {
                            Toast.makeText(this.hostActivity, getString(R.string.allow_terms_and_condition), Toast.LENGTH_LONG).show();
                            return;
                        }
                        appInstance.trackEvent("lead_submit");
                        submittedName = this.fullName;
                        this.progressBar.setVisibility(View.VISIBLE);
                        // The button stays disabled during the OTP step. onActivityResult
                        // re-enables it if the OTP result is not OK.
                        this.submitButton.setEnabled(false);
                        AppLogger.log("hello", "hello check");
                        ApplyNowRequest applyRequest = buildRequest();
                        Gson s = new Gson();
                        String jsonString = s.toJson(applyRequest);
                        // The OTP request carries the serialized lead. onActivityResult submits
                        // the lead once a result for APPLY_NOW_RESULT_OTP arrives.
                        AppUtils.sendOtp(this, phoneNumber, this.submitButton, this.progressBar, this.coordinatorLayout, AppUtils.applyLoanType, jsonString);

                    }
                }

                break;
            case R.id.selfRadio:

                clearInputs(true);
                break;

            case R.id.dobEditText:
                openDobPicker();
                break;


            case R.id.referralRadio:
                clearInputs(false);
                break;

        }
    }

    /**
     * Binds every view before any listener or setup code runs, because the later calls read these
     * fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_now);
        appInstance = (MyApplication) getApplicationContext();
        hostActivity = this;
        sliderView = findViewById(R.id.sliderHome);
        mainCardLayout = findViewById(R.id.cvMainLayout);
        nameErrorLayout = findViewById(R.id.nameErrorLayout);
        phoneErrorLayout = findViewById(R.id.phoneErrorLayout);
        pinErrorLayout = findViewById(R.id.pinErrorLayout);
        cityErrorLayout = findViewById(R.id.cityErrorLayout);
        stateErrorLayout = findViewById(R.id.stateErrorLayout);
        dobErrorLayout = findViewById(R.id.dobErrorLayout);
        loanErrorLayout = findViewById(R.id.loanErrorLayout);
        nameErrorText = findViewById(R.id.nameErrorText);
        phoneErrorText = findViewById(R.id.phoneErrorText);
        pinErrorText = findViewById(R.id.pinErrorText);
        cityErrorText = findViewById(R.id.cityErrorText);
        stateErrorText = findViewById(R.id.stateErrorText);
        dobErrorText = findViewById(R.id.dobErrorText);
        loanErrorText = findViewById(R.id.loanErrorText);
        sliderViewPager = findViewById(R.id.sliderViewPager);
        progressBar = findViewById(R.id.pbr);
        pageIndicator = findViewById(R.id.pageIndicatorView);
        selfRadio = findViewById(R.id.selfRadio);
        referralRadio = findViewById(R.id.referralRadio);
        selectedProduct = findViewById(R.id.selectedProduct);
        selectedLoanType = findViewById(R.id.selectedLoanType);
        downArrowImage = findViewById(R.id.downArrowImage);
        upperLayout = findViewById(R.id.upperLayout);
        fullNameLayout = (TextInputLayout) findViewById(R.id.fullNameInput);
        lastNameLayout = findViewById(R.id.lastNameInput);
        empCodeLayout = findViewById(R.id.empCodeInput);
        phoneLayout = findViewById(R.id.numberInput);
        pinCodeProgress = findViewById(R.id.pinCodeProgress);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        submitButton = (Button) findViewById(R.id.submitBtn);
        // Disabled at start. Only updateSubmitButton enables it, once the fields pass its checks.
        submitButton.setEnabled(false);
        loanSpinner = findViewById(R.id.loanSpinner);
        loanTypeSpinner = findViewById(R.id.loanTypeSpinner);
        saathiLoanSpinner = findViewById(R.id.saathiLoanSpinner);
        logoImage = findViewById(R.id.logoImage_new);

        this.backButtonLayout = (RelativeLayout) findViewById(R.id.backButton);
        this.headerTitle = (TextView) findViewById(R.id.header_title);
        this.cityEditText = (EditText) findViewById(R.id.cityEditText);
        this.loanAmountEditText = (EditText) findViewById(R.id.loanAmountEditText);
        this.fullNameEditText = (EditText) findViewById(R.id.fullNameEditText);
        this.lastNameEditText = (EditText) findViewById(R.id.lastNameEditText);
        this.empCodeEditText = (EditText) findViewById(R.id.empCodeEditText);
        this.phoneEditText = (EditText) findViewById(R.id.phoneNumberEditText);
        this.pickContactIcon = (ImageView) findViewById(R.id.Pick_Contact_Number);
        this.pinCodeEditText = (MaterialAutoCompleteTextView) findViewById(R.id.pinCodeAutoCompleteText);
        this.stateEditText = (EditText) findViewById(R.id.stateEditText);
        this.dobEditText = (EditText) findViewById(R.id.dobEditText);
        // Registers the activity's own watcher, so a six-character pin triggers the locality
        // lookup.
        this.pinCodeEditText.addTextChangedListener(this);
        termsCheckBox = (CheckBox) findViewById(R.id.terms_conditions_check);
        this.headerTitle.setText(hostActivity.getResources().getString(R.string.loan_apply));
        this.tagTitle = (TextView) findViewById(R.id.tagtitle);
        tagTitle.setText("");

        backButtonLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        selfRadio.setOnClickListener(this);
        referralRadio.setOnClickListener(this);
        loanSpinner.setOnItemSelectedListener(this);
        loanTypeSpinner.setOnItemSelectedListener(this);
        saathiLoanSpinner.setOnItemSelectedListener(this);
         dobEditText.setOnClickListener(this);

        // strips a leading zero from the loan amount as it is typed
        loanAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText fires this watcher again, so repeated leading zeros are removed one per
                // pass: "007" becomes "07" and then "7".
                String text = loanAmountEditText.getText().toString().trim();
                if (text.startsWith("0")) {
                    text = text.substring(1);
                    loanAmountEditText.setText(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

                // This setup runs for every launch. Stored loans keep the self and referral radios
                // visible; without them both radios are hidden.
                findViewById(R.id.checkStatus).setVisibility(View.GONE);
                findViewById(R.id.call_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.slider).setVisibility(View.GONE);
                if (PrefsHelper.getBooleanOrDefault("LOAN_EXISTS", false)) {
                    clearInputs(false);
                } else {
                    clearInputs(true);
                    selfRadio.setVisibility(View.GONE);
                    referralRadio.setVisibility(View.GONE);
                }
                 loadUserLoans();

        // Copies only the initial spinner item. Later spinner changes do not update this label.
        selectedLoanType.setText(loanTypeSpinner.getSelectedItem().toString());

        // Without extras, referType stays "self loan" and no terms URL is fetched.
        if (getIntent().getExtras() != null) {
            getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0);

            // The product position is shifted by 1 past the placeholder, so PRODUCT_POSITION_KEY 0
            // selects loan spinner position 1. For TYPE_PRODUCT the spinner is locked and hidden
            // behind a dimmed read-only label.
            if (!(getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_PRODUCT)) {
                loanPosition = getIntent().getIntExtra(AppConstants.PRODUCT_POSITION_KEY, 0) + 1;
                loanSpinner.setSelection(loanPosition);
                selectedProduct.setText(loanSpinner.getSelectedItem().toString());
                upperLayout.setVisibility(View.GONE);

            } else {
                loanPosition = getIntent().getIntExtra(AppConstants.PRODUCT_POSITION_KEY, 0) + 1;
                loanSpinner.setSelection(loanPosition);
                selectedProduct.setText(loanSpinner.getSelectedItem().toString());
                loanSpinner.setClickable(false);
                loanSpinner.setEnabled(false);
                loanSpinner.setVisibility(View.INVISIBLE);
                selectedProduct.setVisibility(View.VISIBLE);
                upperLayout.setVisibility(View.VISIBLE);
                downArrowImage.setAlpha(0.5f);


            }
            referType = "self loan";
            findViewById(R.id.Share_Now).setVisibility(View.GONE);
            // An "APP_Status" of "1" shows a snackbar that stays until the user taps OK.
            if (getIntent().getStringExtra("APP_Status").equals("1")) {
                Snackbar snackbar = Snackbar
                        .make(findViewById(android.R.id.content), R.string.no_loan_exist, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });

                snackbar.show();
            }
            // The TYPE_SAATHI setup switches to referral mode. It shows the saathi product
            // spinner, the contact picker, the share button and the stored saathi terms link.
            if (getIntent().getIntExtra(AppConstants.APPLY_TYPE_KEY, 0) == AppConstants.TYPE_SAATHI) {
                // setViewMargins doubles the top value, so the card's top margin becomes 240.
                setViewMargins(mainCardLayout, 20, 120, 20, 20);
                headerTitle.setVisibility(View.GONE);
                clearInputs(false);

                findViewById(R.id.checkStatus).setVisibility(View.GONE);
                findViewById(R.id.call_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.slider).setVisibility(View.GONE);
                sliderView.setVisibility(View.VISIBLE);

                phoneEditText.setText("");
                phoneEditText.setFocusableInTouchMode(true);
                pickContactIcon.setVisibility(View.VISIBLE);
                pickContactIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickContact();
                    }
                });

                fullNameEditText.setFocusableInTouchMode(true);

                lastNameEditText.setFocusableInTouchMode(true);

                empCodeEditText.setFocusableInTouchMode(true);
                fullNameEditText.setText("");

                saathiLoanSpinner.setVisibility(View.VISIBLE);
                loanSpinner.setVisibility(View.GONE);
                // This value sends later submits through the referral branch in onClick and sets
                // the referee hints below.
                referType = "saathi loan";

                findViewById(R.id.checkStatus).setOnClickListener(v -> {
                    startActivity(new Intent(ApplyNowActivity.this, LoanStatusActivity.class));
                });
                findViewById(R.id.call_us).setOnClickListener(v -> {
                    AppUtils.dialCustomerCare(hostActivity);
                });

                findViewById(R.id.terms_conditions).setOnClickListener(v -> {
                    appInstance.trackGamification("refer_and_earn_saathi", "terms_and_conditions");
                    Intent intent = new Intent(ApplyNowActivity.this, TnCActivity.class);
                    intent.putExtra("url_passed", PrefsHelper.getString("SAATHI_TERMS_CONDITION_URL"));
                    intent.putExtra("url_passed_type", "saathi_inner");
                    hostActivity.startActivity(intent);
                });


                findViewById(R.id.Share_Now).setVisibility(View.VISIBLE);
                // The share text is chosen by app language: "hi" and "en" each build a message
                // with the user's name and a link carrying their stored mobile number. Any other
                // language shares nothing.
                findViewById(R.id.Share_Now).setOnClickListener(view -> {
                    appInstance.trackGamification("refern_and_earn_saathi", "share_link");
                    if (LocaleHelper.getLanguage(this).equals("hi")) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, R.string.app_name);
                        String sAux = "";

                        sAux += "\u0906\u092a\u0915\u094b " + PrefsHelper.getString("USER_NAME") + " \u0926\u094d\u0935\u093e\u0930\u093e \u0939\u094b\u092e/\u090f\u092e\u090f\u0938\u090f\u092e\u0908/\u092c\u093f\u095b\u0928\u0947\u0938 \u0932\u094b\u0928 \u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u092b\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0902 ! \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0940 \u0932\u094b\u0928 \u0938\u0902\u092c\u0902\u0927\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0915\u0947 \u0932\u093f\u090f \u0926\u0940 \u0917\u092f\u0940 \u0932\u093f\u0902\u0915 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u093e\u0901\u091d\u093e \u0915\u0930\u0947\u0902 ! ";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux+  "https://www.lender.example/invitesaathi?rc=" + PrefsHelper.getString("MOBILE_NUMBER") + "&source=mobile&lang=hi");
                        ApplyNowActivity.this.startActivity(Intent.createChooser(sendIntent, "choose one"));
                    } else if (LocaleHelper.getLanguage(this).equals("en")) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, R.string.app_name);
                        String sAux = "";
                        sAux += "You have been referred by " + PrefsHelper.getString("USER_NAME") + "for Home/MSME/Business Loan" + "\nPlease click on the given link to share your requirement and we will get in touch with you soon. ";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sAux + "\n" + "https://www.lender.example/invitesaathi?rc=" + PrefsHelper.getString("MOBILE_NUMBER") + "&source=mobile&lang=en");
                        ApplyNowActivity.this.startActivity(Intent.createChooser(sendIntent, "choose one"));
                    }

                });

            } else {
                // Other apply types fetch the terms URL. A tap on the terms link before the
                // response arrives passes a null URL.
                fetchTermsAndConditions("newcustomer");
                findViewById(R.id.terms_conditions).setOnClickListener(v -> {
                    appInstance.trackGamification("refer_and_earn_saathi", "terms_and_conditions");
                    Intent intent = new Intent(ApplyNowActivity.this, TnCActivity.class);
                    intent.putExtra("url_passed", termsUrl);
                    intent.putExtra("url_passed_type", "newcustomer");
                    hostActivity.startActivity(intent);
                });


            }

        }
        // The name and phone hints follow referType, which the TYPE_SAATHI branch may have changed
        // above.
        if (referType.equals("saathi loan")) {
            fullNameLayout.setHint(R.string.full_name_referee);
            phoneLayout.setHint(R.string.phone_number_referee);
        } else if (referType.equals("self loan")) {
            fullNameLayout.setHint(R.string.full_name);
            phoneLayout.setHint(R.string.phone_number);
        }
        lastNameLayout.setHint(R.string.last_name);


        addErrorClearingWatcher(fullNameEditText, nameErrorLayout);
        addErrorClearingWatcher(phoneEditText, phoneErrorLayout);
        addErrorClearingWatcher(pinCodeEditText, pinErrorLayout);
        addErrorClearingWatcher(cityEditText, cityErrorLayout);
        addErrorClearingWatcher(stateEditText, stateErrorLayout);
        addErrorClearingWatcher(dobEditText, dobErrorLayout);
        addErrorClearingWatcher(loanAmountEditText, loanErrorLayout);
        // The indicator listener is attached here whether or not sliders load, and the sliders are
        // fetched only for logged-in users.
        setupSliderPager();
        if (PrefsHelper.getBoolean("IS_LOGGED_IN")) {
            loadSliders();
        }


    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Any spinner change re-checks whether the submit button can be enabled.
        updateSubmitButton();
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}

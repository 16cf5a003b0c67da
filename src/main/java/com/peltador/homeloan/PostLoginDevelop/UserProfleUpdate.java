/*
 * Runs the signed-in customer's profile screen through Retrofit calls on MyApplication.apiService.
 * It loads the customer's loans, then the profile for the chosen loan, and lets the customer edit
 * contact, family, social-media and address details before posting them back. onCreate binds
 * views, wires listeners and calls loadLoanList. When every loan detail request has answered, the
 * first loan is selected and loadProfile runs; picking another loan in LoanSelectDialog calls
 * loadProfile again. A mobile or email change follows send OTP, verify OTP, then
 * submitMobileChange, which files a change case. The OTP dialogs rebind shared fields such as
 * otpInput, errorText and resendTimer, so network callbacks write to whichever dialog was opened
 * last, and a save first runs the validators that store the dates buildUpdateRequest reads.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.fragments.EditCurrentAddress;
import com.peltador.homeloan.model.ChaildDetails;
import com.peltador.homeloan.model.CoApplicant;
import com.peltador.homeloan.model.SocialMedia;
import com.peltador.homeloan.model.UpdateCustomerDetailResponse;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.UpdateProfileRequest;
import com.peltador.homeloan.model.network.request.ChangeMobileNumberRequest;
import com.peltador.homeloan.model.network.response.CustomerFeedback;
import com.peltador.homeloan.model.network.response.LoanListsResponse;
import com.peltador.homeloan.model.network.response.LoanObjResponse;
import com.peltador.homeloan.model.network.response.ProfileDetails;
import com.peltador.homeloan.model.network.response.SendOtpResponse;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CoApplicantAdapter;
import unnamed.AppConstants;
import com.github.dhaval2404.imagepicker.ImagePicker;
import unnamed.AppLogger;
import unnamed.LoadingDialog;
import unnamed.CryptoUtil;
import unnamed.InputFilterMinMax;
import unnamed.LoanSelectDialog;
import unnamed.AppUtils;
import unnamed.LoanListAdapter;
import unnamed.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import unnamed.ChildAdapter;
import unnamed.PrefsHelper;
import unnamed.SocialMediaAdapter;
import unnamed.Analytics;
import unnamed.TextFormatUtil;
import unnamed.LoanSelectCallback;
import unnamed.CoApplicantClickListener;

public class UserProfleUpdate extends com.peltador.homeloan.activities.MasterActivity {

    public ImageView loanListDown;
    public TextView resendOtpBtn;
    public LoanListAdapter loanAdapter;
    public TextView headerTitle,hintTitle,changeNumberBtn, registerMobile,selectLoanText;
    public EditText alternateMobile , whatsAppMobile,emailId,birthDay,birthMonth,birthYear,anniversaryDay,anniversaryMonth,anniversaryYear,spouseName;
    public EditText spouseMobile,spouseBirthDay,spouseBirthMonth,spouseBirthYear,childName,childMobile,childBirthDay,childBirthMonth,childBirthYear;
    public EditText mobileInput ,currentAddress,currentAddress1,currentState,currentPinCode;
    public EditText socialHandle;
    public TextView panDetails,aadharDetails,ckycNumber,ckycHeading;
    public Button saveApplicantsBtn , currentEditBtn, eMandateBtn, sendOtpBtn, verifyOtpSubmitBtn;
    public LinearLayout applicantsLayout,applicantsDetails,coApplicantsView,propertyView,propertyDetails,achAutoView,achAutoDebit;
    //dropdown image views
    public ImageView applicantDown , coApplicantDown , propertyDown,achDown;
    public ImageView queryCloseBtn;
    public OtpTextView otpInput;
    public LinearLayout enterOtpLayout;
    public LinearLayout childMainLayout;
    public TextView addChildBtn , alternateVerify , whatsAppVerify;
    public TextView resendTimer,emailVerify,queryTitle,errorText;
    public CoordinatorLayout coordinatorLayout;
    //addSocialMediaLayout
    public LinearLayout socialMediaLayout;
    public TextView addSocialHandleBtn , addMedia, addSocialHint,achStatus;
    public Spinner socialMediaSpinner ;
    public RecyclerView childRecycler,socialMediaRecycler;
    public RecyclerView.LayoutManager layoutManager;
    public ChildAdapter childAdapter;
    public SocialMediaAdapter socialAdapter;


    //coapplicants layout
    public RecyclerView coApplicantList,loanRecycler;
    public CoApplicantAdapter applicantAdapter;
    //checkBox control
    public CheckBox sameAddressCheck;
    public TextView mortgageAddress,mortgageAddress1,mortgageState,mortgagePinCode;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * A single address fragment instance serves both the current-address edit button and the
     * same-address checkbox. Each opens it with fresh arguments, and onActivityResult forwards
     * most request codes to it, so replacing this instance changes where those results go.
     */
    public EditCurrentAddress addressFragment = new EditCurrentAddress();
    /**
     * Holds whichever of the change-mobile, verify-email or profile-image dialogs was opened last.
     * Each opener overwrites it, and submitMobileChange dismisses it once a change request is
     * answered, which closes the OTP dialog that led there.
     */
    public Dialog dialog;
    public SmsBroadcastReceiver smsReceiver;
    public ActivityResultLauncher<Intent> smsLauncher;
    /**
     * Passed to ImagePicker when the customer chooses to update the picture. onActivityResult
     * matches against it to recognise the cropped image result; any other code except 200 goes to
     * the address fragment.
     */
    public int galleryRequestCode = 1111;
    /**
     * An ICU pattern with a primary group of three digits and secondary groups of two. For
     * example, 1234567.5 formats as 12,34,567.50 and 2500000 as 25,00,000.00.
     */
    public DecimalFormat amountFormat = new DecimalFormat("##,##,##,##0.00");
    public ImageView profileImage;

    //bottom sheet loan list
    public ArrayList loans = new ArrayList();
    public BottomSheetBehavior sheetBehavior;
    public RelativeLayout backButton;
    public TextView selectedLoanText;
    /**
     * Raw list replaced by the CoApplicant list of each loaded profile. When a profile has no
     * co-applicant list it keeps its previous contents.
     */
    public ArrayList coApplicants = new ArrayList();
    public ArrayList extraList = new ArrayList();
    public TextView navHeaderName,profileProgress;
    public ProgressBar progressBar;
    public SocialMediaAdapter localSocialAdapter;
    /**
     * Backing list of the server-links adapter created in setupSocialMediaList, empty at that
     * point. Its size plus one also becomes the id of each newly added link.
     */
    public ArrayList<SocialMedia> socialMediaList = new ArrayList<>();
    /**
     * Choices for the platform spinner, with a placeholder at index 0. A platform is removed once
     * a link for it is added, so the spinner stops offering it.
     */
    public List<String> socialMediaOptions = new ArrayList<>();
    /**
     * Links added on this screen since the last successful save. buildUpdateRequest sends only
     * this list, and a save answered with code 200 clears it.
     */
    public ArrayList<SocialMedia> socialMediaItems = new ArrayList<>();
    public RecyclerView localSocialMediaRecycler;
    /**
     * Children added on this screen since the last successful save. buildUpdateRequest sends this
     * list, and a save answered with code 200 clears it; the server's children are shown through a
     * separate adapter.
     */
    public ArrayList<ChaildDetails> childList = new ArrayList<>();
    /**
     * Static, so every instance of this screen shares one loading helper. Each request that shows
     * it dismisses it through getDialog() in its callbacks or no-network branch.
     */
    public static LoadingDialog loadingHelper =new LoadingDialog();
    /**
     * loanNo, loanId and accountNo identify the selected loan. loadLoanList sets them from the
     * first loan and the loan chooser overwrites them. loadProfile, the address fragment arguments
     * and buildChangeMobileRequest read them.
     */
    public String loanNo = "";
    public String loanId = "";
    public String accountNo = "";
    public MyApplication app;
    public Analytics viewModel;

    /**
     * The three date strings are written by buildUpdateRequest and the two validators before a
     * request is built. newMobile keeps the number typed in the change dialog, so resend and
     * verify reuse it.
     */
    public String selectedSocialMedia = "" , newMobile="", dateOfBirth="" ,spouseDateOfBirth = "" , anniversaryDate = "";
    /**
     * leadDetails is taken from a successful fetchLeadOtp and sent back by sendPhoneOtp.
     * customerId is the id a change case is filed for: loadProfile sets it to the signed-in
     * customer, and co-applicant taps overwrite it with the tapped person's id.
     */
    public String leadDetails = "" , customerId;
    /**
     * Keeps the signed-in customer's own id from loadProfile. buildUpdateRequest sends this one,
     * so a co-applicant tap that moves customerId does not change whose profile is saved.
     */
    private String ownCustomerId;
    public String emailRegex = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Static copy of the stored OTP send count. requestOtp and requestOtpForEmail reload it from
     * PrefsHelper before their limit check, and incrementOtpCount writes this value plus one.
     */
    public static int otpCount;


    /**
     * Registers a receiver for the Play services SMS_RETRIEVED broadcast. onStart calls this and
     * onStop unregisters it, so it is live only while the screen is visible. A received consent
     * intent is launched through smsLauncher, whose result handler pulls the code out of the
     * message.
     */
    private void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.callback = new SmsBroadcastReceiver.SmsReceiverCallback() {
            @Override
            public void onSmsReceived(Intent intent) {
                // The callback gets the consent intent, not the message; the message text arrives
                // later in smsLauncher's result.
                smsLauncher.launch(intent);
            }

            @Override
            public void onTimeout() { }
        };

        IntentFilter filter =
                new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // Only senders holding this Play services permission may deliver the broadcast to the
        // receiver.
        String senderPermission = "com.google.android.gms.auth.api.phone.permission.SEND";

        // From Android 13 a runtime receiver must say whether other apps can reach it. It is
        // exported because the SMS_RETRIEVED broadcast comes from Play services, not from this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, senderPermission, null, RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter, senderPermission, null);
        }
    }

    /**
     * Starts the SMS user-consent flow with a null sender, which accepts a message from any
     * number. Only the change-number button calls it, so co-applicant mobile verification and
     * email verification get no auto-filled code.
     */
    private void startSmsRetriever() {
        SmsRetriever.getClient(this).startSmsUserConsent(null);
    }

    private void extractOtpFromSms(String message) {
        // The empty alternative lets the group match at any position, so this finds the first six
        // consecutive digits. For "Your code is 482913" it yields 482913, and in a longer digit
        // run such as 12345678 it takes 123456.
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);

        // A message without six consecutive digits leaves the OTP box untouched.
        if (matcher.find()) {
            String otp = matcher.group(0);
            otpInput.setOTP(otp);
        }
    }

    //capitalises the first letter of every word
    private String toTitleCase(String text) {
        StringBuffer buffer = new StringBuffer();
        // Each run of letters counts as a word: its first letter is upper-cased and the rest
        // lower-cased. Digits, spaces and punctuation pass through unchanged, so "aNIL o'neil"
        // becomes "Anil O'Neil" because the apostrophe splits the run.
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // appendTail adds whatever follows the last word, such as a trailing space or full stop. A
        // text with no letters comes back unchanged.
        return matcher.appendTail(buffer).toString();
    }


    /**
     * Rebuilds the co-applicant adapter for a freshly loaded list. Both callbacks point customerId
     * at the tapped co-applicant before opening a dialog, so the change case that follows is filed
     * for that person, not the signed-in customer.
     */
    public void setupCoApplicantList(ArrayList coApplicantjsonArray) {
        applicantAdapter = new CoApplicantAdapter(UserProfleUpdate.this, coApplicantjsonArray, new CoApplicantClickListener() {
            @Override
            public void onMobileVerify(View view, int pos) {
                customerId = ((CoApplicant)coApplicantjsonArray.get(pos)).getCustId();
                // Co-applicant mobile verification reuses the customer's own change dialog but
                // does not start the SMS consent flow.
                showChangeMobileDialog("Verify mobile number", "MB");
            }

            @Override
            public void onEmailChange(View view, int pos) {
                customerId = ((CoApplicant)coApplicantjsonArray.get(pos)).getCustId();
                // The co-applicant's stored email is passed, but "Change" mode opens the dialog
                // with an empty field, so a new address must be typed.
                String email = ((CoApplicant)coApplicantjsonArray.get(pos)).getEmail();
                showVerifyEmailDialog(email, "Change");
            }

        });

        coApplicantList.setAdapter(applicantAdapter);
        // A one-column grid lays the co-applicant cards out as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UserProfleUpdate.this, 1);
        coApplicantList.setLayoutManager(gridLayoutManager);
    }

    //initialize header
    public void initHeader() {
        backButton = findViewById(R.id.backButton);
        headerTitle = findViewById(R.id.header_title);
        headerTitle.setText(R.string.profile);
        selectedLoanText = findViewById(R.id.SelectedLoad);
        //loan select dialog
        LinearLayout modalBottomSheetScroll = findViewById(R.id.bottom_sheet_Profile);
        LinearLayout selectLoan = findViewById(R.id.selectLoan);
        loanRecycler = findViewById(R.id.RecyclerViewProfile);


        // The loan bottom sheet starts hidden; the header clicks below open LoanSelectDialog.
        sheetBehavior = BottomSheetBehavior.from(modalBottomSheetScroll);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


        loanListDown = findViewById(R.id.LoanListDown);

        selectLoanText = findViewById(R.id.SelectTextView);
        //open loan selection dialog
        selectLoan.setOnClickListener(view -> {
            // Clears the static lastMessage on PostLoginMainActivity, then opens the loan chooser
            // only when at least two loans are loaded. With one loan, or before loadLoanList has
            // answered, a tap does nothing else.
            PostLoginMainActivity.lastMessage = "";
            if (loans.size() > 1) {
                showLoanDialog();
            }

        });

        // The selected-loan text behaves the same way as the select-loan row.
        selectedLoanText.setOnClickListener(view -> {
            PostLoginMainActivity.lastMessage = "";
            if (loans.size() > 1) {
                showLoanDialog();
            }
        });

        backButton.setOnClickListener(v -> onBackPressed());

        profileImage = findViewById(R.id.ProgileimageView);
        navHeaderName = findViewById(R.id.NaviHeaderName);
        progressBar = findViewById(R.id.progress);
        profileProgress = findViewById(R.id.ProfileProgress);
        applicantsDetails = findViewById(R.id.Profile_applicants_details);
        applicantsLayout = findViewById(R.id.Prof_Applicants);
        coApplicantsView = findViewById(R.id.Co_Applicants_View);
        propertyView = findViewById(R.id.Prof_PropertyView);
        propertyDetails = findViewById(R.id.Prof_PropertyDetails);
        achAutoView = findViewById(R.id.ACH_Auto_View);
        achAutoDebit = findViewById(R.id.ACH_Auto_Debit);

        applicantDown = findViewById(R.id.Applicant_Down);
        coApplicantDown = findViewById(R.id.CoApplication_Down);
        propertyDown = findViewById(R.id.Property_Down);
        achDown = findViewById(R.id.Ach_Down);

        // The four section headers act as an accordion: opening one hides the other three bodies
        // and resets their arrows, and closing it only collapses that section. An arrow at 180
        // degrees marks the open section. coApplicantList is bound later in bindViews, which works
        // because these listeners only fire after onCreate has run both methods.
        applicantsLayout.setOnClickListener(view -> {
            if (applicantsDetails.getVisibility() == View.VISIBLE) {
                applicantsDetails.setVisibility(View.GONE);
                applicantDown.setRotation(0);
            } else {
                applicantsDetails.setVisibility(View.VISIBLE);
                coApplicantList.setVisibility(View.GONE);
                propertyDetails.setVisibility(View.GONE);
                achAutoDebit.setVisibility(View.GONE);
                applicantDown.setRotation(180);
                coApplicantDown.setRotation(0);
                propertyDown.setRotation(0);
                achDown.setRotation(0);
            }
        });

        coApplicantsView.setOnClickListener(view -> {
            // The co-applicant body is the RecyclerView itself, so its visibility is toggled
            // directly.
            app.trackEvent("coapplicant_details");
            if (coApplicantList.getVisibility() == View.VISIBLE) {
                coApplicantList.setVisibility(View.GONE);
                coApplicantDown.setRotation(0);
            } else {
                coApplicantList.setVisibility(View.VISIBLE);
                applicantsDetails.setVisibility(View.GONE);
                propertyDetails.setVisibility(View.GONE);
                achAutoDebit.setVisibility(View.GONE);
                applicantDown.setRotation(0);
                coApplicantDown.setRotation(180);
                propertyDown.setRotation(0);
                achDown.setRotation(0);
            }
        });

        propertyView.setOnClickListener(view -> {
            // Opening the property section logs the same event name as the save button.
            app.trackEvent("save_profile_details");
            if (propertyDetails.getVisibility() == View.VISIBLE) {
                propertyDetails.setVisibility(View.GONE);
                propertyDown.setRotation(0);
            } else {
                propertyDetails.setVisibility(View.VISIBLE);
                coApplicantList.setVisibility(View.GONE);
                applicantsDetails.setVisibility(View.GONE);
                achAutoDebit.setVisibility(View.GONE);
                applicantDown.setRotation(0);
                coApplicantDown.setRotation(0);
                propertyDown.setRotation(180);
                achDown.setRotation(0);
            }
        });

        achAutoView.setOnClickListener(view -> {
            app.trackEvent("ach/auto_debit");
            if (achAutoDebit.getVisibility() == View.VISIBLE) {
                achAutoDebit.setVisibility(View.GONE);
                achDown.setRotation(0);
            } else {
                achAutoDebit.setVisibility(View.VISIBLE);
                coApplicantList.setVisibility(View.GONE);
                applicantsDetails.setVisibility(View.GONE);
                propertyDetails.setVisibility(View.GONE);
                applicantDown.setRotation(0);
                coApplicantDown.setRotation(0);
                propertyDown.setRotation(0);
                achDown.setRotation(180);
            }
        });
        //update profile image
        profileImage.setOnClickListener(view -> {
            // Opens the chooser dialog with update and remove options for the picture.
            app.trackEvent("edit_profile_image");
            showUpdateProfileDialog();
        });
    }



    //method to bind layout's views
    public void bindViews() {
        changeNumberBtn = findViewById(R.id.changeNumber);
        registerMobile = findViewById(R.id.ProfRegisterMobileNo);
        alternateMobile = findViewById(R.id.ProfAlternateMobileNo);
        whatsAppMobile = findViewById(R.id.ProfWhatsAppMobileNo);
        emailId = findViewById(R.id.ProfEmailid);
        panDetails = findViewById(R.id.ProfPanDetails);
        aadharDetails = findViewById(R.id.ProfAadarDetails);
        ckycNumber = findViewById(R.id.ckyc_number);
        ckycHeading = findViewById(R.id.ckyc_number_heading);

        birthDay = findViewById(R.id.ProfBirthDay);
        birthMonth = findViewById(R.id.ProfBirthMonth);
        birthYear = findViewById(R.id.ProfBirthYear);
        anniversaryDay = findViewById(R.id.AnniversaryDay);
        anniversaryMonth = findViewById(R.id.AnniversaryMonth);
        anniversaryYear = findViewById(R.id.AnniversaryYear);
        spouseName = findViewById(R.id.ProfSpouseName);
        spouseMobile = findViewById(R.id.ProfSpouseMobile);
        spouseBirthDay = findViewById(R.id.ProfSpouseBirthDay);
        spouseBirthMonth = findViewById(R.id.ProfSpouseBirthMonth);
        spouseBirthYear = findViewById(R.id.ProfSpouseBirthyear);


        childName = findViewById(R.id.ProfChildName);
        childMobile = findViewById(R.id.ProfChildMobile);
        childBirthDay = findViewById(R.id.ProfChildBirthDay);
        childBirthMonth = findViewById(R.id.ProfChildBirthMonth);
        childBirthYear = findViewById(R.id.ProfChildBirthYear);
        saveApplicantsBtn = findViewById(R.id.SaveApplicants);
        childMainLayout = findViewById(R.id.Child_Main_Layout);

        addChildBtn = findViewById(R.id.AddChild);

        alternateVerify = findViewById(R.id.ProfAlternateVerify);
        whatsAppVerify = findViewById(R.id.ProfWhatsAppVerify);
        emailVerify = findViewById(R.id.ProfEmailVerify);
        socialHandle = findViewById(R.id.SocialHandle);
        socialMediaSpinner = findViewById(R.id.SocialMediaLDropDown);

        socialMediaLayout = findViewById(R.id.SocialMedialLayout);
        addSocialHandleBtn = findViewById(R.id.AddSocialHandle);
        socialMediaRecycler = findViewById(R.id.SocialMediaList);
        coApplicantList = findViewById(R.id.Recycler_CoAppliccants);
        mortgageAddress = findViewById(R.id.ProfMortgageAddress);
        mortgageAddress1 = findViewById(R.id.ProfMortgageAddress1);
        mortgageState = findViewById(R.id.ProfMortgageState);
        mortgagePinCode = findViewById(R.id.ProfMortgagePinCode);
        sameAddressCheck = findViewById(R.id.ProfCurrentCheck);
        currentAddress = findViewById(R.id.ProfCurrentAddress);
        currentAddress1 = findViewById(R.id.ProfCurrentAddress1);
        currentState = findViewById(R.id.ProfCurrentState);
        currentPinCode = findViewById(R.id.ProfCurrentPinCode);
        currentEditBtn = findViewById(R.id.ProfCurrentEdit);
        achStatus = findViewById(R.id.AchStatus);
        eMandateBtn = findViewById(R.id.EMandateBtn);

        // The button's current text decides the path. "Change", set by loadProfile when an email
        // exists, opens the email dialog empty so a new address can be typed. Any other text first
        // sends an OTP to the typed address through requestOtpForEmail. In both cases the typed
        // email must pass emailRegex.
        emailVerify.setOnClickListener(view -> {
            app.trackEvent("change_email");
            String email = emailId.getText().toString().trim();
            String action = emailVerify.getText().toString().trim();
            if (email.equals("") || email.equals(null) || email.equals("null")) {
                emailId.setError("Please enter your email id");
                emailId.requestFocus();
            } else if (!email.matches(emailRegex)) {
                emailId.setError("Please enter vaild email id");
                emailId.requestFocus();
            } else {
                // In "Change" mode the OTP is requested from inside the dialog; otherwise
                // requestEmailVerifyOtp sends it and opens the dialog once the server accepts.
                if (action.equals("Change")) {
                    showVerifyEmailDialog(email, action);
                } else {
                    requestOtpForEmail(email, action);
                }
            }

        });

        // The order of checks matters. validateAnniversary and validateSpouseBirth store the dates
        // that buildUpdateRequest reads. When the child form is open, addChild must accept and
        // append the child before the request is built. A failed check shows its own message and
        // stops the save.
        saveApplicantsBtn.setOnClickListener(view -> {
            app.trackEvent("save_profile_details");
            if (!validateMobiles()) {
                return;
            } else if (!validateAnniversary()) {

                return;
            } else if (!validateSpouseBirth()) {

                return;
            } else if (childMainLayout.getVisibility() == View.VISIBLE) {
                if (!addChild()) {
                    return;
                }
            }
            submitProfileUpdate();
        });


        // Opens the address fragment with blank address arguments and only the loan number, so the
        // customer enters a new current address from scratch.
        currentEditBtn.setOnClickListener(view -> {
            app.trackEvent("edit_address");
            Bundle bundle = new Bundle();
            bundle.putString("loanNumber", loanNo);
            bundle.putString("address", "");
            bundle.putString("address1", "");
            bundle.putString("state", "");
            bundle.putString("pincode", "");
            addressFragment.setArguments(bundle);
            addressFragment.show(fragmentManager, "Dialog Fragment");
        });

        // The checkbox's checked state is not read; each tap opens the same fragment pre-filled
        // with the mortgaged property's address so it starts from that address.
        sameAddressCheck.setOnClickListener(view -> {
            String address = mortgageAddress.getText().toString().trim();
            String address1 = mortgageAddress1.getText().toString().trim();
            String state = mortgageState.getText().toString().trim();
            String pincode = mortgagePinCode.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("loanNumber", loanNo);
            bundle.putString("address", address);
            bundle.putString("address1", address1);
            bundle.putString("state", state);
            bundle.putString("pincode", pincode);
            addressFragment.setArguments(bundle);
            addressFragment.show(fragmentManager, "Dialog Fragment");
        });


        // Starts SMS consent before showing the dialog, so the OTP message can be offered for
        // auto-fill when it arrives.
        changeNumberBtn.setOnClickListener(view -> {
            app.trackEvent("change_mobile_number");
            startSmsRetriever();
            showChangeMobileDialog("Verify mobile number","MB");

        });


        // These steps need the views bound above. Filters and zero watchers attach to the date and
        // mobile fields, and the list setups wire the social-media and child add buttons.
        setupInputFilters();
        setupSocialMediaList();
        initChildRecycler();
        attachZeroWatchers();

        // registerForActivityResult must be called before the activity reaches STARTED, which
        // holds because bindViews runs from onCreate. The handler reads the SMS text from the
        // consent result and fills the OTP box.
        smsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        String message = result.getData()
                                .getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                        // A consent result without a message leaves the OTP box as it is.
                        if (message != null) {
                            extractOtpFromSms(message);
                        }
                    }
                }
        );
    }


    /**
     * Builds the change-mobile dialog and rebinds the shared OTP fields (mobileInput, otpInput,
     * errorText, resendTimer, sendOtpBtn, enterOtpLayout, resendOtpBtn) to its views.
     * fetchLeadOtp, startResendTimer and sendPhoneOtp later act on these fields. The flow runs
     * send OTP, then the OTP entry appears, then verify calls sendPhoneOtp.
     */
    private void showChangeMobileDialog(String title, String type) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.change_number_email);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        mobileInput = dialog.findViewById(R.id.MobileNo_EditText);
        sendOtpBtn = dialog.findViewById(R.id.SendOtpSubmitBtn);
        enterOtpLayout = dialog.findViewById(R.id.EnterOtpLayout);
        otpInput = dialog.findViewById(R.id.Otp_EditText);
        resendTimer = dialog.findViewById(R.id.ReSendOtpTime);
        queryTitle = dialog.findViewById(R.id.Qurery_Title);
        errorText = dialog.findViewById(R.id.TextViewError);
        queryCloseBtn = dialog.findViewById(R.id.Qurery_FormClose);
        verifyOtpSubmitBtn = dialog.findViewById(R.id.VerifyOtpSubmitBtn);
        hintTitle = dialog.findViewById(R.id.HintTitle);
        // The hint is fixed whatever title is passed, so the co-applicant path shows the same
        // prompt.
        hintTitle.setText("Please enter your new mobile number");
        resendOtpBtn = dialog.findViewById(R.id.TextViewReSendOtp);
        queryTitle.setText(title);
        // Clears the field when its only character is 0, so a typed number cannot start with 0.
        clearSingleZero(mobileInput);

        sendOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newMobile = mobileInput.getText().toString().trim();
                // A number is accepted from ten characters up, so "987654321" (nine) is refused.
                // The trimmed text is stored in newMobile, which resend and verify reuse even if
                // the field is edited afterwards.
                if (newMobile.equals("") || newMobile.equals(null) || newMobile.equals("null") || newMobile.length() <= 9) {
                    mobileInput.setError("Please enter a valid phone number");
                } else {
                    requestOtp(newMobile);
                }
            }
        });

        resendOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend goes through requestOtp again, so the hourly limit is checked on every
                // resend.
                requestOtp(newMobile);
            }
        });

        //close popup
        queryCloseBtn.setOnClickListener(view -> {
            // Dismisses only while the activity is alive, since dismissing a dialog of a finishing
            // activity can fail once its window is gone.
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        verifyOtpSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone OTP must have all six digits. A shorter entry only marks the box as an
                // error, and an empty one also shows a toast.
                String otp = otpInput.getOTP().toString().trim();
                if (otp.equals("") || otp.equals(null) || otp.equals("null")) {
                    otpInput.showError();
                    Toast.makeText(getApplicationContext(), getString(R.string.enter_otp_toast), Toast.LENGTH_SHORT).show();
                } else if (otp.length() < 6) {
                    otpInput.showError();
                } else {
                    // The OTP is checked against leadDetails from the last successful fetchLeadOtp
                    // for newMobile.
                    sendPhoneOtp(otp, newMobile, "phone_number");
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Shows a one-button message dialog with the cancel button hidden; OK only dismisses it. It is
     * skipped once the activity is finishing or destroyed, because showing a dialog on a dead
     * window throws.
     */
    public final void showAlertDialog(String title, String message) {
        Dialog alertDialog = new Dialog(this);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_dialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        ((TextView) alertDialog.findViewById(R.id.textMessage)).setText(message);
        ((TextView) alertDialog.findViewById(R.id.alertTitle)).setText(title);
        ((TextView) alertDialog.findViewById(R.id.alertButtoncancel)).setVisibility(View.GONE);
        ((TextView) alertDialog.findViewById(R.id.alertButton)).setOnClickListener(view -> alertDialog.dismiss());
        // The layout width is applied only after show(), on the dialog's live window.
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Opens in one of two modes keyed by action. In "Change" mode it starts with an empty editable
     * field and the send button, so the OTP is requested from inside the dialog. In any other mode
     * it shows the given address read-only with the OTP entry open and the resend timer running,
     * because requestEmailVerifyOtp has already sent the code. Like the mobile dialog, it rebinds
     * the shared OTP fields.
     */
    public final void showVerifyEmailDialog(String email, String action) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.verify_email);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        hintTitle = dialog.findViewById(R.id.HintTitle);
        resendOtpBtn = dialog.findViewById(R.id.TextViewReSendOtp);
        sendOtpBtn = dialog.findViewById(R.id.SendOtpSubmitBtn);
        resendTimer = dialog.findViewById(R.id.ReSendOtpTime);
        queryTitle = dialog.findViewById(R.id.Qurery_Title);
        errorText = dialog.findViewById(R.id.TextViewError);
        ImageView closeBtn = dialog.findViewById(R.id.Qurery_FormCloseEmail);
        Button verifyOtpBtn = dialog.findViewById(R.id.VerifyOtpSubmitBtn);
        enterOtpLayout = dialog.findViewById(R.id.EnterOtpLayout);
        otpInput = dialog.findViewById(R.id.Otp_EditText);
        EditText email_EditText = dialog.findViewById(R.id.email_EditText);

        if (action.equals("Change")) {
            email_EditText.setText("");
            hintTitle.setText("Please enter your email Id");
            email_EditText.setFocusableInTouchMode(true);
            email_EditText.setFocusable(true);
            sendOtpBtn.setVisibility(View.VISIBLE);
        } else {

            // Read-only mode: the address cannot be edited here, so the OTP is verified against
            // the address the code was sent to.
            email_EditText.setText(email);
            email_EditText.setFocusableInTouchMode(false);
            sendOtpBtn.setVisibility(View.GONE);
            enterOtpLayout.setVisibility(View.VISIBLE);
            otpInput.setFocusableInTouchMode(true);
            otpInput.requestFocus();
            otpInput.requestFocusOTP();
            startResendTimer();
        }

        sendOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The send button checks the typed address against the same empty and emailRegex
               // rules as the profile's email button.
               String  email = email_EditText.getText().toString().trim();
                if (email.equals("") || email.equals(null) || email.equals("null")) {
                    email_EditText.setError("Please enter your email id");
                    email_EditText.requestFocus();
                } else if (!email.matches(emailRegex)) {
                    email_EditText.setError("Please enter vaild email id");
                    email_EditText.requestFocus();
                } else {
                    requestOtpForEmail(email, action);
                }
            }
        });

        // Resend uses the field's current text, which in read-only mode is the address passed in.
        // The call goes through requestOtpForEmail, so the hourly limit applies.
        resendOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String  email = email_EditText.getText().toString().trim();
                requestOtpForEmail(email, action);
            }
        });

        //close popup
        closeBtn.setOnClickListener(view -> {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        });


        verifyOtpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = email_EditText.getText().toString().trim();
                String otp = otpInput.getOTP().toString().trim();
                if (otp.equals("") || otp.equals(null) || otp.equals("null")) {
                    otpInput.showError();
                    Toast.makeText(getApplicationContext(), "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (otp.length() < 5) {
                    otpInput.showError();
                } else {
                    // On success verifyEmailOtp files an "Email" change case with this address as
                    // the new value.
                    verifyEmailOtp(email, otp);
                }

            }
        });


        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //method to request email otp


    public void requestEmailChangeOtp(String email, String action) {

        // This local progress dialog hides the dialog field, so dismissing it here leaves the
        // email dialog open.
        ProgressDialog dialog = new ProgressDialog(UserProfleUpdate.this);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {
            Call<CustomerFeedback> call = MyApplication.apiService.sendEmailOtp(PrefsHelper.getString("AUTH_TOKEN"), email);
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    // A missing body fails this test and falls to the generic toast branch.
                    if (response.body() != null && response.body().code == 200) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        AppLogger.log("callRespo", "->" + response.body());
                        startResendTimer();
                        // These views belong to the last opened OTP dialog, which is the email
                        // dialog when this runs from its send button.
                        sendOtpBtn.setVisibility(View.GONE);
                        enterOtpLayout.setVisibility(View.VISIBLE);
                        otpInput.setFocusableInTouchMode(true);
                        otpInput.requestFocus();
                        otpInput.requestFocusOTP();

                    } else if (response.body() != null && response.body().code == 400) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        // The send limit reported by the server is shown inside the dialog rather
                        // than as a toast.
                        errorText.setText(R.string.otp_limit_reached);
                    } else {
                        dialog.dismiss();
                        Toast.makeText(UserProfleUpdate.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                    Toast.makeText(UserProfleUpdate.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BG_COLOR);
        }
    }



    /**
     * Sends an OTP to the address on the profile and opens the email dialog in read-only mode only
     * when the HTTP status is 200. Unlike requestEmailChangeOtp, it checks response.code(), the
     * HTTP status, not the code inside the body.
     */
    public void requestEmailVerifyOtp(String email, String action) {
        ProgressDialog dialog = new ProgressDialog(UserProfleUpdate.this);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {


            Call<CustomerFeedback> call = MyApplication.apiService.sendEmailOtp(PrefsHelper.getString("AUTH_TOKEN"), email);
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    // With an HTTP 200 the body is not inspected; the dialog opens whatever code
                    // it carries.
                    if (response.code() == 200) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        AppLogger.log("callRespo", "->" + response.body());
                        // Opening the dialog here, after the send succeeded, is why read-only mode
                        // starts the timer straight away.
                        showVerifyEmailDialog(email, action);

                    } else if (response.code() == 400) {
                        // errorText refers to the view of whichever OTP dialog was opened last,
                        // since no email dialog exists yet in this path.
                        errorText.setText(R.string.otp_limit_reached);
                    }
                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                    Toast.makeText(UserProfleUpdate.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BG_COLOR);
        }
    }


    //method to verify email otp

    public void verifyEmailOtp(String email, String emailOtp) {
        // Submits the typed email code. On an HTTP success with body code 200, it logs the
        // analytics event and files an "Email" change case through submitMobileChange, whose
        // answer closes the email dialog. Any other body code marks the OTP box and shows a
        // mismatch toast.
        ProgressDialog dialog = new ProgressDialog(UserProfleUpdate.this);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {

            Call<CustomerFeedback> call = MyApplication.apiService.submitEmailOtp(PrefsHelper.getString("AUTH_TOKEN"), email, emailOtp);
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    // Only an HTTP success reads the body; a non-success status falls through
                    // without dismissing the progress dialog.
                    if (response.isSuccessful()) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        CustomerFeedback obj = response.body();
                        // The body's own code, not the HTTP status, separates a correct code from
                        // a mismatch.
                        if (obj.code == 200) {
                            viewModel.trackEvent("change_email", "post_login", PrefsHelper.getString("999"));
                            // The address is passed as the case's new value, with "Email" as its
                            // sub-type.
                            submitMobileChange(email, "Email");
                        } else {
                            otpInput.showError();
                            Toast.makeText(UserProfleUpdate.this, "OTP Mismatch", Toast.LENGTH_SHORT).show();
                        }

                    }

                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                    Toast.makeText(UserProfleUpdate.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BG_COLOR);
        }
    }



    /**
     * Posts a loan id change with the current token. The id is parsed with Integer.valueOf, so it
     * must be a decimal integer string. On body code 200 the profile reloads with the screen's
     * loanId and accountNo fields, not with the id passed in. Other codes put the first server
     * message in errorText.
     */
    public void submitLoanIdChange(String loanId) {

        // The progress dialog and network check use MasterActivity.context instead of this
        // activity.
        ProgressDialog dialog = new ProgressDialog(MasterActivity.context);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {
            // The call is built before enqueueing so its URL can be logged.
            Call<CustomerFeedback> call = MyApplication.apiService.changeLoanId(PrefsHelper.getString("AUTH_TOKEN"), Integer.valueOf(loanId));
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        CustomerFeedback obj = response.body();
                        //refresh it
                        if (obj.code == 200) {
                            // Reloading the profile is what shows the changed value; nothing else
                            // on screen is updated here.
                            loadProfile(UserProfleUpdate.this.loanId, accountNo);
                        } else {
                            // errorText belongs to the last opened OTP dialog.
                            errorText.setText(obj.resultmsg.get(0).getMsgdescription());
                        }

                    } else {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                                AppConstants.SNACKBAR_BG_COLOR);
                    }
                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                }
            });

        } else {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }
    }


    /**
     * Follows the same flow as submitLoanIdChange but against the loan-account endpoint. The
     * account id also has to parse with Integer.valueOf.
     */
    public void submitLoanAccountChange(String loan_accountId) {

        ProgressDialog dialog = new ProgressDialog(MasterActivity.context);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {
            Call<CustomerFeedback> call = MyApplication.apiService.changeLoanAccount(PrefsHelper.getString("AUTH_TOKEN"), Integer.valueOf(loan_accountId));
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        CustomerFeedback obj = response.body();
                        if (obj.code == 200) {
                            loadProfile(UserProfleUpdate.this.loanId, accountNo);
                        } else {
                            // A non-200 answer writes errorText only when the server sent a
                            // message list.
                            if (obj.resultmsg != null) {
                                errorText.setText(obj.resultmsg.get(0).getMsgdescription());
                            }
                        }

                    } else {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                                AppConstants.SNACKBAR_BG_COLOR);
                    }
                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                }
            });

        } else {
            if (!isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }
    }



    /**
     * Returns true for an all-empty date and clears anniversaryDate, so an empty anniversary is
     * sent. Otherwise it stores year-month-day as typed in anniversaryDate, so day 12, month 6,
     * year 2015 becomes "2015-6-12" without zero padding. Then it requires a non-zero day and
     * month and a year of at least four characters. Last, it refuses a date later than now.
     */
    public boolean validateAnniversary() {

        // SimpleDateFormat is lenient by default, so an impossible day rolls over: 2021-2-30
        // parses as 2 March 2021 and passes the future-date check.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        anniversaryDate = anniversaryYear.getText().toString().trim() + "-" + anniversaryMonth.getText().toString().trim() + "-" + anniversaryDay.getText().toString().trim();
        String dayStr = anniversaryDay.getText().toString().trim();
        String monthStr = anniversaryMonth.getText().toString().trim();
        String yearStr = anniversaryYear.getText().toString().trim();
        // This all-empty check comes before parsing, so an untouched section is not reported as
        // invalid.
        if (dayStr.equals("") && monthStr.equals("") && yearStr.equals("")) {
            anniversaryDate = "";
            return true;
        }
        Date currentDate = new Date();
        Date anniversaryEnteredDate = null;
        try {
            anniversaryEnteredDate = sd.parse(anniversaryDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure blanks anniversaryDate and skips the future-date check; the field
            // checks below still decide the result.
            anniversaryDate = "";
        }
        // collapseDoubleZero turns a typed 00 into 0, which this text comparison then refuses.
        if (dayStr.equals("0") || dayStr.equals("") || dayStr.equals("null") || dayStr.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter valid day ", Toast.LENGTH_LONG).show();
            return false;
        } else if (monthStr.equals("0") || monthStr.equals("") || monthStr.equals("null") || monthStr.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter valid month ", Toast.LENGTH_LONG).show();
            return false;
        } else if (yearStr.equals("") || yearStr.equals("null") || yearStr.equals(null) || yearStr.length() < 4) {
            Toast.makeText(MasterActivity.context, "Please enter valid year", Toast.LENGTH_LONG).show();
            return false;
        }  else if (!(anniversaryEnteredDate == null)) {
            // The comparison is in epoch milliseconds. A date parsed as midnight of today is not
            // later than now, so today's date is accepted.
            long validatedAnniversaryDate = anniversaryEnteredDate.getTime();

            if (currentDate.getTime() < validatedAnniversaryDate) {
                Toast.makeText(MasterActivity.context, "Please Enter A Valid  Anniversary Date ", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;

    }
    //setting limit for month and date

    public void setupInputFilters() {
        // Bounds are passed to InputFilterMinMax as strings: months 0 to 12 and days 0 to 31. A
        // zero can be typed, and the anniversary, spouse and child validators refuse a day or
        // month of 0 at save time.
        birthMonth.setFilters(new InputFilter[]{new InputFilterMinMax("0", "12")});
        spouseBirthMonth.setFilters(new InputFilter[]{new InputFilterMinMax("0", "12")});
        childBirthMonth.setFilters(new InputFilter[]{new InputFilterMinMax("0", "12")});
        anniversaryMonth.setFilters(new InputFilter[]{new InputFilterMinMax("0", "12")});
        birthDay.setFilters(new InputFilter[]{new InputFilterMinMax("0", "31")});
        spouseBirthDay.setFilters(new InputFilter[]{new InputFilterMinMax("0", "31")});
        childBirthDay.setFilters(new InputFilter[]{new InputFilterMinMax("0", "31")});
        anniversaryDay.setFilters(new InputFilter[]{new InputFilterMinMax("0", "31")});
        // Get Current  Year
        Calendar cal = Calendar.getInstance();
        String currentYear = String.valueOf(cal.get(Calendar.YEAR));
        // Year fields are bounded from 1 to the current calendar year, read once when the views
        // are bound.
        birthYear.setFilters(new InputFilter[]{new InputFilterMinMax("1", currentYear)});
        spouseBirthYear.setFilters(new InputFilter[]{new InputFilterMinMax("1", currentYear)});
        childBirthYear.setFilters(new InputFilter[]{new InputFilterMinMax("1", currentYear)});
        anniversaryYear.setFilters(new InputFilter[]{new InputFilterMinMax("1", currentYear)});
    }

    //child Recycler view
    public final void initChildRecycler() {


        childRecycler = findViewById(R.id.ChildList);
        // Fixed size lets the RecyclerView skip a relayout of itself when items change.
        childRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(UserProfleUpdate.this);

        // The adapter starts over childList, the locally added children. loadProfile later swaps
        // in an adapter over the server's children.
        childAdapter = new ChildAdapter(UserProfleUpdate.this, childList);
        childRecycler.setLayoutManager(layoutManager);
        childRecycler.setAdapter(childAdapter);

        // Opening the child form hides the add button. The form's visibility then decides whether
        // save runs addChild, and a successful save shows the button again and hides the form.
        addChildBtn.setOnClickListener(view -> {
            if (childMainLayout.getVisibility() == View.VISIBLE) {
                childMainLayout.setVisibility(View.GONE);
            } else {
                childMainLayout.setVisibility(View.VISIBLE);
                addChildBtn.setVisibility(View.GONE);
            }

        });


    }


    /**
     * Shows a 90 second countdown in the shared resendTimer view, ticking once a second. Until it
     * ends, the resend link is hidden and unclickable. It uses the fields bound by the most
     * recently opened OTP dialog, so one must have been opened. Each call starts a new timer
     * without cancelling an earlier one.
     */
    public void startResendTimer() {
        resendTimer.setVisibility(View.VISIBLE);
        // 90000 ms total with a 1000 ms interval gives roughly ninety ticks.
        new CountDownTimer(90000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are millis divided by 1000 with integer division, so 89500 ms shows 89.
                resendTimer.setText(String.format(getString(R.string.resent_otp_with_seconds), millisUntilFinished / 1000 + ""));
                resendOtpBtn.setClickable(false);
                resendOtpBtn.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // When the countdown ends the text is cleared and the resend link becomes visible
                // and clickable again.
                resendTimer.setText("");
                resendOtpBtn.setClickable(true);
                resendOtpBtn.setVisibility(View.VISIBLE);
                resendTimer.setVisibility(View.GONE);
            }
        }.start();
    }



    /**
     * Posts the request built by buildUpdateRequest. The loading dialog is dismissed before the
     * body is read. When AppUtils.handleHttpError returns false and the body code is 200, the
     * child and social entry areas reset, both local lists clear, and loadProfile reloads the
     * saved values. A null body only dismisses the dialog.
     */
    public void submitProfileUpdate() {
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {
            // The loading helper is shown only after the network check, so the offline branch
            // never opens it.
            loadingHelper.show(UserProfleUpdate.this, getResources().getString(R.string.please_wait));
            UpdateProfileRequest obj = buildUpdateRequest();
            Call<CustomerFeedback> call = MyApplication.apiService.updateProfile(obj, PrefsHelper.getString("AUTH_TOKEN"));
            AppLogger.log("request applyNow", "=>>" + call.request().url().uri() + "   " + new Gson().toJson(obj));

            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    // Dismissal comes first, so every branch below leaves the screen without a
                    // spinner.
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }

                    if (response.body() != null) {
                        CustomerFeedback obj = response.body();

                        AppLogger.log("response applyNow", "->" + new Gson().toJson(obj));

                        int responseCode = obj.code;

                        // handleHttpError receives the body's code, not the HTTP status. A true
                        // result leads to the generic toast.
                        if (!AppUtils.handleHttpError(responseCode, coordinatorLayout,MasterActivity.context)) {
                            saveApplicantsBtn.setEnabled(true);
                            // Only code 200 counts as saved; any other unhandled code keeps the
                            // entered data on screen.
                            if (responseCode == 200) {
                                Toast.makeText(MasterActivity.context, "Successfully Updated", Toast.LENGTH_LONG).show();
                                addChildBtn.setVisibility(View.VISIBLE);
                                childMainLayout.setVisibility(View.GONE);
                                socialMediaLayout.setVisibility(View.GONE);
                                addSocialHandleBtn.setVisibility(View.VISIBLE);
                                // Clearing the local lists stops already saved links and children
                                // from being sent again with the next save.
                                socialMediaItems.clear();
                                childList.clear();
                                if (localSocialAdapter !=null) {
                                    localSocialAdapter.notifyDataSetChanged();
                                }
                                addSocialHint.setVisibility(View.GONE);
                                // Reloading rebuilds the server lists, so the saved children and
                                // links reappear in the server-backed recyclers.
                                loadProfile(loanId, accountNo);
                            } else {
                                Toast.makeText(MasterActivity.context, "Something Went Wrong", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(MasterActivity.context, "Something Went Wrong", Toast.LENGTH_LONG).show();
                        }

                    }

                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    saveApplicantsBtn.setEnabled(true);
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);

                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }
                }
            });

        } else {
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
            if (!UserProfleUpdate.this.isFinishing()) {
                if (loadingHelper.getDialog().isShowing()) {
                    loadingHelper.getDialog().dismiss();
                }

            }
        }
    }

    /**
     * Uploads the picture at filePath, or an empty part when the path is empty. The remove option
     * uses the empty path to clear the picture. On success only a toast is shown; the caller has
     * already updated the image view.
     */
    public void uploadProfileImage(String filePath) {
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {
            loadingHelper.show(UserProfleUpdate.this, getResources().getString(R.string.please_wait));
            MultipartBody.Part fileToUpload;

            // The empty case still sends a part named "file", with an empty file name and an empty
            // text/plain body.
            if (filePath.equals("")) {
                fileToUpload = MultipartBody.Part.createFormData("file", "", RequestBody.create(MediaType.parse("text/plain"), ""));
            } else {
                File file = new File(filePath);
                // The file is read from the given path, so the path must point to a readable local
                // file.
                RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                // MultipartBody.Part represents file data plus its name
                fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), mFile);
            }

            // The token travels with the part, in the same order as the other calls use for this
            // service.
            Call<CustomerFeedback> call = MyApplication.apiService.uploadImage(fileToUpload, PrefsHelper.getString("AUTH_TOKEN"));
            call.enqueue(new Callback<CustomerFeedback>() {
                @Override
                public void onResponse(Call<CustomerFeedback> call, Response<CustomerFeedback> response) {
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }
                    // A null body ends the call silently after the loading dialog is gone.
                    if (response.body() != null) {
                        CustomerFeedback obj = response.body();
                        AppLogger.log("response applyNow", "->" + new Gson().toJson(obj));

                        int responseCode = obj.code;

                        if (!AppUtils.handleHttpError(responseCode, coordinatorLayout, MasterActivity.context)) {
                            saveApplicantsBtn.setEnabled(true);
                            if (responseCode == 200) {
                                Toast.makeText(MasterActivity.context, "Successfully Updated", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(MasterActivity.context, "Something Went Wrong", Toast.LENGTH_LONG).show();
                            }

                        }

                    }

                }

                @Override
                public void onFailure(Call<CustomerFeedback> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    saveApplicantsBtn.setEnabled(true);
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);

                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }
                }
            });

        } else {
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
            if (!UserProfleUpdate.this.isFinishing()) {
                if (loadingHelper.getDialog().isShowing()) {
                    loadingHelper.getDialog().dismiss();
                }

            }
        }
    }

    /**
     * Applies the same rules and order as validateAnniversary, keeping the year-month-day text in
     * spouseDateOfBirth. All-empty returns true and sends an empty date. A zero or missing part
     * fails, and a lenient parse that lands after now fails.
     */
    public boolean validateSpouseBirth() {

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        spouseDateOfBirth = spouseBirthYear.getText().toString().trim() + "-" + spouseBirthMonth.getText().toString().trim() + "-" + spouseBirthDay.getText().toString().trim();
        String dayStr = spouseBirthDay.getText().toString().trim();
        String monthStr = spouseBirthMonth.getText().toString().trim();
        String yearStr = spouseBirthYear.getText().toString().trim();
        //validation for date of birth
        if (dayStr.equals("") && monthStr.equals("") && yearStr.equals("")) {
            // An empty spouse date is sent as "", not as "--".
            spouseDateOfBirth = "";
            return true;
        }
        Date currentDate = new Date();
        Date spouseEnteredDate = null;
        try {
            // The value is parsed as typed, so month 13 cannot occur but day 31 in a short month
            // rolls into the next month.
            spouseEnteredDate = sd.parse(spouseDateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
            spouseDateOfBirth = "";
        }
        // A day of "0" is refused here; the watcher has already collapsed a typed "00".
        if (dayStr.equals("0") || dayStr.equals("") || dayStr.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter valid day ", Toast.LENGTH_LONG).show();
            return false;
        } else if (monthStr.equals("0") || monthStr.equals("") || monthStr.equals("null") || monthStr.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter valid month ", Toast.LENGTH_LONG).show();
            return false;
        } else if (yearStr.equals("") || yearStr.equals("null") || yearStr.equals(null) || yearStr.length() < 4) {
            Toast.makeText(MasterActivity.context, "Please enter valid year", Toast.LENGTH_LONG).show();
            return false;
        } else if (!(spouseEnteredDate == null)) {
            long validatedSpousetDate = spouseEnteredDate.getTime();
            if (currentDate.getTime() < validatedSpousetDate) {
                Toast.makeText(MasterActivity.context, "Please enter a valid spouse date of birth", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;

    }

    /**
     * Validates the child form and, when every check passes, appends the child and clears the
     * form, returning true. The checks run in order: a non-empty name, the name against
     * isValidName, a mobile of ten or more characters, day and month above zero, a year of four or
     * more characters no earlier than 1950, and a date not after now. Any failure shows a toast
     * and returns false, leaving the form as typed.
     */
    public boolean addChild() {
        boolean result = false;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar.getInstance();
        String yearStr = childBirthYear.getText().toString().trim();
        String monthStr = childBirthMonth.getText().toString().trim();
        String dayStr = childBirthDay.getText().toString().trim();
        // The date text is year-month-day as typed, e.g. year 2016, month 4, day 9 gives
        // "2016-4-9", the same layout the spouse and anniversary dates use.
        String childDob = yearStr + "-" + monthStr + "-" + dayStr;

        //validation for date of birth
        Date childEnteredDate = null;
        // The date is parsed before validation, and only the last check uses the parsed value.
        try {
            childEnteredDate = sd.parse(childDob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String mobiletxt = childMobile.getText().toString().trim();
        String namestr = childName.getText().toString().trim();
        // The name is checked before the mobile number and date, so only the first problem is
        // reported.
        if (namestr.equals("") || namestr.equals("null") || namestr.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter child name", Toast.LENGTH_LONG).show();
        } else if (!isValidName(namestr)) {
            Toast.makeText(MasterActivity.context, "Please enter valid child name", Toast.LENGTH_LONG).show();
        } else if (mobiletxt.equals("") || mobiletxt.equals("") || mobiletxt.equals(null) || mobiletxt.length() <= 9) {
            Toast.makeText(MasterActivity.context, "Please enter vaild child mobile no", Toast.LENGTH_LONG).show();
        } else if (dayStr.equals("") || dayStr.equals(null) || Integer.valueOf(dayStr) <= 0) {
            Toast.makeText(MasterActivity.context, "Please enter valid day ", Toast.LENGTH_LONG).show();
        } else if (monthStr.equals("") || monthStr.equals("null") || monthStr.equals(null) || Integer.valueOf(monthStr) <= 0) {
            Toast.makeText(MasterActivity.context, "Please enter valid month ", Toast.LENGTH_LONG).show();
        } else if (yearStr.equals("") || yearStr.equals("null") || yearStr.equals(null) || yearStr.length() < 4 || Integer.valueOf(yearStr) < 1950) {
            Toast.makeText(MasterActivity.context, "Please enter valid year", Toast.LENGTH_LONG).show();
        } else if ((System.currentTimeMillis() < childEnteredDate.getTime())) {
            Toast.makeText(MasterActivity.context, "Please enter valid child date of birth", Toast.LENGTH_LONG).show();
        } else {
            // The child's id is one more than the count of locally added children, so the first
            // child added since the last save gets "1".
            addChildDetail(String.valueOf(childList.size() +1), childDob,mobiletxt, namestr);
            childBirthYear.getText().clear();
            childBirthMonth.getText().clear();
            childBirthDay.getText().clear();
            childMobile.getText().clear();
            // The form is cleared only after the child is stored, so a failed check keeps what the
            // customer typed.
            childName.getText().clear();
            result = true;
        }
        return result;

    }


    /**
     * Opens LoanSelectDialog over the loaded loans. On a selection, the callback reads the
     * dialog's static loanId, accountNo, loanNo and amount. It reloads the profile for that loan,
     * stores the values in this screen's loan fields and rewrites the header.
     */
    private void showLoanDialog() {
        LoanSelectDialog dialog = LoanSelectDialog.create(this, new LoanSelectCallback() {
            @Override
            public void onLoanSelected() {
                // The profile reload is enqueued before the loan fields are updated. The request
                // already carries the new ids, so the order does not change what is loaded.
                loadProfile(LoanSelectDialog.loanId, LoanSelectDialog.accountNo);
                // Holds the selected loan's loan number, printed under the "Old" label when
                // non-empty; the account number follows under "New".
                String oldLoanNo = LoanSelectDialog.loanNo;
                String amountStr = "";
                String seletedLoanAmt = LoanSelectDialog.amount;

                // A null or empty amount leaves only the "Amount: " label. "2500000" becomes
                // "25,00,000.00 (INR)".
                if (seletedLoanAmt != null && !seletedLoanAmt.isEmpty()) {
                    amountStr = amountFormat.format(Double.parseDouble(LoanSelectDialog.amount)) + " (INR)";
                }

                loanNo = LoanSelectDialog.loanNo;
                loanId = LoanSelectDialog.loanId;
                accountNo = LoanSelectDialog.accountNo;
                StringBuilder builder = new StringBuilder();
                if (!oldLoanNo.isEmpty()) {
                    builder.append("Loan No (Old): " + oldLoanNo + "\n");
                }
                // The account number is the value shown as the new loan number, in the same layout
                // loadLoanList uses for the first loan.
                builder.append("Loan No: " + "(New)" + accountNo + "\n");
                builder.append("Amount: " + amountStr);
                selectedLoanText.setText(builder);
            }
        });

        // The dialog gets the current loans list, including any entries replaced by the detail
        // calls.
        dialog.setData(loans, "");
        dialog.setCanceledOnTouchOutside(true);

        // The dialog is not shown once the activity is finishing.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Anniversary, child and spouse day and month fields collapse a typed "00" to "0"; the four
     * mobile fields drop a lone leading 0. The customer's own birth day and month fields get no
     * watcher.
     */
    public void attachZeroWatchers() {
        collapseDoubleZero(anniversaryDay);
        collapseDoubleZero(anniversaryMonth);
        collapseDoubleZero(childBirthDay);
        collapseDoubleZero(childBirthMonth);
        collapseDoubleZero(spouseBirthDay);
        collapseDoubleZero(spouseBirthMonth);
        clearSingleZero(alternateMobile);
        clearSingleZero(whatsAppMobile);
        clearSingleZero(childMobile);
        clearSingleZero(spouseMobile);
    }


    /**
     * Each of the three optional numbers must be empty or at least ten characters long. Anything
     * from one to nine characters stops the save with a toast naming the field. "98765" is
     * refused, while "" and "9876543210" pass. Only length is checked.
     */
    public boolean validateMobiles() {
        String alternateMobileNo = alternateMobile.getText().toString().trim();
        String whatsAppMobileNo = whatsAppMobile.getText().toString().trim();
        String spoouseMobileNo = spouseMobile.getText().toString().trim();
        if (alternateMobileNo != null) {
            // The null checks never fail here, since the strings come from trimmed text; the
            // length range does the work.
            if (alternateMobileNo.length() >= 1 && alternateMobileNo.length() <= 9) {
                Toast.makeText(MasterActivity.context, "Please Enter Valid Alternate Mobile No", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (whatsAppMobileNo != null) {
            if (whatsAppMobileNo.length() >= 1 && whatsAppMobileNo.length() <= 9) {
                Toast.makeText(MasterActivity.context, "Please Enter Valid WhatsApp Mobile No", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (spoouseMobileNo != null) {
            if (spoouseMobileNo.length() >= 1 && spoouseMobileNo.length() <= 9) {
                Toast.makeText(MasterActivity.context, "Please Enter Valid Spouse  Mobile No", Toast.LENGTH_LONG).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Applies the shared OTP limit before sending an email OTP. "Change" goes to
     * requestEmailChangeOtp and any other action to requestEmailVerifyOtp. The count is only read
     * here; of the send paths, only fetchLeadOtp increments it.
     */
    public void requestOtpForEmail(String email, String action) {
        Calendar cal = Calendar.getInstance();
        otpCount = PrefsHelper.getIntOrDefault("OTP_COUNT", 0);
        // The stored value is an hour of day from 0 to 23, defaulting to the current hour, so a
        // missing entry counts as this hour.
        int otpCurrentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", cal.get(Calendar.HOUR_OF_DAY));
        // Both conditions must hold to block: more than 10 sends recorded and the stored hour
        // equal to now. A count of 11 stored at hour 14 blocks during hour 14, while at hour 15
        // the send goes ahead.
        if (otpCount > 10 && otpCurrentDate == cal.get(Calendar.HOUR_OF_DAY)) {
            errorText.setText(R.string.otp_limit_reached);
        } else {
            // The action string is compared exactly, so "change" in another case goes to the
            // verify path.
            if(action.equals("Change")) {
                requestEmailChangeOtp(email, action);
            } else {
                requestEmailVerifyOtp(email, action);
            }
        }
    }

    /**
     * Files a customer-details change case from buildChangeMobileRequest, with caseSubType "Phone
     * Number" or "Email" and the new value. When the server answers, it closes the progress dialog
     * and the dialog field, which is the OTP dialog that led here. It then shows the server's
     * result text in an alert, or R.string.prof_req_submited when that text is empty. Without a
     * network it returns with no message, and any exception while building or sending is
     * swallowed.
     */
    public void submitMobileChange(String mobileNo, String caseSubType) {
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                ProgressDialog dialog = new ProgressDialog(UserProfleUpdate.this);
                dialog.setMessage("Please Wait...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The request uses whatever customerId holds at this moment, so a co-applicant tap
                // earlier in the flow files the case for that co-applicant.
                ChangeMobileNumberRequest obj = buildChangeMobileRequest(mobileNo, caseSubType);
                Call<UpdateCustomerDetailResponse> call = MyApplication.apiService
                        .submitChangeMobileRequest(PrefsHelper.getString("AUTH_TOKEN"), obj);
                AppLogger.log("Request call", call.request().url() + " Body  " + new Gson().toJson(obj));
                call.enqueue(new Callback<UpdateCustomerDetailResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCustomerDetailResponse> call,
                                           Response<UpdateCustomerDetailResponse> response) {
                        if(!isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        if(!isFinishing()) {
                            // This is the dialog field, the change or verify dialog, not the local
                            // progress dialog named dialog above.
                            if (UserProfleUpdate.this.dialog.isShowing()) {
                                UserProfleUpdate.this.dialog.dismiss();
                            }
                        }
                        AppLogger.log("UpdateCustomerDetail", new Gson().toJson(response.body()));
                        UpdateCustomerDetailResponse obj = response.body();
                        // Success needs an HTTP success, a body, a non-null code and a code of
                        // 200; anything else shows the retry toast.
                        if(response.isSuccessful() && obj !=null && obj.getCode() != null && obj.getCode() == 200) {
                            // The server's result text wins when present;
                            // R.string.prof_req_submited is the fallback.
                            String successMsg = obj.getResult() !=null && !obj.getResult().isEmpty() ? obj.getResult() : getResources().getString(R.string.prof_req_submited);
                            showAlertDialog(getResources().getString(R.string.req_success), successMsg);

                        } else {
                            Toast.makeText(UserProfleUpdate.this, "Something went wrong please try after some time",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCustomerDetailResponse> call, Throwable t) {
                        if(!isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
            } catch(Exception e) {
            }
        }
    }

    /**
     * Runs the same hourly limit check as requestOtpForEmail, then fetchLeadOtp sends an SMS OTP
     * to the number. Both the send and resend buttons come through here.
     */
    public void requestOtp(String newMobile) {
        Calendar cal = Calendar.getInstance();
        otpCount = PrefsHelper.getIntOrDefault("OTP_COUNT", 0);
        int otpCurrentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", cal.get(Calendar.HOUR_OF_DAY));
        // errorText belongs to the change-mobile dialog when this runs from its buttons.
        if (otpCount > 10 && otpCurrentDate == cal.get(Calendar.HOUR_OF_DAY)) {
            errorText.setText(R.string.otp_limit_reached);
        } else {

            fetchLeadOtp(newMobile);
        }
    }

    /**
     * Accepts a link only when it matches the URL pattern and a platform other than the
     * placeholder is chosen. On success it adds the entry, removes that platform from the spinner
     * choices, resets the spinner and shows the hint. It returns true only in that case.
     */
    public boolean addSocialMedia() {
        boolean result = false;
        String Socialurl = socialHandle.getText().toString().trim();
        String regex = "^((ftp|http|https):\\/\\/)?(www.)?(?!.*(ftp|http|https|www.))[a-zA-Z0-9_-]+(\\.[a-zA-Z]+)+((\\/)[\\w#]+)*(\\/\\w+\\?[a-zA-Z0-9_]+=\\w+(&[a-zA-Z0-9_]+=\\w+)*)?$";

        // An empty field or a link the pattern refuses gets the same error on the field.
        if (Socialurl.equals("") || Socialurl.equals("null") || Socialurl.equals(null) || !Socialurl.matches(regex)) {
            socialHandle.setError("Please enter social media link");
            return result = false;
        } else if (selectedSocialMedia.equals("Select Social Media") || selectedSocialMedia.equals(" ") || selectedSocialMedia.equals(null)) {
            Toast.makeText(MasterActivity.context, "Please enter valid year", Toast.LENGTH_LONG).show();
            return result = false;
        } else {
            // The new id is socialMediaList's size plus one.
            addSocialMediaEntry(String.valueOf(socialMediaList.size() + 1), Socialurl, selectedSocialMedia);
            socialHandle.getText().clear();
            // Removing the platform from the backing list is what keeps it from being picked
            // twice.
            socialMediaOptions.remove(selectedSocialMedia);
            selectedSocialMedia = "";
            // Position 0 is the placeholder, so the spinner is back to "nothing chosen", and
            // selectedSocialMedia was cleared just before.
            socialMediaSpinner.setSelection(0);
            addSocialHint.setVisibility(View.VISIBLE);
            result = true;
        }

        return result;
    }

    //openUpdate profile dialog
    public final void showUpdateProfileDialog() {
        // Reuses the shared dialog field for the image chooser, replacing any dialog reference
        // held there.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_profile);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        LinearLayout UpdateLayout;
        LinearLayout removeLayout;
        ImageView Close;
        UpdateLayout = dialog.findViewById(R.id.UpdateLayout);
        removeLayout = dialog.findViewById(R.id.RemoveLayout);
        Close = dialog.findViewById(R.id.Profile_Close);
        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
            }
        });
        // Closes the chooser, then opens ImagePicker with cropping, compression to about 1024 KB
        // and at most 1080 by 1080 pixels. The result arrives in onActivityResult under
        // galleryRequestCode.
        UpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
                ImagePicker.with(UserProfleUpdate.this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start(galleryRequestCode);
            }
        });
        removeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
                // The empty path uploads an empty part, which removes the picture on the server
                // side of this call.
                uploadProfileImage("");
                // The default icon is set straight away, without waiting for the upload's answer.
                profileImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icons_profile));

            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //set up social media spinner
    public void setupSocialMediaSpinner() {
        // Index 0 is the placeholder that addSocialMedia refuses. Options are appended to the
        // existing list, which starts empty.
        socialMediaOptions.add("Select Social Media");
        socialMediaOptions.add("Facebook");
        socialMediaOptions.add("Instagram");
        socialMediaOptions.add("LinkedIn");
        socialMediaOptions.add("YouTube");
        socialMediaOptions.add("Twitter");
        // The adapter works over socialMediaOptions itself, so removals from that list change what
        // the spinner can show.
        ArrayAdapter<String> versionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, socialMediaOptions);
        versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        socialMediaSpinner
                .setAdapter(versionAdapter);
        socialMediaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the chosen text in selectedSocialMedia; addSocialMedia reads it and clears
                // it after a successful add.
                selectedSocialMedia = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * main api
     */
    public void loadLoanList() {
        // Fetches the customer's loans with the stored token, mobile number and client type. A
        // body code of 200 with at least one loan replaces loans, and the loop below and
        // refreshLoans each request details for every loan to swap in a fuller UserLoans at the
        // same index. Only refreshLoans' requests are counted. When all of them have answered or
        // failed, the first loan becomes the selection.
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {

            // The loading helper is shown only when online; the offline branch only shows a
            // snackbar.
            loadingHelper.show(UserProfleUpdate.this, getResources().getString(R.string.please_wait));

            // Uses Log.e, so the URL is logged whatever AppLogger's settings are.
            Call<LoanListsResponse> call = MyApplication.apiService.getLoanList(PrefsHelper.getString("AUTH_TOKEN"), PrefsHelper.getString("MOBILE_NUMBER"), AppConstants.CLIENT_TYPE);
            Log.e("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<LoanListsResponse>() {
                @Override
                public void onResponse(Call<LoanListsResponse> call,
                                       Response<LoanListsResponse> response) {
                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (loadingHelper.getDialog().isShowing()) {
                                loadingHelper.getDialog().dismiss();
                            }

                        }
                        int code = response.body().code;
                        LoanListsResponse loanList = response.body();
                        // A 200 with an empty list, or any other code, shows a generic toast and
                        // leaves loans unchanged.
                        if (code == 200 && loanList.getUserLoans().size() != 0) {
                            // The list object from the response becomes loans itself, so later
                            // replacements write into it.
                            loans = response.body().getUserLoans();
                            for (int i = 0; i < loans.size(); i++) {
                                // Capturing the index lets each answer replace its own slot.
                                // Removing then adding at the same index keeps the list's order
                                // and size unchanged.
                                int index = i;
                                UserLoans userLoans = (UserLoans) loans.get(i);
                                Call<LoanObjResponse> response2 = MyApplication.apiService.getLoanDetail(
                                        PrefsHelper.getString("AUTH_TOKEN"), userLoans.getAccount_no());
                                response2.enqueue(new Callback<LoanObjResponse>() {
                                    @Override
                                    public void onResponse(Call<LoanObjResponse> call, Response<LoanObjResponse> response) {
                                        if (response.body() != null) {
                                            int code = response.body().code;
                                            if (code == 200) {
                                                UserLoans upDatedOjb = response.body().getUserLoans(userLoans.getAccount_no());
                                                // Replacement assumes the list still has the same
                                                // size when the answer arrives, which holds because
                                                // both detail paths only swap entries.
                                                loans.remove(index);
                                                loans.add(index, upDatedOjb);
                                            } else if (code == 100) {
                                                // Code 100 from a detail call opens the
                                                // information-pending dialog; refreshLoans' matching
                                                // calls stay silent for that code.
                                                AppUtils.showInformationPendingDialog(UserProfleUpdate.this, "", null);
                                            } else {
                                                Toast.makeText(UserProfleUpdate.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<LoanObjResponse> call, Throwable t) {
                                        AppUtils.showSnackbar(MasterActivity.context.getResources()
                                                .getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                                                AppConstants.SNACKBAR_BG_COLOR);
                                    }
                                });
                            }


                            // onAllCompleted runs once, after every counted detail request has
                            // returned. The header and profile then use the first loan as
                            // refreshed, when its detail call succeeded.
                            refreshLoans(new CompletionCounter(loans.size()) {
                                @Override
                                public void onAllCompleted() {
                                    String oldLoanNo = "";
                                    String accountLoanNo = "";
                                    // A missing loan detail or non-numeric amount is caught, so
                                    // the profile still loads and the header keeps its previous
                                    // text.
                                    try {
                                        if (loans != null && !loans.isEmpty()) {
                                            // The loan number is read first, so it survives in
                                            // oldLoanNo even when reading the amount throws
                                            // afterwards.
                                            oldLoanNo = ((UserLoans) loans.get(0)).getLoan_no();
                                            accountLoanNo = ((UserLoans) loans.get(0)).getAccount_no();

                                            // The first loan's amount goes through amountFormat,
                                            // so 1500000 shows as 15,00,000.00 (INR).
                                            String seletedLoanAmt = amountFormat.format(
                                                    Double.parseDouble(((UserLoans) loans.get(0)).getLoan_detail().getLoan_Amount())
                                            ) + " (INR)";

                                            StringBuilder builder = new StringBuilder();
                                            if (!oldLoanNo.isEmpty()) {
                                                builder.append("Loan No (Old): " + oldLoanNo + "\n");
                                            }
                                            builder.append("Loan No (New): " + accountLoanNo + "\n");
                                            builder.append("Amount: " + seletedLoanAmt);
                                            selectedLoanText.setText(builder);
                                        }
                                    } catch (Exception ignored) {}

                                    // The first loan is loaded and becomes the selection. loanNo
                                    // takes the number read above, which stays "" if that read
                                    // threw.
                                    loadProfile(((UserLoans) loans.get(0)).getLoan_id(), ((UserLoans) loans.get(0)).getAccount_no());
                                    loanNo = oldLoanNo;
                                    loanId = ((UserLoans) loans.get(0)).getLoan_id();
                                    accountNo = ((UserLoans) loans.get(0)).getAccount_no();

                                    // With a single loan the chooser cues are hidden, in line with
                                    // the header clicks, which open the chooser only for two or
                                    // more loans.
                                    if (loans.size() == 1) {
                                        selectLoanText.setVisibility(View.GONE);
                                        loanListDown.setVisibility(View.GONE);
                                    } else {
                                        selectLoanText.setVisibility(View.VISIBLE);
                                        loanListDown.setVisibility(View.VISIBLE);
                                    }

                                    LinearLayoutManager layoutManager = new LinearLayoutManager(UserProfleUpdate.this);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);

                                    // Each run adds another divider decoration to loanRecycler
                                    // before setting its layout manager and adapter.
                                    loanRecycler.addItemDecoration(new DividerItemDecoration(MasterActivity.context, DividerItemDecoration.VERTICAL));
                                    loanRecycler.setLayoutManager(layoutManager);
                                    loanRecycler.setAdapter(loanAdapter);
                                }
                            });

                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (loadingHelper.getDialog().isShowing()) {
                                loadingHelper.getDialog().dismiss();
                            }

                        }
                    }
                }


                @Override
                public void onFailure(Call<LoanListsResponse> call, Throwable t) {
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                }
            });

        } else {
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }
    }


    /**
     * Fetches the profile for a loan and account and passes body.result through
     * CryptoUtil.decrypt. The output is parsed with Gson into ProfileDetails.Result. If either
     * step fails, a toast is shown and nothing on screen changes. On body code 200 every profile
     * section is refilled; loadLoanList, the loan chooser, the loan change calls and a successful
     * save all end here.
     */
    public void loadProfile(String loan_id, String account_no) {
        AppLogger.debug("vivz ->", "Authorization");
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {

            // The loading helper is static, so a reload started while another is running uses the
            // same dialog.
            loadingHelper.show(UserProfleUpdate.this, getResources().getString(R.string.please_wait));

            // The loan id and account number are both sent, so callers must pass a matching pair.
            Call<ProfileDetails> call = MyApplication.apiService.getProfile(PrefsHelper.getString("AUTH_TOKEN"), loan_id, account_no);
            Log.e("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<ProfileDetails>() {
                @Override
                public void onResponse(Call<ProfileDetails> call, Response<ProfileDetails> response) {
                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (loadingHelper.getDialog().isShowing()) {
                                loadingHelper.getDialog().dismiss();
                            }

                        }
                        ProfileDetails.Result profileValues = null;
                        try {
                            // The encrypted field sits inside the plain response; the outer code
                            // is checked only after it has been read.
                            String result = CryptoUtil.decrypt(response.body().result);
                            Log.e("User Data", "length ->" + result.length());
                            Gson gson = new Gson();
                            profileValues = gson.fromJson(result, ProfileDetails.Result.class);
                            Log.e("User Data", "parsed ->" + (profileValues != null));
                        } catch (Exception e) {
                            Log.e("Decrypt Exception", e.toString());
                        }
                        // A failed decrypt or parse stops here even when the outer code is 200.
                        if (profileValues == null) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ProfileDetails profile = response.body();
                        // The outer code decides success; decryption alone is not enough.
                        if (profile.code == 200) {
                            // customerId and ownCustomerId both become the signed-in customer's
                            // id; a later co-applicant tap changes only customerId.
                            customerId = profileValues.getCustomerId();
                            ownCustomerId = customerId;
                            Log.e("Customer_Id", "->" + customerId);
                            Log.e("phone number", "->" + profileValues.getMobile());
                            navHeaderName.setText(toTitleCase(profileValues.getName()));
                            // Without a CKYC id both its value and heading are hidden; with one,
                            // only the value is set.
                            if ( profileValues.getcKYCId() == null) {
                                ckycNumber.setVisibility(View.GONE);
                                ckycHeading.setVisibility(View.GONE);
                            } else {
                                ckycNumber.setText(profileValues.getcKYCId());
                            }

                            progressBar.setProgress(profileValues.getProgressBar());
                            // The completion percentage is also stored under GAMIFICATION in
                            // preferences.
                            PrefsHelper.putInt("GAMIFICATION", profileValues.getProgressBar());
                            profileProgress.setText(getResources().getString(R.string.profile) + " " + profileValues.getProgressBar() + " % " +
                                    getResources().getString(R.string.complete));
                            // Glide loads the image with a circular crop; without a link the
                            // current image stays.
                            if (profileValues.getProfileImageLink() != null) {
                                Glide.with((Activity) UserProfleUpdate.this).load(profileValues.getProfileImageLink()).circleCrop().into(profileImage);
                            }
                            registerMobile.setText(profileValues.getMobile());
                            alternateMobile.setText(profileValues.getAlternetPhoneNumber());
                            whatsAppMobile.setText(profileValues.getWhatsappNumber());

                            // Whether an email exists decides the button's text and so its path:
                            // "Change" when one exists, R.string.update otherwise.
                            if (profileValues.getEmailId() != null) {
                                emailId.setText(profileValues.getEmailId().toLowerCase());
                                emailVerify.setText("Change");
                                emailVerify.setTextColor(getResources().getColor(R.color.red_text));
                            } else {
                                emailVerify.setText(getResources().getString(R.string.update));
                            }

                            //setup social Media list
                            ArrayList<SocialMedia> socialMediaObj = profileValues.socialMedia;
                            // Server links get a fresh adapter on the server-list recycler.
                            // Locally added links stay in their own recycler.
                            if (socialMediaObj != null) {
                                socialAdapter = new SocialMediaAdapter(UserProfleUpdate.this, socialMediaObj);
                                socialMediaRecycler.setAdapter(socialAdapter);
                                socialAdapter.notifyDataSetChanged();
                            }

                            // Only the last four characters follow XXXXXX, so ABCDE1234F becomes
                            // XXXXXX234F. A value shorter than four characters is appended whole.
                            String remotePan = profileValues.getPanCard();
                            if (remotePan != null) {
                                if (remotePan.length() < 4) {
                                    panDetails.setText("XXXXXX" + remotePan);
                                } else {
                                    String panString = remotePan.substring(remotePan.length() - 4);
                                    panDetails.setText("XXXXXX" + panString);
                                }

                            }

                            String remoteAadhar = profileValues.getAadharCard();
                            // Uses the same masking as the PAN, but an empty Aadhaar string leaves
                            // the field untouched.
                            if (!(remoteAadhar == null) && !remoteAadhar.isEmpty()) {
                                if (remoteAadhar.length() < 4) {
                                    aadharDetails.setText("XXXXXX" + remoteAadhar);
                                } else {
                                    String aadharString = remoteAadhar.substring(remoteAadhar.length() - 4);
                                    aadharDetails.setText("XXXXXX" + aadharString);
                                }
                            }

                            String remoteDob = profileValues.getDateOfBirth();
                            if (remoteDob != null) {
                                // The profile's birth date is read as day-month-year, with index 0
                                // as the day. This matches the order buildUpdateRequest sends, so
                                // 05-11-1990 fills day 05, month 11, year 1990.
                                String[] dobArray = remoteDob.split("-");
                                birthDay.setText(dobArray[0]);
                                birthMonth.setText(dobArray[1]);
                                birthYear.setText(dobArray[2]);
                            }
                            String remoteAnniversary = profileValues.getAnniversaryDate();
                            if (remoteAnniversary != null) {
                                // Anniversary and spouse dates arrive year-month-day, so index 0
                                // is the year: 2015-06-12 fills day 12, month 06, year 2015.
                                String[] annideryDateArray = remoteAnniversary.split("-");
                                anniversaryDay.setText(annideryDateArray[2]);
                                anniversaryMonth.setText(annideryDateArray[1]);
                                anniversaryYear.setText(annideryDateArray[0]);
                            }
                            if (profileValues.getSpouseName() != null) {
                                // The spouse name is lower-cased and trimmed before
                                // TextFormatUtil.format receives it.
                                spouseName.setText(TextFormatUtil.format(profileValues.getSpouseName().toLowerCase().trim()));
                            }


                            // The spouse mobile is set even when null, while the name and date
                            // above are set only when present.
                            spouseMobile.setText(profileValues.getSpouseMobileNumber());
                            String spouseBdate = profileValues.getSpouseDateOfBirth();
                            if (spouseBdate != null) {
                                String[] spouserDateArray = spouseBdate.split("-");
                                spouseBirthDay.setText(spouserDateArray[2]);
                                spouseBirthMonth.setText(spouserDateArray[1]);
                                spouseBirthYear.setText(spouserDateArray[0]);
                            }
                            //setup child recycler
                            ArrayList<ChaildDetails> childObj = profileValues.child;
                            if (childObj != null) {
                                // The child adapter is replaced with one over the server's
                                // children. The recycler shows saved children, while childList
                                // still holds only local additions.
                                childAdapter = new ChildAdapter(UserProfleUpdate.this, childObj);
                                childRecycler.setAdapter(childAdapter);
                                childAdapter.notifyDataSetChanged();
                            }

                            // Address pieces are joined with commas, lower-cased, trimmed and
                            // passed to TextFormatUtil.format. When only the second part exists
                            // the text starts with a comma. "12 MG Road" and "Block B" give "12 mg
                            // road,block b" before formatting.
                            String mortageAddress = "";
                            if (profileValues.getMortgagePropertyAddress() != null) {
                                mortageAddress += profileValues.getMortgagePropertyAddress();
                            }
                            if (profileValues.getMortgageAddressLine2() != null) {
                                mortageAddress += "," + profileValues.getMortgageAddressLine2();
                            }
                            mortgageAddress.setText(TextFormatUtil.format(mortageAddress.toLowerCase().trim()));


                            String mortageDistrict = "";
                            if (profileValues.getMortgageAddressLine3() != null) {
                                mortageDistrict += profileValues.getMortgageAddressLine3();
                            }
                            if (profileValues.getMortgageDistrict() != null) {
                                mortageDistrict += "," + profileValues.getMortgageDistrict();
                            }
                            mortgageAddress1.setText(TextFormatUtil.format(mortageDistrict.toLowerCase().trim()));
                            if (profileValues.getMortgageState() != null) {
                                mortgageState.setText(TextFormatUtil.format(profileValues.getMortgageState().toLowerCase().trim()));
                            }
                            // The pin code is set as received, without formatting.
                            mortgagePinCode.setText(profileValues.getMortgagePincode());

                            String currentAddressLine1 = "";
                            if (profileValues.getCurrentAddressLine1() != null) {
                                currentAddressLine1 += profileValues.getCurrentAddressLine1();
                            }
                            if (profileValues.getCurrentAddressLine2() != null) {
                                currentAddressLine1 += "," + profileValues.getCurrentAddressLine2();
                            }
                            currentAddress.setText(TextFormatUtil.format(currentAddressLine1.toLowerCase().trim()));
                            if (profileValues.getCurrentAddressLine3() != null) {
                                currentAddress1.setText(TextFormatUtil.format(profileValues.getCurrentAddressLine3().toLowerCase().trim()));
                            }

                            // The current state field is cleared here rather than filled from the
                            // profile, so a save sends what the customer types there, or "".
                            currentState.setText("");
                            currentPinCode.setText(profileValues.getCurrentPincode());
                            //setting up co applicant details
                            ArrayList<CoApplicant> coApplicantDetails = profileValues.coApplicant;
                            // A null co-applicant list keeps the previous adapter and list.
                            if (coApplicantDetails != null) {
                                coApplicants = coApplicantDetails;
                                setupCoApplicantList(coApplicantDetails);

                            }

                            // The e-mandate button is hidden for every status, and an "Active"
                            // status is also coloured green.
                            if (profileValues.getStatus().equals("Active")) {
                                eMandateBtn.setVisibility(View.GONE);
                                achStatus.setText(profileValues.getStatus());
                                achStatus.setTextColor(getResources().getColor(R.color.green_color));
                            } else {
                                achStatus.setText(profileValues.getStatus());
                                eMandateBtn.setVisibility(View.GONE);
                            }

                            // At 90 percent or more the reward plays once: the EARN_COINS_POPUP
                            // flag is checked, then set, so later loads skip it while the flag is
                            // stored.
                            if(profileValues.getProgressBar() >= 90) {
                                if(!PrefsHelper.getBoolean("EARN_COINS_POPUP")) {
                                    AppUtils.playRewardEffect(UserProfleUpdate.this, getString(R.string.user_profile_earn_coin, "50"));
                                    PrefsHelper.putBoolean("EARN_COINS_POPUP", true);
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (loadingHelper.getDialog().isShowing()) {
                                loadingHelper.getDialog().dismiss();
                            }

                        }
                    }
                }


                @Override
                public void onFailure(Call<ProfileDetails> call, Throwable t) {
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (loadingHelper.getDialog().isShowing()) {
                            loadingHelper.getDialog().dismiss();
                        }

                    }
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                }
            });

        } else {
            if (!isFinishing()) {
                if (loadingHelper.getDialog().isShowing()) {
                    loadingHelper.getDialog().dismiss();
                }

            }
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }
    }


    /**
     * Verifies the SMS OTP for a mobile change. The code goes through CryptoUtil.encrypt and is
     * sent with leadDetails, so fetchLeadOtp must have succeeded first. On body code 200 the event
     * is logged and submitMobileChange files a "Phone Number" case for mobileNo. Otherwise the OTP
     * box is marked and the first server message goes to errorText.
     */
    public void sendPhoneOtp(String otp, String mobileNo, String caseSubType) {

        try {
            // The transform runs before the progress dialog appears, so it also runs when the
            // device is offline.
            otp = CryptoUtil.encrypt(otp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProgressDialog dialog = new ProgressDialog(MasterActivity.context);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {
            // leadDetails identifies the OTP session; it is "" until a send succeeds.
            Call<SendOtpResponse> call = MyApplication.apiService.verifyLeadOtp(leadDetails, otp);
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {

                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        SendOtpResponse obj = response.body();
                        int code = obj.code;

                        // A body code of 200 means the code matched; the case is then filed as a
                        // separate request.
                        if (code == 200) {
                            viewModel.trackEvent("change_mobile_number", "post_login", PrefsHelper.getString("999"));
                            submitMobileChange(mobileNo, "Phone Number");
                        } else {
                            otpInput.showError();
                            // The server's first message explains the rejection, inside the change
                            // dialog.
                            errorText.setText(obj.resultmsg.get(0).getMsgdescription());
                        }

                    } else {
                        AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                                AppConstants.SNACKBAR_BG_COLOR);
                    }
                }


                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                }
            });

        } else {
            if (!UserProfleUpdate.this.isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }
    }

    /**
     * Stores count plus one, then overwrites it with 0 if the stored hour differs from now, and
     * finally records the current hour. With a count of 4 stored at hour 9, a call at hour 9
     * stores 5, while a call at hour 10 stores 0 and hour 10. It relies on otpCount having been
     * reloaded by requestOtp just before.
     */
    public void incrementOtpCount() {
        Calendar cal = Calendar.getInstance();
        int otpCurrentDate = PrefsHelper.getIntOrDefault("OTP_CURRENT_DATE", cal.get(Calendar.HOUR_OF_DAY));
        // otpCount is the static value loaded before the send, not re-read here.
        PrefsHelper.putInt("OTP_COUNT", otpCount + 1);
        // On an hour change the send that triggered this call is not counted, so the new hour
        // starts at 0 rather than 1.
        if (otpCurrentDate != cal.get(Calendar.HOUR_OF_DAY)) {
            PrefsHelper.putInt("OTP_COUNT", 0);
        }
        // The hour is recorded on every call, whichever branch ran.
        PrefsHelper.putInt("OTP_CURRENT_DATE", cal.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Requests an SMS OTP for the new number with the stored device id and the "lead" type. On
     * body code 200 it keeps the returned details for sendPhoneOtp, starts the resend timer,
     * counts the send and swaps the send button for the OTP entry. A 400 shows the server message,
     * other codes return to the send step with a generic error, and every result is written to the
     * change dialog's views.
     */
    public void fetchLeadOtp(String newMobile) {
        ProgressDialog dialog = new ProgressDialog(UserProfleUpdate.this);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (AppUtils.isNetworkAvailable(UserProfleUpdate.this)) {
            // The device id from preferences goes with the number; no auth token is sent on this
            // call.
            Call<SendOtpResponse> call = MyApplication.apiService.fetchLeadOtp(newMobile, PrefsHelper.getString("ANDROID_DEVICE_ID"), "lead");
            AppLogger.log("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {

                    if (response.body() != null) {
                        if (!UserProfleUpdate.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                        SendOtpResponse obj = response.body();
                        int code = obj.code;
                        AppLogger.log("loan/leadlist", "list ->" + new Gson().toJson(obj));
                        if (code == 200) {
                            // These details are required by sendPhoneOtp; a later send overwrites
                            // them.
                            leadDetails = obj.result.getDetails();
                            startResendTimer();
                            // This is the only place the OTP count grows, and only after a
                            // successful send.
                            incrementOtpCount();
                            sendOtpBtn.setVisibility(View.GONE);
                            enterOtpLayout.setVisibility(View.VISIBLE);
                            otpInput.setFocusableInTouchMode(true);
                            otpInput.requestFocus();
                            otpInput.requestFocusOTP();
                        } else if (code == 400) {
                            // A 400 keeps the current layout and shows the server's explanation.
                            errorText.setText(obj.resultmsg.get(0).getMsgdescription());
                        } else {
                            // Any other code returns the dialog to the send step so a new request
                            // can be made.
                            enterOtpLayout.setVisibility(View.GONE);
                            sendOtpBtn.setVisibility(View.VISIBLE);
                            errorText.setText(R.string.error_msg);
                        }

                    } else {
                        errorText.setText(R.string.something_went_wrong);
                    }
                }


                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    AppLogger.log(tag, t.toString());
                    if (!UserProfleUpdate.this.isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                }
            });

        } else {
            if (!UserProfleUpdate.this.isFinishing()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
            AppUtils.showSnackbar(MasterActivity.context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                    AppConstants.SNACKBAR_BG_COLOR);
        }

    }

    //clears the field when its only character is a leading zero
    public void clearSingleZero(EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a text of exactly "0" is cleared, so typing 0 first is undone while a
                // pasted 0123456789 stays. clear() runs afterTextChanged again with empty text,
                // which matches nothing.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                }
            }
        });
    }

    //turns a typed "00" back into a single "0"
    public void collapseDoubleZero(EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = input.getText().toString().trim();
                // Only the exact text "00" changes, to "0"; "05" and "10" are left alone. setText
                // runs the watcher again with "0", which no longer matches, so it does not loop.
                if (text.startsWith("0") && text.length() > 1 && text.substring(1).equals("0")) {
                    input.setText(text.substring(1));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Copies the form into an UpdateProfileRequest. The birth date is built here, but
     * spouseDateOfBirth and anniversaryDate are the values the validators stored, so those
     * validators must run first. Social media and children are the local lists only, and the
     * customer id is ownCustomerId.
     */
    public UpdateProfileRequest buildUpdateRequest() {
        String alternateMobileNo = alternateMobile.getText().toString().trim();
        String whatsAppMobileNo = whatsAppMobile.getText().toString().trim();
        String email = emailId.getText().toString().trim();
        String spouseMobileNo = spouseMobile.getText().toString().trim();
        String spouseNameStr = spouseName.getText().toString().trim();
        String address = currentAddress.getText().toString().trim();
        String address1 = currentAddress1.getText().toString().trim();
        String state = currentState.getText().toString().trim();
        String pincode = currentPinCode.getText().toString().trim();
        UpdateProfileRequest obj = new UpdateProfileRequest();
        obj.setAlternetPhoneNumber(alternateMobileNo);
        obj.setWhatsappNumber(whatsAppMobileNo);
        // email comes from trimmed text; a literal "null" text is sent as "".
        if (email != null && !email.equals("null")) {
            obj.setEmailId(email);
        } else {
            obj.setEmailId("");
        }
        // The birth date goes back day-month-year, the form the profile is read in; empty fields
        // send "".
        dateOfBirth = birthDay.getText().toString().trim() + "-" + birthMonth.getText().toString().trim() + "-" + birthYear.getText().toString().trim();
        obj.setDateOfBirth(dateOfBirth.equals("--") ? "" : dateOfBirth);
        // spouseDateOfBirth is "" for an empty section and year-month-day otherwise, as left by
        // validateSpouseBirth.
        obj.setSpouseDateOfBirth(spouseDateOfBirth);
        obj.setSpouseMobileNumber(spouseMobileNo);
        obj.setSpouseName(spouseNameStr);
        obj.setAnniversaryDate(anniversaryDate);
        obj.setCurrentAddress(address);
        // The second current-address field is sent as the city.
        obj.setCurrentCity(address1);
        obj.setCurrentPincode(pincode);
        obj.setCurrentState(state);
        // Only links added since the last save are sent; links already on the server are not
        // resent.
        obj.setSocialMedia(socialMediaItems);
        obj.setChildList(childList);
        // ownCustomerId is null until a profile has loaded.
        obj.setCustomerId(ownCustomerId);
        return obj;
    }



    /**
     * Appends the link, gives the local recycler a new adapter over socialMediaItems, then
     * reverses the whole list. The reversal repeats on each add, so adding A, B and C leaves C, A,
     * B.
     */
    public final void addSocialMediaEntry(String id, String Socialurl, String seletedSocialMedia) {
        // The id, url and platform are stored in that order.
        socialMediaItems.add(new SocialMedia(id, Socialurl, seletedSocialMedia));
        localSocialMediaRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(UserProfleUpdate.this);

        // A new adapter is built on every add, replacing the one a successful save notifies.
        localSocialAdapter = new SocialMediaAdapter(UserProfleUpdate.this, socialMediaItems);
        localSocialMediaRecycler.setLayoutManager(layoutManager);
        localSocialMediaRecycler.setAdapter(localSocialAdapter);
        localSocialAdapter.notifyItemInserted(socialMediaItems.size());
        // Reversing after the insert notification is why the full data-set change is signalled
        // next.
        Collections.reverse(socialMediaItems);
        localSocialAdapter.notifyDataSetChanged();
    }


    /**
     * Sets up both recyclers. SocialMediaList shows server links, starting from the empty
     * socialMediaList, and LocalSocialMediaList shows links added on this screen. The add-handle
     * button opens the entry area and hides itself; Add Media closes the area again only when
     * addSocialMedia accepts the link.
     */
    public final void setupSocialMediaList() {

        // The local recycler has no adapter until the first link is added.
        localSocialMediaRecycler = findViewById(R.id.LocalSocialMediaList);
        socialMediaRecycler = findViewById(R.id.SocialMediaList);
        addMedia = findViewById(R.id.Add_Media);
        addSocialHint = findViewById(R.id.AddSocialHint);
        socialMediaRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(UserProfleUpdate.this);

        socialAdapter = new SocialMediaAdapter(UserProfleUpdate.this, socialMediaList);
        socialMediaRecycler.setLayoutManager(layoutManager);
        socialMediaRecycler.setAdapter(socialAdapter);
        setupSocialMediaSpinner();
        // Opening the entry area hides the add button; only a successful add or save brings it
        // back.
        addSocialHandleBtn.setOnClickListener(view -> {
            if (socialMediaLayout.getVisibility() == View.VISIBLE) {
                socialMediaLayout.setVisibility(View.GONE);
            } else {
                socialMediaLayout.setVisibility(View.VISIBLE);
                addSocialHandleBtn.setVisibility(View.GONE);
            }

        });

        // A refused link keeps the entry area open, with the error or toast shown.
        addMedia.setOnClickListener(view -> {

            if (!addSocialMedia()) {
                return;
            }
            socialMediaLayout.setVisibility(View.GONE);
            addSocialHandleBtn.setVisibility(View.VISIBLE);

        });


    }

    // Handles the picked profile image, the SMS consent result and the address fragment's results
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters. A successful gallery result is handled first. Every other request
        // code except 200, including a cancelled pick under galleryRequestCode, goes to the
        // address fragment. Code 200 with RESULT_OK is read as an SMS consent result.
        if (resultCode == RESULT_OK && requestCode == galleryRequestCode) {
            if (data.getData() != null) {
                // The picked URI's path becomes a File and then a Uri from its absolute path, so
                // the image view and the upload both use a plain file path.
                File file = new File(data.getData().getPath());
                Uri uri = Uri.parse(file.getAbsolutePath());
                profileImage.setImageURI(uri);
                uploadProfileImage(uri.toString());

            }
        } else if (requestCode != 200) {
            // The fragment gets the raw request code and data, including null data.
            addressFragment.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && data != null) {
            // The message is read with the same extra key smsLauncher's handler uses.
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            extractOtpFromSms(message);
        }
    }

    /**
     * Appends to childList and reverses it, the same ordering as addSocialMediaEntry, so A, B, C
     * ends as C, A, B. It notifies the current childAdapter, which after loadProfile is the
     * adapter over the server's children.
     */
    public final void addChildDetail(String index, String dob, String childNo, String childName) {
        childList.add(new ChaildDetails(index, dob, childNo, childName));
        childAdapter.notifyItemInserted(childList.size());
        // Reversal happens after the insert is signalled, so the following full refresh shows the
        // final order.
        Collections.reverse(childList);
        childAdapter.notifyDataSetChanged();
    }

    //method to validate a name
    public boolean isValidName(String name) {
        // Letters, whitespace, apostrophes and hyphens only, with at least one character.
        // "Anne-Marie O'Neil" passes, while "Ria2" and "Ria." fail.
        return name.matches("^[A-Za-z\\s'-]+$");
    }

    // runs onAllCompleted once every counted request has finished
    public abstract class CompletionCounter {
        /**
         * Counts finished requests; total is fixed when the counter is built.
         */
        public int completed = 0;
        public int total;

        public CompletionCounter(int total) {
            this.total = total;
        }

        public abstract void onAllCompleted();

        /**
         * Calls onAllCompleted when completed first equals total. Later calls pass that value and
         * never fire it again, and a total of 0 never fires. Retrofit on Android delivers
         * callbacks on the main thread, so only one thread touches completed.
         */
        public void countDown() {
            completed++;
            // Equality, not greater-or-equal, is what limits the callback to one run.
            if (completed == total) {
                onAllCompleted();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profle_update);
        // The order matters. app and viewModel must exist before any listener logs an event.
        // initHeader and bindViews bind views and wire listeners, and bindViews also registers
        // smsLauncher before the activity starts. loadLoanList then starts the load that ends in
        // loadProfile.
        app = (MyApplication) getApplicationContext();
        viewModel = new ViewModelProvider(this).get(Analytics.class);
        initHeader();
        bindViews();
        loadLoanList();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregisterReceiver in onStop, so the receiver is registered once for each
        // visible period.
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration in onStart means the receiver is always registered by the time onStop runs.
        unregisterReceiver(smsReceiver);
    }

    /**
     * Fills the change case with fixed category, source, type and origin values and an Open
     * status, plus the chosen sub-type and new value. It also sets the selected accountNo as the
     * application id, and the registered mobile number and customer name from preferences.
     * customerId is a co-applicant's id when the flow began from a co-applicant card.
     */
    public ChangeMobileNumberRequest buildChangeMobileRequest(String newValue, String caseSubType) {
        ChangeMobileNumberRequest obj = new ChangeMobileNumberRequest();
        try {
            obj.setCustomerName(PrefsHelper.getString("CUSTOMER_NAME"));
            // The application id is the account number of the loan selected on this screen.
            obj.setLoanApplicationId(accountNo);
            obj.setStatus("Open");
            // The mobile number is the one stored at login, not the new number, which goes in the
            // new value.
            obj.setMobileNumber(PrefsHelper.getString("MOBILE_NUMBER"));
            obj.setCustId(customerId);
            obj.setCaseCategory("Request");
            obj.setCaseSource("Customer");
            obj.setCaseType("Customer Details Update");
            obj.setCaseSubType(caseSubType);
            obj.setOrigin("Customer App");
            obj.setNewValue(newValue);
            obj.setAllowUpdate(true);
        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * Requests details for every loan and, on a 200 answer, replaces each entry at its own index.
     * Each request counts down exactly once: from onResponse whatever the body holds, or from
     * onFailure. The counter therefore reaches loans.size() even when calls fail.
     */
    public final void refreshLoans(CompletionCounter completionCounter) {
        for (int i = 0; i < loans.size(); i++) {
            // The index is captured per request so each answer writes back to its own position.
            int index = i;
            UserLoans userLoans = (UserLoans) loans.get(i);
            Call<LoanObjResponse> response2 = MyApplication.apiService.getLoanDetail(
                    PrefsHelper.getString("AUTH_TOKEN"), userLoans.getAccount_no());
            response2.enqueue(new Callback<LoanObjResponse>() {
                @Override
                public void onResponse(Call<LoanObjResponse> call, Response<LoanObjResponse> response) {
                    if (response.body() != null) {
                        int code = response.body().code;
                        if (code == 200) {
                            UserLoans upDatedOjb = response.body().getUserLoans(userLoans.getAccount_no());
                            loans.remove(index);
                            loans.add(index, upDatedOjb);
                        } else if (code != 100) {
                            Toast.makeText(UserProfleUpdate.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Counting down outside the body check means a null body still completes its
                    // share.
                    completionCounter.countDown();
                }

                @Override
                public void onFailure(Call<LoanObjResponse> call, Throwable t) {
                    AppUtils.showSnackbar(MasterActivity.context.getResources()
                            .getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR,
                            AppConstants.SNACKBAR_BG_COLOR);
                    completionCounter.countDown();
                }
            });
        }
    }

}

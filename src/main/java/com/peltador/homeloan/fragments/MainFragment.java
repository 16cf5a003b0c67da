/*
 * Drives the home screen of a loan app. It inflates the view binding, shows or hides customer-only
 * sections from a cached user type, and renders the loans, sliders, videos and customer details
 * pushed by Koin-resolved view models. A tapped loan action is recorded in pendingActionId and
 * then either runs at once for a single loan or opens a bottom sheet to choose one. Most actions
 * then fetch one loan's details, and the observer for that result dispatches on the recorded id.
 * Document actions ask the server for a path, download the file on a worker thread and then open
 * or share it.
 */
package com.peltador.homeloan.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.AboutUsActivity;
import com.peltador.homeloan.activities.BranchLocatorActivity;
import com.peltador.homeloan.activities.ChangePasswordActivity;
import com.peltador.homeloan.activities.CheckLeadStatusActivity;
import com.peltador.homeloan.activities.EMICalculatorActivity;
import com.peltador.homeloan.activities.FAQActivity;
import com.peltador.homeloan.activities.LanguageSelectionNavActivity;
import com.peltador.homeloan.activities.LoadDetailsActivityNew;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.activities.NotificationSingleActivity;
import com.peltador.homeloan.activities.ProductListActivity;
import com.peltador.homeloan.activities.ShowRequestsActivity;
import com.peltador.homeloan.activities.SubmitRequestActivity;
import com.peltador.homeloan.activities.TnCActivity;
import com.peltador.homeloan.adapter.SliderViewPagerAdapter;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.ChequeList;
import com.peltador.homeloan.model.UnreleasedChequeResponse;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.ViewModelMainActivity;
import com.peltador.homeloan.model.network.response.DownloadDocResponce;
import com.peltador.homeloan.model.network.response.NearestBranchResponse;
import com.peltador.homeloan.model.network.response.UserDetail;
import com.peltador.homeloan.pdautomation.PDAutomationActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.koin.core.qualifier.Qualifier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.FragmentMainBinding;
import unnamed.LoanApiService;
import unnamed.LoanListAdapter;
import unnamed.LoanSelectionAdapter;
import unnamed.LocaleHelper;
import unnamed.SessionHandler;
import unnamed.PrefsHelper;
import unnamed.UserTypeViewModel;
import unnamed.VideoListAdapter;
import unnamed.ViewUtils;

/**
 * Serves as the click listener for every view wired in setClickListeners and as the loan picker's
 * listener. Both paths read and write the same pendingActionId.
 */
public final class MainFragment extends Fragment implements View.OnClickListener, LoanSelectionAdapter.OnLoanClickListener {
    /**
     * Set once in setupBottomSheet. getBottomSheetBehaviorView throws before that.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * Set in onCreateView. getBinding throws until then, so any callback that arrives before the
     * view exists fails on its first view access.
     */
    public FragmentMainBinding binding;
    public SliderViewPagerAdapter sliderViewAdapter;
    /**
     * Index of the slider page most recently selected by the timer. It wraps to 0 after the last
     * page.
     */
    public int sliderPosition;
    /**
     * Number, account and id of the first loan in the latest non-empty list. performPendingAction
     * and request tracking use them when the picker is skipped, which happens when exactly one
     * loan is known.
     */
    public String loanNo = "", accountNo = "", loanId = "";
    /**
     * Each non-empty loan-list emission replaces the contents of this list.
     */
    public ArrayList loans = new ArrayList<>();
    public final ArrayList loanIds = new ArrayList();
    /**
     * Receives each non-null case id from every non-empty loan-list emission. Only its size is
     * read, for logging.
     */
    public final ArrayList caseIds = new ArrayList();

    /**
     * Schedules slider advances. It is replaced for each new slider list and cancelled in
     * onDestroyView.
     */
    public Timer timer;
    public final String logTag = MainFragment.class.getSimpleName();
    /**
     * Size of the latest non-empty loan list. hasSingleLoan compares it to 1, so before any list
     * arrives it is 0 and loan actions open the picker.
     */
    public int loanCount;
    /**
     * Holds the uri built by the last openPdf call. getUri throws until one is set.
     */
    public Uri uri;

    /**
     * Layout id of the loan action chosen last in onClick. selectAction sets it, and
     * performPendingAction, onLoanClicked and the loan-object observer all switch on it. A later
     * tap therefore replaces the action that an in-flight details request will run.
     */
    public int pendingActionId;

    /**
     * Delay before the first slider advance, with periodMillis as the gap between advances. With
     * these values the pages move at 1 s, 6 s, 11 s and so on.
     */
    public final long initialDelayMillis = 1000;
    public final long periodMillis = 5000;

    /**
     * Resolved on first read with this fragment as store owner, so the UserTypeViewModel lives as
     * long as this fragment. NONE mode initialises without locking, and every read shown comes
     * from the main thread.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainFragment$LoanViewModelProvider(this, (Qualifier) null, new MainFragment$OwnerFragmentProvider(this), (Function0) null, (Function0) null));
    /**
     * The host activity is the store owner here, so this model is shared with the activity and
     * with any other fragment that resolves it the same way.
     */
    public final Lazy mainViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainFragment$MainActivityViewModelProvider(this, (Qualifier) null, new MainFragment$RequireActivityProvider(this), (Function0) null, (Function0) null));
    /**
     * The store owner supplied here is this fragment itself, the same as for sharedViewModel.
     */
    public final Lazy pdViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainFragment$PDAutomationViewModelProvider(this, (Qualifier) null, new MainFragment$ParentFragmentProvider(this), (Function0) null, (Function0) null));

    /**
     * Returns true only when the write-storage permission is already granted. Otherwise it starts
     * a permission request and returns false. The request goes through an explanatory dialog when
     * the system says a rationale should be shown, and directly when not. The caller then skips
     * the action for this tap and shows a denial toast.
     */
    private final boolean ensureStoragePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Only the dialog's positive button requests the permission. Cancelling the dialog
                // does nothing, so the permission stays ungranted.
                new AlertDialog.Builder(requireContext()).setTitle("Alert").setMessage("Provide Permission to move ahead").setPositiveButton(R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, LoadDetailsActivityNew.Companion.getPermissionRequestCode())).setOnCancelListener(dialog -> {

                }).create().show();
            } else {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, LoadDetailsActivityNew.Companion.getPermissionRequestCode());
            }
            return false;
        }
        return true;
    }

    /**
     * Runs downloadFile on a new thread because it creates folders on external storage and
     * resolves canonical paths before enqueueing. The HTTP call itself is then asynchronous and
     * completes in the download callback.
     */
    private final void downloadInBackground(String url, final int openType) {
        new Thread(() -> downloadFile(url, MainFragment.this, openType)).start();
    }

    /**
     * Every observer uses this fragment's view as its lifecycle owner, so it goes with the view.
     * Observers that check isVisible() drop any update that arrives while the fragment is not
     * visible. That update is lost, not deferred.
     */
    private final void observeViewModels(View root) {
        // Runs on each user-type result and first hides the spinner. Only results 1 to 3 are acted
        // on; any other value, or null, changes nothing else. 1 caches USER_TYPE as true and shows
        // the customer sections, 2 caches false and hides them, and 3 shows a notice that cannot
        // be cancelled. initUserState applies the cached flag on the next view creation.
        getSharedViewModel().getUserTypeResponse().observe(getViewLifecycleOwner(), userTypeResponse -> {
            getBinding().pbr.setVisibility(View.GONE);
            try {
                Integer type = userTypeResponse != null ? userTypeResponse.getResult() : null;
                Log.e("userTypeResponse", "---->>" + type);
                if (type != null && new IntRange(1, 3).contains(type)) {
                    if (type != null && type == 3) {
                        (new MaterialAlertDialogBuilder(requireContext())).setMessage(R.string.dialoge_logout).setPositiveButton(R.string.ok, (dialog, which) -> {
                        }).setCancelable(false).show();
                    } else if (type != null && type == 2) {
                        // remove bottom part
                        PrefsHelper.Companion companion = PrefsHelper.Companion;
                        companion.putBoolean("USER_TYPE", false);
                        hideUserOptions();
                    } else if (type != null && type == 1) {
                        PrefsHelper.Companion companion2 = PrefsHelper.Companion;
                        companion2.putBoolean("USER_TYPE", true);
                        // show bottom part
                        showUserOptions();
                    }
                }
            } catch (Exception ignored) {
            }

        });

        // observe videos
        getMainViewModel().getMediatorVideoList().observe(getViewLifecycleOwner(), videoList -> {
            // A fresh video adapter replaces the previous one on each emission that arrives while
            // the fragment is visible.
            if (isVisible()) {
                getBinding().videoList.setSliderAdapter(new VideoListAdapter(videoList, requireContext()));
            }
        });

        // setup slider
        getMainViewModel().getMediatorSliderList().observe(getViewLifecycleOwner(), slidersList -> {
            if (isVisible()) {
                // A null or empty list leaves the current slider and its timer running as they
                // are.
                if (slidersList != null && !slidersList.isEmpty()) {
                    setupSlider(slidersList);
                }
            }
        });

        // Runs on each loan-list emission while the fragment is visible. A non-empty list replaces
        // loans, sets loanCount and the first loan's fields, persists the list and the first id,
        // collects case ids and reveals the partial option when a loan matches. An empty or null
        // list only hides the count text. Both adapters are then rebuilt from loans, so an empty
        // emission redraws the loans kept from the previous emission.
        getMainViewModel().getMediatorUserLoanList().observe(getViewLifecycleOwner(), userLoanList -> {
            if (isVisible()) {
                try {
                    AppLogger.log("mediatorUserLoanList", "->  " + new Gson().toJson(userLoanList));
                    if (userLoanList != null && userLoanList.size() > 0) {
                        // Replaces the previous contents, so two emissions of two loans each leave
                        // two entries.
                        loans.clear();
                        loans.addAll(userLoanList);
                        AppLogger.log("loanID", "---->>>>" + userLoanList.get(0).getLoan_id());
                        PrefsHelper.Companion companion = PrefsHelper.Companion;
                        String LOAN_ID = AppConstants.LOAN_ID;
                        Intrinsics.checkNotNullExpressionValue(LOAN_ID, "LOAN_ID");
                        String loan_id = userLoanList.get(0).getLoan_id();
                        Intrinsics.checkNotNullExpressionValue(loan_id, "getLoan_id(...)");
                        // Only the first loan's id is stored as LOAN_ID, whatever the length of
                        // the list.
                        companion.putString(LOAN_ID, loan_id);

                        // get loan count
                        loanCount = userLoanList.size();
                        // Chooses singular or plural text by count. For example, a list of 1 fills
                        // you_have_loan with "1", and a list of 3 fills you_have_loans with "3".
                        getBinding().loanCountText.setText(userLoanList.size() == 1 ? String.format(getResources().getString(R.string.you_have_loan), userLoanList.size() + "") : String.format(getResources().getString(R.string.you_have_loans), userLoanList.size() + ""));
                        loanNo = userLoanList.get(0).getLoan_no();
                        accountNo = userLoanList.get(0).getAccount_no();
                        loanId = userLoanList.get(0).getLoan_id();

                        // save loan list
                        companion.putObject("LOAN_LIST", loans);

                        Iterator it = userLoanList.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            Object next2 = it.next();
                            Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                            UserLoans userLoans = (UserLoans) next2;
                            // Loans without a case id are skipped, so caseIds can grow by fewer
                            // entries than the list holds.
                            if (userLoans.getCaseid() != null) {
                                caseIds.add(userLoans.getCaseid());
                            }
                        }
                        Iterator it1 = userLoanList.iterator();
                        Intrinsics.checkNotNullExpressionValue(it1, "iterator(...)");
                        while (it1.hasNext()) {
                            Object next3 = it1.next();
                            Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                            UserLoans userLoans = (UserLoans) next3;
                            AppLogger.log("loanStatus", "---->>>" + userLoans.getLoan_status());
                            // Case-sensitive exact match on "Partially Disbursed". The partial
                            // option is shown if any loan matches and is never hidden here. A null
                            // status does not match.
                            if ("Partially Disbursed".equals(userLoans.getDisbursal_status())) {
                                AppLogger.log("loanStatus222", "---->>>" + userLoans.getLoan_status());
                                getBinding().loanOptions.partialLayout.setVisibility(View.VISIBLE);
                            }

                        }
                        AppLogger.log("list", "--->>" + caseIds.size());
                        getBinding().loanCountText.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().loanCountText.setVisibility(View.GONE);
                    }
                    getBinding().loanList.setAdapter(new LoanListAdapter(loans, requireContext()));
                    RecyclerView loanListRecyclerView = getBinding().bottomSheetLoanList;
                    ArrayList arrayList = loans;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    LoanSelectionAdapter myLoanListAdapter = new LoanSelectionAdapter(arrayList, requireContext);
                    // With this fragment as the picker's listener, a tapped loan arrives in
                    // onLoanClicked while pendingActionId still holds the action chosen in
                    // onClick.
                    myLoanListAdapter.setOnLoanClickListener(MainFragment.this);
                    loanListRecyclerView.setAdapter(myLoanListAdapter);
                    Intrinsics.checkNotNull(loanListRecyclerView);
                } catch (Exception ignored) {
                }
            }

        });


        // customer info
        getMainViewModel().getMediatorUserdetailList().observe(getViewLifecycleOwner(), responseCustomer -> {
            // Handles one customer-details response while the fragment is visible. Code 405 logs
            // the user out. Otherwise AppUtils.handleHttpError receives the code, with a null code
            // passed as 0, and a true result stops here. The remaining steps store details,
            // referral income, phone, email and first name in preferences, write the greeting, and
            // open the terms screen when term_info is false.
            if (isVisible()) {
                try {
                    Integer code = responseCustomer != null ? responseCustomer.code : null;
                    UserDetail userDetail = responseCustomer != null ? responseCustomer.result : null;
                    if (code != null && code == 405) {
                        SessionHandler.Companion manager = SessionHandler.Companion;
                        FragmentActivity requireActivity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        manager.logout(requireActivity);
                    } else {
                        // Returning here skips every preference write below, so values cached from
                        // earlier responses remain.
                        if (AppUtils.handleHttpError(code != null ? code.intValue() : 0, getBinding().rootLayout, getActivity())) {
                            return;
                        }
                        if (userDetail != null) PrefsHelper.Companion.putObject("USER_DETAILS_CUSTOMER", userDetail);
                        PrefsHelper.Companion companion3 = PrefsHelper.Companion;
                        // The default of true means the flag is written as false on the first
                        // response that reaches this point, and is not written again after that.
                        if (companion3.getBooleanOrDefault("FIRST_TIME_USER", true)) {
                            companion3.putBoolean("FIRST_TIME_USER", false);
                        }

                        // save referral amount
                        if (responseCustomer != null && responseCustomer.result != null) {
                            // Referral income is stored only when present, so an absent value
                            // keeps the one saved earlier.
                            String money_earned_by_refer = responseCustomer.result.getMoney_earned_by_refer();
                            if (money_earned_by_refer != null) {
                                companion3.putString("REFERAL_INCOME", money_earned_by_refer);
                            }
                        }

                        // save phone number
                        if (userDetail != null) {
                            try {
                                String phoneNumber = userDetail.getPhoneNumber();
                                if (phoneNumber != null) {
                                    companion3.putString("MOBILE_NUMBER", phoneNumber);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // save email id
                        try {
                            if (userDetail != null) {
                                String emailId = userDetail.getEmailId();
                                if (emailId != null) {
                                    companion3.putString("EMAIL_ID", emailId);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // show customer's name
                        try {
                            AppLogger.log("username", "--->>" + (userDetail != null ? userDetail.getFirstName() : null));
                            if (userDetail != null) {
                                String firstName = userDetail.getFirstName();
                                if (firstName != null) {
                                    companion3.putString("USER_NAME", firstName);
                                    companion3.putString("CUSTOMER_NAME", firstName);
                                }
                            }
                            if (userDetail != null) {
                                String phoneNumber = userDetail.getPhoneNumber();
                                if (phoneNumber != null) {
                                    companion3.putString("MOBILE_NUMBER", phoneNumber);
                                }
                            }

                            AppLogger.log("term_info", "---->>>" + (userDetail != null ? userDetail.getTerm_info() : null));
                            // The greeting reads USER_NAME back from preferences. When this
                            // response had no first name, it shows the value saved earlier.
                            String value = companion3.getString("USER_NAME");
                            String hi = getString(R.string.hi);
                            String trimmedName = StringsKt.trim(value).toString();
                            String suffix;
                            // The suffix is added only for a non-blank name. A blank name gives
                            // the greeting word followed by spaces.
                            if (trimmedName != null && !StringsKt.isBlank(trimmedName)) {
                                suffix = getString(R.string.ji);
                            } else {
                                suffix = "";
                            }
                            String text = hi + " " + value + " " + suffix;
                            getBinding().greetingText.setText(text);
                            // When term_info is false, the terms screen opens with this response's
                            // link and the type main.
                            if (userDetail != null && !userDetail.getTerm_info()) {
                                Intent intent = new Intent(getActivity(), TnCActivity.class);
                                intent.putExtra("url_passed", userDetail.getTerm_link());
                                intent.putExtra("url_passed_type", "main");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            Log.e("exc", "ex-> " + e.getLocalizedMessage());
                        }
                    }

                } catch (Exception ignored) {
                }
            }
        });

        // get single loan object
        getMainViewModel().getMediatorUserLoanObject().observe(getViewLifecycleOwner(), loan -> {
            // Dispatches the loan-details result by pendingActionId. A null loan or an empty loan
            // id only hides the spinner and shows a generic toast. Otherwise the loan is first
            // stored on the application object and then the matching action runs. The welcome
            // letter and mini statement actions do not come here, because they download directly.
            if (isVisible()) {
                getBinding().pbr.setVisibility(View.GONE);
                String selectedLoanId = loan != null ? loan.getLoan_id() : null;
                if (selectedLoanId != null && selectedLoanId.length() != 0) {
                    if (loan != null) {
                        MyApplication companion = MyApplication.getInstance();
                        Intrinsics.checkNotNull(companion);
                        companion.setUserLoans(loan);
                    }

                    switch (pendingActionId) {
                        case R.id.cip: {
                            String[] stringArray = new String[]{
                                    "Property Insurance Policy",
                                    "Life Insurance Policy"};
                            // Picking an entry submits an insurance request for this loan. The
                            // picked label is compared to choose the type, property or life.
                            new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.dialoge_msg_policy).setItems(stringArray, (dialog, which) -> {
                                try {
                                    String item = stringArray[which];
                                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                    if (Intrinsics.areEqual(item, "Property Insurance Policy")) {
                                        submitInsuranceRequest(String.valueOf(loan != null ? loan.getLoan_no() : null), "property");
                                    } else {
                                        boolean lifeInsurance = Intrinsics.areEqual(item, "Life Insurance Policy");
                                        if (lifeInsurance) {
                                            submitInsuranceRequest(String.valueOf(loan != null ? loan.getLoan_no() : null), "life");
                                        }
                                    }
                                } catch (IllegalArgumentException e) {
                                    AppLogger.log("ex", "--->>" + e);
                                }

                            }).show();
                            break;
                        }
                        // Opens the loan details screen in download mode with this loan's id,
                        // number and account number.
                        case R.id.download_it_certificate: {
                            Intent intent = new Intent(requireContext(), LoadDetailsActivityNew.class);
                            AppLogger.log("dow", "--->>>>");
                            intent.putExtra("loan_id", loan != null ? loan.getLoan_id() : null);
                            intent.putExtra("loan_no", loan != null ? loan.getLoan_no() : null);
                            intent.putExtra("loan_account_no", loan != null ? loan.getAccount_no() : null);
                            intent.putExtra("activity_type", "downloadIT");
                            startActivity(intent);
                            break;
                        }
                        case R.id.new_request_new: {
                            Intent intent = new Intent(getActivity(), SubmitRequestActivity.class);
                            intent.putExtra("Loan", loan != null ? loan.getLoan_no() : null);
                            intent.putExtra("direct", 99);
                            startActivity(intent);
                            break;
                        }
                        case R.id.partial_request:
                            // Only an exact upper-case status match goes on to the cheque check.
                            // Any other status, including null, shows pd_msg.
                            if (Intrinsics.areEqual(loan != null ? loan.getDisbursal_status() : null, "PARTIALLY DISBURSED")) {
                                checkChequeDetails(loan);
                            } else {
                                Toast.makeText(requireContext(), R.string.pd_msg, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.pay_missing: {
                            Intent intent = new Intent(requireContext(), LoadDetailsActivityNew.class);
                            AppLogger.log("pay", "--->>>>");
                            intent.putExtra("loan_id", loan != null ? loan.getLoan_id() : null);
                            intent.putExtra("loan_no", loan != null ? loan.getLoan_no() : null);
                            intent.putExtra("loan_account_no", loan != null ? loan.getAccount_no() : null);
                            intent.putExtra("activity_type", "payMissing");
                            startActivity(intent);
                            break;
                        }
                    }

                } else {
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * True only for exactly one loan. With 0 loans (no list yet) or with several, onClick passes 1
     * to selectAction and the loan picker opens.
     */
    public final boolean hasSingleLoan() {
        AppLogger.log("loan size", "---->>" + loanCount);
        return loanCount == 1;
    }

    // TAG
    public final String getLogTag() {
        return logTag;
    }

    // show user option
    public final void showUserOptions() {
        // bottom layout
        getBinding().quickActions.applyLoan.setVisibility(View.VISIBLE);
        getBinding().quickActions.userActionsLayout.setVisibility(View.VISIBLE);
        // loan options
        getBinding().loanOptions.downloadLayout.setVisibility(View.VISIBLE);
        getBinding().userLoanSection.setVisibility(View.VISIBLE);
    }

    // hide user option
    public final void hideUserOptions() {
        // bottom layout
        getBinding().quickActions.applyLoan.setVisibility(View.GONE);
        getBinding().quickActions.uploadPhotos.setVisibility(View.GONE);
        getBinding().quickActions.userActionsLayout.setVisibility(View.GONE);
        getBinding().loanOptions.downloadLayout.setVisibility(View.GONE);
        getBinding().userLoanSection.setVisibility(View.GONE);
    }

    /**
     * A non-empty list gets a fresh adapter, restarts the timer for its size, hides the no-loan
     * layout and records LOAN_EXISTS as true. An empty list records false and shows the no-loan
     * layout. Exceptions are only logged.
     */
    public final void setupSlider(ArrayList list) {
        try {
            if (list.size() > 0) {
                setSliderViewAdapter(new SliderViewPagerAdapter(getChildFragmentManager(), list));
                getBinding().sliderViewPager.setAdapter(getSliderViewAdapter());
                startSliderTimer(list.size());
                getBinding().noLoanLayout.setVisibility(View.GONE);
                PrefsHelper.Companion.putBoolean("LOAN_EXISTS", true);
            } else {
                PrefsHelper.Companion.putBoolean("LOAN_EXISTS", false);
                getBinding().noLoanLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppLogger.log("ex", "-->>>" + e);
        }
    }

    /**
     * Sets the indicator count and schedules slider advances. With 3 pages, sliderPosition goes
     * from 0 to 1 to 2 and then wraps to 0, updating the indicator and animating the pager at each
     * step.
     */
    public final void startSliderTimer(final int listSize) {
        getBinding().pageIndicator.setCount(listSize);

        // advance the slider every 5 seconds after a 1 second delay
        Handler handler = new Handler();
        // The Handler is bound to the calling thread's looper, which is the main thread when
        // called from the slider observer. So this runnable touches views on that thread while the
        // Timer fires on its own thread.
        Runnable runnable = () -> {
            if (sliderPosition == listSize - 1) {
                sliderPosition = 0;
            } else {
                sliderPosition = sliderPosition + 1;
            }
            getBinding().pageIndicator.setSelection(sliderPosition);
            getBinding().sliderViewPager.setCurrentItem(sliderPosition, true);
        };

        // Cancelling the previous timer first keeps two timers from advancing the same pager when
        // a second slider list arrives.
        if (timer != null) {
            timer.cancel();
        }
        setTimer(new Timer());
        getTimer().schedule(new MainFragment$SliderTimerTask(handler, runnable), initialDelayMillis, periodMillis);
    }

    /**
     * Prepares the loan picker sheet, the slider pager, the badge and the WhatsApp opt-in. A peek
     * height of 0 together with the collapsed state hides the sheet fully until selectAction
     * expands it. A stored WHATS_APP_SWITCH of true hides the opt-in layout and skips the server
     * status check.
     */
    private final void setupBottomSheet() {
        // set visibility
        if (PrefsHelper.Companion.getBoolean("WHATS_APP_SWITCH")) {
            getBinding().whatsAppLayout.setVisibility(View.GONE);
        }

        // init bottom sheet
        setBottomSheetBehavior(BottomSheetBehavior.from(getBinding().bottomSheet));
        getBottomSheetBehaviorView().setPeekHeight(0);
        getBottomSheetBehaviorView().setState(BottomSheetBehavior.STATE_COLLAPSED);
        getBottomSheetBehaviorView().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(android.view.View view, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the scrim fades in
                // as the sheet rises.
                getBinding().backgroundSheet.setAlpha(slideOffset);
            }

            @Override
            public void onStateChanged(android.view.View view, int newState) {
                Intrinsics.checkNotNullParameter(view, "bottomSheet");
                AppLogger.log("newState", String.valueOf(newState));
                // Dragging shows the scrim. Expanded lets a tap on the scrim reach onClick, which
                // collapses the sheet. Collapsed hides the scrim, and any other state removes the
                // tap listener.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    getBinding().backgroundSheet.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    getBinding().backgroundSheet.setOnClickListener(MainFragment.this);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBinding().backgroundSheet.setVisibility(View.GONE);
                } else {
                    getBinding().backgroundSheet.setOnClickListener(null);
                }
            }
        });

        setupViewPager();

        // initial badge state
        updateCartBadge();

        // get WhatsApp Status
        AppLogger.log("sw", "--->>>" + PrefsHelper.Companion.getBoolean("WHATS_APP_SWITCH"));
        if (!PrefsHelper.Companion.getBoolean("WHATS_APP_SWITCH")) {
            checkWhatsAppStatus();
        }

        // Subscribe/Unsubscribe WhatsApp switch
        getBinding().whatsAppSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, "buttonView");
            // Only turning the switch on asks for confirmation, and OK opts in. Cancel or
            // dismissing turns the switch back off, which re-enters this listener with false and
            // does nothing.
            if (isChecked) {
                new MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.dialoge_msg).setPositiveButton(R.string.ok, (dialog, which) -> optInWhatsApp()).setNegativeButton(R.string.cancel, (dialog, which) -> getBinding().whatsAppSwitch.setChecked(false)).setOnCancelListener(dialog -> getBinding().whatsAppSwitch.setChecked(false)).show();
            }
        });

    }

    private final void setupViewPager() {
        getBinding().sliderViewPager.setClipToPadding(false);
        // Side padding with clipToPadding off lets neighbouring pages show at the edges. The
        // padding and margin values are in pixels.
        getBinding().sliderViewPager.setPadding(30, 0, 30, 0);
        getBinding().sliderViewPager.setPageMargin(5);

        getBinding().sliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with manual swipes as well as timer moves.
                getBinding().pageIndicator.setSelection(position);
            }
        });
    }

    /**
     * update cart badge counter
     */
    public final void updateCartBadge() {
        // Any non-zero count stored under EMAIL shows the badge, and zero hides it. onResume
        // reruns this each time the fragment returns to the foreground.
        int getUnReadCount = PrefsHelper.Companion.getInt("EMAIL");
        Log.e("count", "->>>" + getUnReadCount);
        if (getUnReadCount != 0) {
            ImageView imageView = getBinding().cartBadge;
            Intrinsics.checkNotNullExpressionValue(imageView, "cartBadge");
            ViewUtils.show(imageView);
        } else {
            ImageView imageView2 = getBinding().cartBadge;
            Intrinsics.checkNotNullExpressionValue(imageView2, "cartBadge");
            ViewUtils.hide(imageView2);
        }
    }

    /**
     * Opens or shares a downloaded PDF. openType 1 builds a content uri through the app's
     * FileProvider authority and sends ACTION_VIEW with a read grant. Any other value sends
     * ACTION_SEND with the raw file path as the stream. Every shown caller passes 1. A null
     * context does nothing, and when no app can handle the intent a toast is shown instead.
     */
    public final void openPdf(File file, Context nContext, int openType) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (nContext != null) {
            Intent intent;
            if (openType == 1) {
                setUri(FileProvider.getUriForFile(requireActivity(), "com.peltador.homeloan.provider", file));
                intent = new Intent(Intent.ACTION_VIEW);
            } else {
                setUri(Uri.parse(file.getAbsolutePath()));
                intent = new Intent(Intent.ACTION_SEND);
            }

            Log.e("uri", "->" + this.getUri());


            if (openType == 1) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(getUri(), "application/pdf");
            } else {
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, getUri());
            }
            try {
                startActivity(intent);
            } catch (Exception unused) {
                Toast.makeText(nContext, "No Active PDF Viewer Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void setUri(Uri uri2) {
        Intrinsics.checkNotNullParameter(uri2, "<set-?>");
        this.uri = uri2;
    }

    /**
     * Applies the cached USER_TYPE flag at once, then requests a fresh user type for the stored
     * mobile number. The result arrives in the user-type observer, which can switch the sections
     * and update the cache.
     */
    public final void initUserState() {
        PrefsHelper.Companion companion = PrefsHelper.Companion;
        if (companion.getBoolean("USER_TYPE")) {
            showUserOptions();
        } else {
            hideUserOptions();
        }
        getSharedViewModel().fetchUserType(companion.getString("MOBILE_NUMBER"));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCartBadge();
    }

    /**
     * Cancelling here stops slider ticks from running against a binding whose view is gone.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Asks the server whether this mobile number, prefixed with 91, has opted in. A result of
     * exactly "true" hides the opt-in layout. Any other successful body shows a snackbar that
     * stays until its OK action opts in. Failures and exceptions are ignored. Retrofit delivers
     * these callbacks on the Android main thread, so they can touch views.
     */
    public final void checkWhatsAppStatus() {

        try {
            Retrofit retrofit = MyApplication.getRetrofit("https://uat-api.lender.example/");
            Intrinsics.checkNotNull(retrofit);
            LoanApiService api = retrofit.create(LoanApiService.class);
            // fetch the WhatsApp opt-in status
            Call<NearestBranchResponse> call = api.getWhatsAppStatus("91" + PrefsHelper.Companion.getString("MOBILE_NUMBER"));
            Log.e("whatsapp4444", "->  " + call.request().url().url());
            call.enqueue(new Callback<NearestBranchResponse>() {
                @Override
                public void onFailure(Call<NearestBranchResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                }

                @Override
                public void onResponse(Call<NearestBranchResponse> call, Response<NearestBranchResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    try {
                        if (response.isSuccessful()) {
                            NearestBranchResponse mResponse = response.body();
                            Intrinsics.checkNotNull(mResponse);
                            if (Intrinsics.areEqual(mResponse.getResult(), "true")) {
                                getBinding().whatsAppLayout.setVisibility(View.GONE);
                                return;
                            }

                            Snackbar.make(getBinding().getRoot(), R.string.whatsAppp_text_snack, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, view -> optInWhatsApp()).setActionTextColor(ContextCompat.getColor(requireContext(), R.color.lightgrey)).show();
                        }
                    } catch (Exception e) {
                        AppLogger.log("exception", "--->>" + e);
                    }
                }
            });
        } catch (Exception e) {
            AppLogger.log("exception", "--->>" + e);
        }

    }

    /**
     * Records the opt-in and hides the layout before the request is sent, so the local flag is set
     * whatever the call returns. A failed call only shows a toast.
     */
    public final void optInWhatsApp() {
        PrefsHelper.Companion companion = PrefsHelper.Companion;
        companion.putBoolean("WHATS_APP_SWITCH", true);
        getBinding().whatsAppLayout.setVisibility(View.GONE);
        // call opt-in WhatsApp API
        Retrofit retrofit = MyApplication.getRetrofit("https://uat-api.lender.example/");
        Intrinsics.checkNotNull(retrofit);
        LoanApiService api = retrofit.create(LoanApiService.class);
        Call<NearestBranchResponse> call = api.whatsAppOptIn(companion.getString("MOBILE_NUMBER"), "OPT_IN", "live", "customer");
        Log.e("whatsapp", "->  " + call.request().url().url());
        call.enqueue(new Callback<NearestBranchResponse>() {
            @Override
            public void onFailure(Call<NearestBranchResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText(getContext(), "Something  Went Wrong on , Please try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<NearestBranchResponse> call, Response<NearestBranchResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    if (response.isSuccessful()) {
                        getBinding().whatsAppLayout.getVisibility();
                    }
                } catch (Exception ignored) {
                }

            }
        });
    }


    /**
     * Routes each listed view to onClick, which switches on the view id. A view that is not wired
     * here never reaches its case.
     */
    public final void setClickListeners(View view) {
        binding.footerMenu.actionSettings.setOnClickListener(this);
        binding.footerMenu.actionHelp.setOnClickListener(this);
        binding.quickActions.applyLoan.setOnClickListener(this);
        binding.quickActions.applicationStatus.setOnClickListener(this);
        binding.quickActions.welcomeLetter.setOnClickListener(this);
        binding.loanOptions.downloadMiniStatement.setOnClickListener(this);
        binding.quickActions.saathiRequest.setOnClickListener(this);
        binding.branchLocator.setOnClickListener(this);
        binding.product.setOnClickListener(this);
        binding.emiCal.setOnClickListener(this);
        binding.notificationIcon.setOnClickListener(this);
        binding.footerMenu.changePasswordSetting.setOnClickListener(this);
        binding.footerMenu.changeLangSetting.setOnClickListener(this);
        binding.footerMenu.extraSetting.setOnClickListener(this);
        binding.footerMenu.actionAboutUs.setOnClickListener(this);
        binding.footerMenu.callSetting.setOnClickListener(this);
        binding.footerMenu.faqSetting.setOnClickListener(this);
        binding.footerMenu.fac.setOnClickListener(this);
        binding.footerMenu.changeLangSetting.setOnClickListener(this);
        binding.loanOptions.cip.setOnClickListener(this);
        binding.loanOptions.payMissing.setOnClickListener(this);
        binding.loanOptions.downloadItCertificate.setOnClickListener(this);
        binding.quickActions.trackRequest.setOnClickListener(this);
        binding.loanOptions.partialRequest.setOnClickListener(this);
        binding.quickActions.uploadPhotos.setOnClickListener(this);
        binding.loanOptions.newRequestNew.setOnClickListener(this);

    }

    /**
     * Routes taps by view id. Plain entries open screens. Loan actions call selectAction with 0
     * when exactly one loan is known and with 1 otherwise, and the welcome letter, mini statement
     * and insurance actions first require the storage permission. New requests always pass 1, so
     * the picker opens even for a single loan.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {

            case R.id.application_status:
                startActivity(new Intent(getActivity(), CheckLeadStatusActivity.class));
                break;
            case R.id.apply_loan:
                // apply for new loan
                AppUtils.openApplyNow(getActivity(), -1, AppConstants.APPLY_NOW_TYPE, "");
                break;

            case R.id.saathi_request:
                PrefsHelper.Companion companion = PrefsHelper.Companion;
                String saathiTC = companion.getString("SAATHI_TERMS_CONDITION");
                // Only the exact string "true" under SAATHI_TERMS_CONDITION skips the terms
                // screen.
                if (Intrinsics.areEqual(saathiTC, "true")) {
                    // apply for new saathi loan
                    AppUtils.openApplyNow(getActivity(), -1, AppConstants.SAATHI_TYPE, "");
                } else {
                    Intent intent = new Intent(getActivity(), TnCActivity.class);
                    intent.putExtra("url_passed_type", "saathi");
                    startActivity(intent);
                }
                break;

            case R.id.branch_locator:
                startActivity(new Intent(getActivity(), BranchLocatorActivity.class));
                break;

            case R.id.emi_cal:
                startActivity(new Intent(getActivity(), EMICalculatorActivity.class));
                break;

            case R.id.track_request:
                // Opens request tracking with the first loan's number and account taken from the
                // list observer. Without a network connection it only shows a toast.
                if (AppUtils.isNetworkAvailable(getContext())) {
                    try {
                        Intent intent = new Intent(getActivity(), ShowRequestsActivity.class);
                        intent.putExtra("loan", loanNo);
                        intent.putExtra("loan_account_no", accountNo);
                        intent.putExtra("activity_type", "requestStatus");
                        startActivity(intent);
                    } catch (Exception unused) {
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.call_setting:
                AppUtils.dialCustomerCare(requireActivity());
                break;

            case R.id.faq_setting:
                startActivity(new Intent(getActivity(), FAQActivity.class));
                break;

            case R.id.action_help:
                // scroll to end
                getBinding().scrollView.fullScroll(View.FOCUS_DOWN);

                // A measured height of 0 counts as closed. Opening help first closes an open
                // settings panel. The calls use 180 dp as the open height, 500 ms to open and 200
                // ms to close.
                if (binding.footerMenu.helpLayout.getHeight() == 0) {
                    if (binding.footerMenu.SettingLayout.getHeight() != 0) {
                        binding.footerMenu.settingsDivider.setVisibility(View.VISIBLE);
                        ViewUtils.animateHeight(binding.footerMenu.SettingLayout, ViewUtils.dpToPx(180), 0, 200L);
                    }
                    binding.footerMenu.helpDivider.setVisibility(View.GONE);
                    ViewUtils.animateHeight(binding.footerMenu.helpLayout, 0, ViewUtils.dpToPx(180), 500L);
                } else {
                    binding.footerMenu.helpDivider.setVisibility(View.VISIBLE);
                    ViewUtils.animateHeight(binding.footerMenu.helpLayout, ViewUtils.dpToPx(180), 0, 200L);
                }
                break;


            case R.id.notification_icon:
                startActivity(new Intent(getActivity(), NotificationSingleActivity.class));
                break;

            case R.id.action_settings:
                // Mirrors the help case. Opening settings first closes an open help panel, so the
                // two panels are not left open together.
                if (binding.footerMenu.SettingLayout.getHeight() == 0) {
                    binding.footerMenu.settingsDivider.setVisibility(View.GONE);
                    if (binding.footerMenu.helpLayout.getHeight() != 0) {
                        binding.footerMenu.helpDivider.setVisibility(View.VISIBLE);
                        ViewUtils.animateHeight(binding.footerMenu.helpLayout, ViewUtils.dpToPx(180), 0, 200L);
                    }
                    ViewUtils.animateHeight(binding.footerMenu.SettingLayout, 0, ViewUtils.dpToPx(180), 500L);
                } else {
                    binding.footerMenu.settingsDivider.setVisibility(View.VISIBLE);
                    ViewUtils.animateHeight(binding.footerMenu.SettingLayout, ViewUtils.dpToPx(180), 0, 200L);
                }
                break;

            case R.id.change_password_setting:
                Intent intent2 = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent2);
                break;

            case R.id.action_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;

            case R.id.change_lang_setting:
                AppLogger.log("select langauge", "---->>>SELECTED_LANGUAGE " + Locale.getDefault().getLanguage() + "     " + AppConstants.LANGUAGE_REQUEST_CODE);
                Intent intent = new Intent(getActivity(), LanguageSelectionNavActivity.class);
                intent.putExtra("SELECTED_LANGUAGE", Locale.getDefault().getLanguage());
                // The chosen language comes back through onActivityResult under this request code.
                startActivityForResult(intent, AppConstants.LANGUAGE_REQUEST_CODE);
                break;

            case R.id.product:
                Intent intent3 = new Intent(getActivity(), ProductListActivity.class);
                intent3.putExtra("openType", 2);
                startActivity(intent3);
                break;

            case R.id.download_it_certificate:
                if (hasSingleLoan())
                    selectAction(R.id.download_it_certificate, 0);
                else
                    selectAction(R.id.download_it_certificate, 1);
                break;

            case R.id.welcome_letter:
                if (ensureStoragePermission()) {
                    if (hasSingleLoan()) {
                        selectAction(R.id.welcome_letter, 0);
                    } else {
                        selectAction(R.id.welcome_letter, 1);
                    }
                } else {
                    Toast.makeText(getContext(), "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.download_mini_statement:
                if (ensureStoragePermission()) {
                    if (hasSingleLoan()) {
                        selectAction(R.id.download_mini_statement, 0);
                    } else {
                        selectAction(R.id.download_mini_statement, 1);
                    }
                } else {
                    Toast.makeText(getContext(), "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.partial_request:
                if (hasSingleLoan()) {
                    selectAction(R.id.partial_request, 0);
                } else {
                    selectAction(R.id.partial_request, 1);
                }
                break;

            case R.id.new_request_new:
                selectAction(R.id.new_request_new, 1);
                break;

            case R.id.cip:
                if (ensureStoragePermission()) {
                    if (hasSingleLoan()) {
                        selectAction(R.id.cip, 0);
                    } else {
                        selectAction(R.id.cip, 1);
                    }
                } else {
                    Toast.makeText(getContext(), "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.pay_missing:
                if (hasSingleLoan()) {
                    selectAction(R.id.pay_missing, 0);
                } else {
                    selectAction(R.id.pay_missing, 1);
                }

                break;
            case R.id.upload_photos:
                AppLogger.log("upload photo", "--->>>");
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
                break;

            case R.id.fac:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                String recipientList = "customercare@lender.example";
                // Splitting on commas gives the array that EXTRA_EMAIL expects. A single address
                // gives a one-element array.
                String[] recipients = recipientList.split(",");

                // Recipient fields
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lender Support");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // Setting a package limits the intent to that one mail app, so the chooser can
                // offer only it.
                emailIntent.setPackage("com.google.android.gm");
                emailIntent.setType("message/rfc822");

                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                break;

            case R.id.backgroundSheet:
                // Reached only while the sheet is expanded, because the scrim's tap listener is
                // set in that state alone.
                getBottomSheetBehaviorView().setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /**
     * Acts only on the language request code with RESULT_OK. A selected language that differs from
     * the current default is applied when it is hi or en, and the post-login main activity is then
     * restarted. Any other language code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != AppConstants.LANGUAGE_REQUEST_CODE)
            return;

        if (resultCode == Activity.RESULT_OK) {
            String selectedLanguage = data.getStringExtra("SELECTED_LANGUAGE");
            AppLogger.log("selected langauage", "--->>>" + selectedLanguage);
            if (!Intrinsics.areEqual(selectedLanguage, Locale.getDefault().getLanguage())) {
                if (Intrinsics.areEqual(selectedLanguage, "hi")) {
                    AppLogger.log("selected langauage11111", "--->>>" + selectedLanguage);
                    AppLogger.log("selected langauage11111", "--->>>hi");
                    LocaleHelper.setLocale(getContext(), "hi");
                    restartMainActivity(requireActivity());

                } else if (Intrinsics.areEqual(selectedLanguage, "en")) {
                    AppLogger.log("selected langauage2222", "--->>>" + selectedLanguage);
                    LocaleHelper.setLocale(getContext(), "en");
                    restartMainActivity(requireActivity());
                }
            }
        }
    }

    /**
     * Finishes the host activity and starts a fresh PostLoginMainActivity through this fragment.
     */
    public final void restartMainActivity(Activity activity) {
        Intent intent = new Intent(activity, PostLoginMainActivity.class);
        activity.finish();
        startActivity(intent);
    }


    /**
     * Asks for unreleased cheques on this loan. An empty or null list opens the
     * partial-disbursement flow with the loan passed along. Otherwise a dialog shows the first
     * cheque's amount and disbursal date, and nothing else happens. A null body falls to the
     * catch, which shows a retry toast.
     */
    public final void checkChequeDetails(UserLoans userLoanList) {
        Retrofit retrofit = MyApplication.getRetrofit("https://uat-api.lender.example/");
        Intrinsics.checkNotNull(retrofit);
        LoanApiService api = retrofit.create(LoanApiService.class);
        PrefsHelper.Companion companion = PrefsHelper.Companion;
        Call<UnreleasedChequeResponse> call = api.getUnreleasedCheques(companion.getString("AUTH_TOKEN"), userLoanList.getLoan_no());
        Log.e("url", "->" + call.request().url().uri());
        AppLogger.log("token", "---->>>***");
        call.enqueue(new Callback<UnreleasedChequeResponse>() {
            @Override
            public void onFailure(Call<UnreleasedChequeResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ProgressBar progressBar = getBinding().pbr;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                ViewUtils.hide(progressBar);
                Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                AppLogger.log(getLogTag(), t.getMessage());
            }

            @Override
            public void onResponse(Call<UnreleasedChequeResponse> call, Response<UnreleasedChequeResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    ProgressBar progressBar = getBinding().pbr;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                    ViewUtils.hide(progressBar);
                    UnreleasedChequeResponse body = response.body();
                    Intrinsics.checkNotNull(body);
                    List<ChequeList> list = body.getResult();
                    // No pending cheques is the case that lets the request go ahead.
                    if (list == null || list.isEmpty()) {
                        Intent intent = new Intent(requireContext(), PDAutomationActivity.class);
                        intent.putExtra("loanUser", userLoanList);
                        startActivity(intent);
                        return;
                    }
                    UnreleasedChequeResponse body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    ArrayList<ChequeList> chequeList = body2.getResult();
                    // Only the first cheque is formatted, whatever the length of the list.
                    String txt = String.format(getResources().getString(R.string.cheque_msg), Arrays.copyOf(new Object[]{chequeList.get(0).getChequeAmount(), chequeList.get(0).getDisbursalDate()}, 2));
                    Intrinsics.checkNotNullExpressionValue(txt, "format(...)");
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
                    materialAlertDialogBuilder.setTitle(R.string.part_disbursement_title).setMessage(txt).setPositiveButton(R.string.ok, null).show();
                } catch (Exception e) {
                    AppLogger.log("Exception", "-->>" + e);
                    Toast.makeText(requireContext(), "Something , Went Wrong Please Try Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Starts a background download of an absolute url with open type 1, so the saved file opens in
     * a viewer.
     */
    public final void downloadBaseUrl(String baseUrl) {
        AppLogger.log("baseUrl", "---->>>>" + baseUrl);
        downloadInBackground(baseUrl, 1);
    }

    /**
     * Shows the spinner, then asks the server for the path of the given document type for this
     * loan. A result1 of "create case" hides the spinner and shows the nearby-branches message.
     * Any other value is appended to the server base url and downloaded in the background, and the
     * download callback hides the spinner later. A null body or result throws into the catch,
     * which hides the spinner and shows the error message.
     */
    public final void downloadDocument(final String path, String loanId, String accountNo) {
        ProgressBar progressBar = getBinding().pbr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
        ViewUtils.show(progressBar);

        // getting loan details from server
        Retrofit retrofit = MyApplication.getRetrofit("https://uat-api.lender.example/");
        Intrinsics.checkNotNull(retrofit);
        Call<DownloadDocResponce> call = retrofit.create(LoanApiService.class).downloadDocument(path, loanId, accountNo, PrefsHelper.Companion.getString("AUTH_TOKEN"));
        Log.e("url", "->" + call.request().url().uri());
        call.enqueue(new Callback<DownloadDocResponce>() {
            @Override
            public void onFailure(Call<DownloadDocResponce> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ProgressBar progressBar = getBinding().pbr;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                ViewUtils.hide(progressBar);
                Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                AppLogger.log(getLogTag(), t.getMessage());

            }

            @Override
            public void onResponse(Call<DownloadDocResponce> call, Response<DownloadDocResponce> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // response.body() is dereferenced directly, so a null body throws into the
                    // catch below.
                    if (Intrinsics.areEqual(response.body().result.result1, "create case")) {
                        ProgressBar progressBar = getBinding().pbr;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                        ViewUtils.hide(progressBar);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
                        alertDialog.setMessage(R.string.nearby_branches).setPositiveButton(R.string.ok, null).show();
                    } else {
                        String baseUrl = MyApplication.serverUrl("https://uat-api.lender.example");
                        downloadInBackground(baseUrl + response.body().result.result1, 1);
                    }
                } catch (Exception e) {
                    ProgressBar progressBar = getBinding().pbr;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                    ViewUtils.hide(progressBar);
                    Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    AppLogger.log(getLogTag(), e.getMessage());
                }
            }
        });
    }

    /**
     * Stores the action, then opens the loan picker when loanSize is 1. Any other value runs the
     * action at once with the first loan's stored ids; onClick passes 0 for the single-loan case.
     */
    public final void selectAction(int loanStatus, int loanSize) {
        AppLogger.log("loanSize", "---->>>" + loanSize);

        pendingActionId = loanStatus;
        if (loanSize == 1) {
            getBottomSheetBehaviorView().setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            performPendingAction();
        }
    }

    /**
     * Shows the spinner and starts the stored action for the first loan. The welcome letter and
     * mini statement download directly. The other listed ids fetch the loan's details, and the
     * loan-object observer finishes the work.
     */
    public final void performPendingAction() {
        getBinding().pbr.setVisibility(View.VISIBLE);
        AppLogger.log("state", "---->>>" + pendingActionId);
        AppLogger.log("loanID", "---->>>>" + loanId);
        AppLogger.log("loanNo", "---->>>>" + loanNo);
        switch (pendingActionId) {
            case R.id.partial_request: {
                // The first loan's account number identifies the loan. The result comes back
                // through the loan-object observer, which dispatches on pendingActionId.
                getMainViewModel().getSingleLoanDetails(accountNo);
                break;

            }
            case R.id.pay_missing: {
                AppLogger.log("state is ", "pay_missing");
                getMainViewModel().getSingleLoanDetails(accountNo);
                break;
            }
            case R.id.welcome_letter: {
                AppLogger.log("state is ", "welcome_letter");
                downloadDocument("welcomeletternew", loanId, accountNo);
                break;
            }
            case R.id.new_request_new: {
                AppLogger.log("state is ", "new_request");
                getMainViewModel().getSingleLoanDetails(accountNo);
                break;
            }
            case R.id.download_mini_statement: {
                AppLogger.log("state is ", "ministatement");
                downloadDocument("ministatement", loanId, accountNo);
                break;
            }
            case R.id.download_it_certificate: {
                AppLogger.log("state is ", "welcome_letter");
                getMainViewModel().getSingleLoanDetails(accountNo);
                break;
            }
            case R.id.cip: {
                AppLogger.log("state is ", "cip");
                getMainViewModel().getSingleLoanDetails(accountNo);
                break;
            }
        }
    }

    /**
     * Submits an insurance-policy request of type property or life. With code 200 and a non-null
     * result, "create case" and "duplicate" each hide the spinner and show their message. Any
     * other result is treated as a download url and fetched through downloadBaseUrl with open type
     * 1.
     */
    public final void submitInsuranceRequest(String loanNo, String type) {
        ProgressBar progressBar = getBinding().pbr;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
        ViewUtils.show(progressBar);

        Retrofit retrofit = MyApplication.getRetrofit("https://uat-api.lender.example/");
        Intrinsics.checkNotNull(retrofit);
        PrefsHelper.Companion companion = PrefsHelper.Companion;
        Call<NearestBranchResponse> call = retrofit.create(LoanApiService.class).requestInsurancePolicy(companion.getString("AUTH_TOKEN"), loanNo, type);
        Log.e("url", "->" + call.request().url().uri());
        call.enqueue(new Callback<NearestBranchResponse>() {
            @Override
            public void onFailure(Call<NearestBranchResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    ProgressBar progressBar = getBinding().pbr;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                    ViewUtils.hide(progressBar);
                    Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onResponse(Call<NearestBranchResponse> call, Response<NearestBranchResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    NearestBranchResponse body = response.body();
                    Intrinsics.checkNotNull(body);
                    // A code other than 200, or a null result, ends the callback without changing
                    // the screen.
                    if (body.getCode() == 200) {
                        NearestBranchResponse body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        if (body2.getResult() != null) {
                            NearestBranchResponse body3 = response.body();
                            Intrinsics.checkNotNull(body3);
                            String result = body3.getResult();
                            if (Intrinsics.areEqual(result, "create case")) {
                                ProgressBar progressBar = getBinding().pbr;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                                ViewUtils.hide(progressBar);
                                (new AlertDialog.Builder(requireContext())).setMessage(R.string.req_submited).setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null).show();
                            } else if (Intrinsics.areEqual(result, "duplicate")) {
                                ProgressBar progressBar = getBinding().pbr;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                                ViewUtils.hide(progressBar);
                                (new AlertDialog.Builder(requireContext())).setMessage(R.string.req_submited_duplicate).setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null).show();
                            } else {
                                NearestBranchResponse body4 = response.body();
                                Intrinsics.checkNotNull(body4);
                                downloadBaseUrl(body4.getResult());
                            }
                        } else {
                            return;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.log("Exception", "--->>>>" + e);
                }
            }
        });
    }

    public final void setBottomSheetBehavior(BottomSheetBehavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "<set-?>");
        this.bottomSheet = behavior;
    }

    /**
     * Throws UninitializedPropertyAccessException before setupBottomSheet has run. The return
     * after that call is never reached.
     */
    public final BottomSheetBehavior getBottomSheetBehaviorView() {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        if (bottomSheetBehavior != null) return bottomSheetBehavior;

        Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetBehavior");
        return null;
    }

    public final void setBinding(FragmentMainBinding mainBinding) {
        Intrinsics.checkNotNullParameter(mainBinding, "<set-?>");
        this.binding = mainBinding;
    }

    /**
     * Throws until onCreateView has set the binding. The return after the throwing call is never
     * reached.
     */
    public final FragmentMainBinding getBinding() {
        FragmentMainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            return mainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainView");
        return null;
    }

    public final UserTypeViewModel getSharedViewModel() {
        return (UserTypeViewModel) sharedViewModel.getValue();
    }

    public final ViewModelMainActivity getMainViewModel() {
        return (ViewModelMainActivity) mainViewModel.getValue();
    }

    public final SliderViewPagerAdapter getSliderViewAdapter() {
        SliderViewPagerAdapter sliderViewPagerAdapter = this.sliderViewAdapter;
        if (sliderViewPagerAdapter != null) {
            return sliderViewPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sliderViewAdapter");
        return null;
    }

    public final void setSliderViewAdapter(SliderViewPagerAdapter sliderViewPagerAdapter) {
        Intrinsics.checkNotNullParameter(sliderViewPagerAdapter, "<set-?>");
        this.sliderViewAdapter = sliderViewPagerAdapter;
    }

    /**
     * Throws if read before startSliderTimer has set a timer.
     */
    public final Timer getTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            return timer2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timer");
        return null;
    }

    public final void setTimer(Timer timer2) {
        Intrinsics.checkNotNullParameter(timer2, "<set-?>");
        this.timer = timer2;
    }

    public final Uri getUri() {
        Uri uri2 = this.uri;
        if (uri2 != null) {
            return uri2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uri");
        return null;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(FragmentMainBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    /**
     * Order matters here. selectAction reads the bottom sheet behavior, so the sheet is set up
     * before listeners are attached and no tap can reach it first. The observers are registered
     * after initUserState's request, and a LiveData observer still receives the latest value once
     * it starts observing.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        initUserState();
        observeViewModels(view);
        setupBottomSheet();
        setClickListeners(view);
    }

    /**
     * Runs the stored action for the loan picked in the sheet, using that loan's ids instead of
     * the first loan's, then collapses the sheet. Document actions download directly. The rest
     * fetch the loan's details and finish in the loan-object observer.
     */
    @Override
    public void onLoanClicked(UserLoans loanList) {
        Intrinsics.checkNotNullParameter(loanList, "loanList");
        getBinding().pbr.setVisibility(View.VISIBLE);
        AppLogger.log("state", "---->>>" + pendingActionId);
        switch (pendingActionId) {
            case R.id.download_it_certificate:
                AppLogger.log("state is ", "welcome_letter");
                getMainViewModel().getSingleLoanDetails(loanList.getAccount_no());

                break;
            case R.id.cip:
                AppLogger.log("state is ", "cip");
                getMainViewModel().getSingleLoanDetails(loanList.getAccount_no());

                break;

            case R.id.pay_missing:
                AppLogger.log("state is ", "pay_missing");
                getMainViewModel().getSingleLoanDetails(loanList.getAccount_no());

                break;
            case R.id.new_request_new:
                AppLogger.log("state is ", "new_request");
                getMainViewModel().getSingleLoanDetails(loanList.getAccount_no());
                break;

            case R.id.partial_request: {
                AppLogger.log("state is ", "partial_request" + loanList.getDisbursal_status());
                getMainViewModel().getSingleLoanDetails(loanList.getAccount_no());
                break;
            }

            case R.id.welcome_letter: {
                AppLogger.log("state is ", "welcome_letter");
                downloadDocument("welcomeletter", loanList.getLoan_id(), loanList.getAccount_no());
                break;
            }
            case R.id.download_mini_statement: {
                AppLogger.log("state is ", "ministatement");
                downloadDocument("ministatement", loanList.getLoan_id(), loanList.getAccount_no());
                break;
            }
        }

        // The sheet is collapsed for every action, including the direct downloads.
        getBottomSheetBehaviorView().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Copies the body to the file in 4096-byte chunks and returns whether the copy succeeded.
     * contentLength is only logged, and it is -1 when the size is unknown. A read or write
     * IOException returns false. If closing throws, the finally block returns false, and that
     * replaces the true already returned from the try.
     */
    public final boolean saveResponseBody(ResponseBody responseBody, File file) {
        Intrinsics.checkNotNullParameter(responseBody, "body");
        Intrinsics.checkNotNullParameter(file, "futureStudioIconFile");
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            byte[] fileReader = new byte[4096];
            long fileSize = responseBody.contentLength();
            inputStream = responseBody.byteStream();
            fileOutputStream = new FileOutputStream(file);
            long fileSizeDownloaded = 0;
            while (true) {
                // read returns -1 at end of stream, which ends the loop. Any other count is
                // written as it is, so a short last chunk is not padded.
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                Log.e(getLogTag(), "file download: " + fileSizeDownloaded + " of " + fileSize);
            }
            fileOutputStream.flush();
            return true;
        } catch (IOException e) {
            Log.e("exception1 ex", "->  " + e.getLocalizedMessage());
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e2) {
                Log.e("exception ex", "->  " + e2.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * Takes the file name from the last non-empty path segment, saves under a lender folder on
     * external storage and enqueues the request with long timeouts. For example, a url ending in
     * /docs/letter.pdf/ splits into parts ending with letter.pdf and an empty string; the empty
     * tail is dropped, so the file is named letter.pdf. Any exception, including a url with no
     * non-empty part, hides the spinner on the main thread.
     */
    private final void downloadFile(final String urll, final MainFragment fragment, final int openType) {
        try {

            List spilltedUrl = new Regex("/").split(urll, 0);

            // drop trailing empty parts of the split url
            List nonEmptyParts = CollectionsKt.emptyList();
            if (!spilltedUrl.isEmpty()) {
                ListIterator iterator = spilltedUrl.listIterator(spilltedUrl.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // previous() leaves nextIndex at the found part's index, so adding 1 gives
                        // the count of parts to keep.
                        nonEmptyParts = CollectionsKt.take(spilltedUrl, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] fileName = (String[]) nonEmptyParts.toArray(new String[0]);
            String actualFileName = fileName[fileName.length - 1];
            Intrinsics.checkNotNullExpressionValue(actualFileName, "get(...)");

            // storage directory
            File file = new File(Environment.getExternalStorageDirectory(), "lender");
            if (!file.exists()) file.mkdirs();

            // target file
            final File outputFile = new File(file, actualFileName);
            // Comparing canonical parents rejects names such as .. that resolve outside the
            // folder. The IOException lands in the catch below.
            File outputParent = outputFile.getCanonicalFile().getParentFile();
            if (outputParent == null || !outputParent.equals(file.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + actualFileName);
            }

            // Allows 180 s to connect or write and 300 s between reads.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).build();
            Log.e("body", "client captured");

            final Request request = new Request.Builder().url(urll).get().build();
            Log.e("body", "" + request.url().uri());
            // The Firebase Performance wrapper enqueues the call and records its timing. The
            // callback receives this fragment, the target file and the open type.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), new MainFragment$DownloadCallback(fragment, outputFile, openType));
        } catch (Exception e) {
            // The spinner is hidden through the activity's UI thread because this method runs on a
            // worker thread.
            fragment.requireActivity().runOnUiThread(() -> {
                ProgressBar progressBar = fragment.getBinding().pbr;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbr");
                ViewUtils.hide(progressBar);
            });
        }
    }
}

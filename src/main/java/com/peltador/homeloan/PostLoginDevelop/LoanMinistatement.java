/*
 * Shows a single loan's mini statement and lets the user download it as a document. onCreate reads
 * the loan number, account number and id from the launching intent, binds every view in initViews,
 * then calls loadLoanDetails, which fetches the loan by account number and fills the text views.
 * The download button calls downloadLoanSummary with the id and account number. Both requests
 * share the static dialogHelper, which is shown before each call and dismissed in its callbacks,
 * and both fall back to a snackbar on the coordinator layout when the network is down or the call
 * fails.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.DeltaLoan;
import com.peltador.homeloan.model.LoanDpd;
import com.peltador.homeloan.model.network.response.DownloadDocResponce;
import com.peltador.homeloan.model.network.response.LoanObjResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.CryptoUtil;
import unnamed.AppUtils;
import unnamed.LoadingDialog;
import unnamed.MainViewModel;
import unnamed.PrefsHelper;

public class LoanMinistatement extends MasterActivity {

    public TextView loanTypeText, loanStatusText, loanNumberText, emiAmountText, tenureText,
            upcomingEmiDateText, loanAmountText, interestRateText;

    public TextView accountNumberText, disbursementStatusText, headerTitle, receivedPrincipalText;

    public TextView interestTillDateText, principalTillDateText;

    public TextView emiLeftText, emiStatusText, rateMethodText, receivedInterestText;

    /**
     * Both are filled from the details response for loanAccountNo and are null until it arrives.
     */
    public LoanDpd loanDpd;
    public DeltaLoan deltaLoan;

    public Button downloadButton;
    /**
     * Read from the launching intent in onCreate: loanAccountNo keys both requests and every
     * lookup in the details response, while loanId is used only by the download.
     */
    public String loanNo, loanId, loanAccountNo;

    public CoordinatorLayout coordinatorLayout;

    public MainViewModel viewModel;

    public MyApplication application;

    public RelativeLayout backButton;

    public LinearLayout loanNumberLayout;

    /**
     * Static accessor used by the callbacks; because the field is static, every instance of this
     * activity shares one dialog helper.
     */
    public static LoadingDialog getDialogHelper() {
        return dialogHelper;
    }

    /**
     * One helper for the whole class, shown before each request and dismissed in that request's
     * callbacks.
     */
    public static LoadingDialog dialogHelper = new LoadingDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_loan_ministatement);

        application = ((MyApplication) getApplicationContext());

        // ViewModel scoped to this activity, used here only for event logging on download.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        backButton = findViewById(R.id.backButton);
        headerTitle = findViewById(R.id.header_title);

        // Any of these is null when its extra is missing, and loanAccountNo is passed straight
        // into both requests and the lookups.
        loanNo = getIntent().getStringExtra("loan_no");
        loanAccountNo = getIntent().getStringExtra("loan_account_no");
        loanId = getIntent().getStringExtra("loan_id");

        // Placeholder header until loadLoanDetails replaces it with the customer name.
        headerTitle.setText("Welcome");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initViews must run before loadLoanDetails, because that method's callbacks and offline
        // branch write to the views and the coordinatorLayout bound there.
        initViews();
        loadLoanDetails();
    }

    public void initViews() {

        loanTypeText = findViewById(R.id.Mini_loantype);
        loanStatusText = findViewById(R.id.Mini_loan_status);
        coordinatorLayout = findViewById(R.id.Mini_coordinatorLayout);

        loanNumberLayout = findViewById(R.id.ll_Mini_loanNumber);
        loanNumberText = findViewById(R.id.Mini_loanNumber);
        accountNumberText = findViewById(R.id.Mini_loanAccountNumber);
        disbursementStatusText = findViewById(R.id.Mini_disbursement_status);
        loanAmountText = findViewById(R.id.Mini_loanamountText);
        tenureText = findViewById(R.id.Mini_tenure);
        upcomingEmiDateText = findViewById(R.id.Mini_upcoming_emi_date);
        emiAmountText = findViewById(R.id.Mimi_emi_amount);
        emiLeftText = findViewById(R.id.number_of_emi_left);
        emiStatusText = findViewById(R.id.emi_status);
        interestRateText = findViewById(R.id.roi);
        receivedPrincipalText = findViewById(R.id.tvReceivedPrincipal);
        receivedInterestText = findViewById(R.id.tvReceivedInterest);
        principalTillDateText = findViewById(R.id.principleTillDate);
        interestTillDateText = findViewById(R.id.interest_till_date);
        rateMethodText = findViewById(R.id.tvRateMethod);


        downloadButton = findViewById(R.id.DownloadBtnMini);

        // Each tap logs an analytics event and requests the ministatement report for the same
        // loan, and repeated taps start separate requests.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.logEvent("download_loan_summary", "post_login", PrefsHelper.getString("999"));
                String reportType = "ministatement";
                downloadLoanSummary(reportType, loanId, loanAccountNo);
            }
        });
    }

    public void downloadLoanSummary(String type, String loanId, String loanAccountNo){
        // Network availability is checked first; when offline, the dialog is dismissed if one
        // exists, a no-internet snackbar is shown and no request is made.
        if(AppUtils.isNetworkAvailable(context)){
            dialogHelper.show(this, getResources().getString(R.string.please_wait));

            // The stored auth token travels as a request argument alongside the report type and
            // loan identifiers.
            String token = PrefsHelper.getString("AUTH_TOKEN");

            Call<DownloadDocResponce> call = MyApplication.mainApiService.downloadLoanDocument(type, loanId, loanAccountNo, token);

            Log.e("call", "->" + call.request().url().uri());

            call.enqueue(new Callback<DownloadDocResponce>() {
                @Override
                public void onResponse(Call<DownloadDocResponce> call, Response<DownloadDocResponce> response) {
                    // The dialog is dismissed before the body is inspected, so it closes even when
                    // the body is null, and in that case nothing else is shown.
                    getDialogHelper().getDialog().dismiss();
                    if (response.body() != null) {
                        DownloadDocResponce responce = response.body();
                        if (responce.code==200) {
                            // result1 is either the marker "create case" or a path to open; the
                            // marker only shows a confirmation alert whose OK button just closes
                            // it.
                            if(responce.result.result1.equals("create case")){
                                Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.Theme_AlertDialog);
                                AlertDialog.Builder alertbox = new AlertDialog.Builder(contextThemeWrapper);
                                alertbox.setMessage(R.string.req_submited);
                                alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                alertbox.show();
                            }else {
                                // result2 is formatted into the coins-won message; the literal
                                // text "null" and an empty string both mean no reward, so the
                                // effect is skipped.
                                if (!responce.result.result2.equals("null") && !responce.result.result2.equals("")){
                                    AppUtils.playRewardEffect(LoanMinistatement.this, getString(R.string.you_just_won_coins, responce.result.result2));
                                }
                                // result1 is appended unencoded to the base address.
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.serverUrl("https://uat-api.loanapp.example/") + responce.result.result1));
                                startActivity(i);
                            }
                        } else {
                            // Any other code gets a generic toast, since the dialog was already
                            // dismissed above.
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<DownloadDocResponce> call, Throwable t) {
                    // A transport failure dismisses the dialog and shows a generic error snackbar.
                    getDialogHelper().getDialog().dismiss();
                    AppUtils.showSnackbar(context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
                }
            });
        }
        else {
            if (getDialogHelper().getDialog() != null){
                getDialogHelper().getDialog().dismiss();
            }
            AppUtils.showSnackbar(context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
        }
    }

    public void loadLoanDetails() {
        if (AppUtils.isNetworkAvailable(context)) {

            // The dialog is shown before the call and dismissed at the start of both callbacks.
            dialogHelper.show(this, getResources().getString(R.string.please_wait));

            // The token and account number identify the loan to fetch; loanId is not used here.
            Call<LoanObjResponse> call = MyApplication.mainApiService.fetchLoanDetails(PrefsHelper.getString("AUTH_TOKEN"), loanAccountNo);

            Log.e("call", "->" + call.request().url().uri());

            call.enqueue(new Callback<LoanObjResponse>() {
                @Override
                public void onResponse(Call<LoanObjResponse> call, Response<LoanObjResponse> response) {
                    getDialogHelper().getDialog().dismiss();
                    if (response.body() != null) {
                        LoanObjResponse responce = response.body();
                        if (responce.code == 200) {
                            // A decryption failure is logged and does not stop the fields below
                            // from being filled.
                            try {
                                CryptoUtil.decrypt(response.body().result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("devtag", "Decryption failed: " + e.getMessage());
                            }
                            // Every field is read through getUserLoans with the same account
                            // number, so each line repeats that lookup.
                            headerTitle.setText("Welcome  " + responce.getUserLoans(loanAccountNo).getCust_name());
                            loanStatusText.setText(responce.getUserLoans(loanAccountNo).getLoan_status());
                            loanTypeText.setText(responce.getUserLoans(loanAccountNo).getLoan_purpose());

                            // An empty loan number hides its whole row instead of showing a blank
                            // value.
                            if (!responce.getUserLoans(loanAccountNo).getLoan_no().isEmpty()) {
                                loanNumberText.setText(responce.getUserLoans(loanAccountNo).getLoan_no());
                            } else {
                                loanNumberLayout.setVisibility(View.GONE);
                            }
                            accountNumberText.setText(responce.getUserLoans(loanAccountNo).getAccount_no());
                            disbursementStatusText.setText(responce.getUserLoans(loanAccountNo).getDisbursal_status());
                            // The amount is shown as returned with " (INR)" appended, so 2500000
                            // becomes "2500000 (INR)".
                            loanAmountText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getLoan_Amount() + " (INR)");
                            tenureText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getLoan_tenure());
                            upcomingEmiDateText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getNext_due_date());

                            emiAmountText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getLoan_emi_amount());
                            // emiStatusText starts out holding the EMI amount; when loanDpd is
                            // present below, it is replaced by Paid or Due.
                            emiStatusText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getLoan_emi_amount());

                            loanDpd = responce.getLoanDpd(loanAccountNo);
                            deltaLoan = responce.getDeltaLoan(loanAccountNo);

                            if (deltaLoan != null) {
                                emiLeftText.setText(String.valueOf(deltaLoan.getEmiLeft()));

                                deltaLoan.getInterestRate();
                                try {
                                    double interestRate = deltaLoan.getInterestRate();
                                    // Locale.US keeps a period as the decimal separator whatever
                                    // the device locale, so 8.5 is shown as "8.50%".
                                    interestRateText.setText(String.format(Locale.US, "%.2f", interestRate) + "%");
                                } catch (Exception e) {
                                    interestRateText.setText("N/A");
                                }

                                receivedPrincipalText.setText(AppUtils.formatAmount(String.valueOf(deltaLoan.getReceivePrincipal())));
                                receivedInterestText.setText(AppUtils.formatAmount(String.valueOf(deltaLoan.getReceiveInterest())));

                                if (deltaLoan != null) {
                                    interestTillDateText.setText(AppUtils.formatAmount(String.valueOf(deltaLoan.getReceivedInterestTillDate())));
                                    principalTillDateText.setText(AppUtils.formatAmount(String.valueOf(deltaLoan.getReceivedPrincipalTillDate())));
                                }
                            } else {
                                // Without delta data, four fields show N/A, and the till-date
                                // fields are left unchanged.
                                Log.e("LoanMinistatement", "DeltaLoan is null for account: " + loanAccountNo);
                                // Set default values
                                emiLeftText.setText("N/A");
                                interestRateText.setText("N/A");
                                receivedPrincipalText.setText("N/A");
                                receivedInterestText.setText("N/A");
                            }

                            // The rate method is set whether or not delta data exists.
                            rateMethodText.setText(responce.getUserLoans(loanAccountNo).getLoan_detail().getRateMethod());

                            if (loanDpd != null) {
                                // The status is Paid only when the total outstanding equals this
                                // month's instalment exactly: 12000 outstanding with a 12000
                                // instalment gives Paid, while 24000 with 12000 gives Due.
                                if ((loanDpd.getTotalOutstanding() - loanDpd.getCurrent_month_instalment()) == 0) {
                                    emiStatusText.setText("Paid");
                                } else {
                                    emiStatusText.setText("Due");
                                }
                            }
                        } else{
                            // Code 100 opens the information-pending dialog instead of the generic
                            // toast.
                            if (responce.code==100){
                                AppUtils.showInformationPendingDialog(LoanMinistatement.this,"",null);
                            }else {
                                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoanObjResponse> call, Throwable t) {
                    // Failure handling here matches the download request.
                    getDialogHelper().getDialog().dismiss();
                    AppUtils.showSnackbar(context.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
                }
            });
        } else {
            // When offline, no request is sent; the dialog is dismissed only if one has been
            // created, then a no-internet snackbar is shown.
            if (getDialogHelper().getDialog() != null){
                getDialogHelper().getDialog().dismiss();
            }

            AppUtils.showSnackbar(context.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
        }
    }
}

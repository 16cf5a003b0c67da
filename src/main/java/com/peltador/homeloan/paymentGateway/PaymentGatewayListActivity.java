/*
 * Shows the payment gateways enabled for a loan payment, runs the one the user picks, and returns
 * a status to the caller. setupViews reads the amount and activity type from the launching intent,
 * attaches the adapter and calls fetchPaymentMethods. If the server offers exactly one gateway,
 * that gateway starts at once; otherwise the list is shown. Razorpay runs in RazorPayActivity and
 * reports back through onActivityResult with request code 100. Easebuzz runs through
 * initiateEasebuzzPayment, EasebuzzInitiateCallback and the resultLauncher callback. Both paths
 * end in showSuccessDialog or finishWithStatus.
 */
package com.peltador.homeloan.paymentGateway;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.RazorPayActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.FinalRazor;
import com.peltador.homeloan.model.RazorDetail;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.request.EasebuzzInitiateLinkRequest;
import com.peltador.homeloan.model.network.request.EasebuzzRequest;
import com.peltador.homeloan.model.network.response.CaseResponse;
import com.peltador.homeloan.model.network.response.EasebuzzInitialteResponse;
import com.peltador.homeloan.model.network.response.EasebuzzResponse;
import com.peltador.homeloan.model.network.response.GatewayChildResponse;
import com.peltador.homeloan.model.network.response.GatewayParentResponse;
import com.peltador.homeloan.model.network.response.PropertyPaperRequestResponse;
import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.LoadingDialog;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;
import unnamed.StringUtils;
import unnamed.LoanApiService;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.ActivityPaymentGatewayBinding;

public final class PaymentGatewayListActivity extends AppCompatActivity {
    private ActivityPaymentGatewayBinding binding;
    private RazorDetail razorDetail;
    /**
     * Parsed from the amount extra in setupViews. It is sent as text in the Easebuzz initiation
     * request and rounded to whole units for savePaymentRequest, so 1499.6 is saved as 1500.
     */
    private double amount;
    private String amountText = "";
    private String activityType = "";
    private String customerName = "";
    private String mobileNumber = "";
    /**
     * Taken from the orderId extra or the gateway's txnid. It is passed back to the caller and to
     * the property paper request.
     */
    private String orderId = ""; //OrderId/TransactionId
    private String paymentStatus = "";
    private FinalRazor finalRazor;
    private UserLoans loan;
    private String loanAccountNo = ""; // Loan
    private String easePayId = ""; // easepayid
    private String addedOn = ""; // addedon
    private String txnAmount = ""; // amount
    /**
     * Custom options handed to the Easebuzz screen. onCreate creates them after setupViews, and
     * they hold only view_logo set to true.
     */
    private JSONObject json;
    /**
     * Shared by submitPropertyPaper, which shows it before the request and dismisses it in both
     * reply paths.
     */
    private LoadingDialog loadingHelper = new LoadingDialog();
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. It receives the Easebuzz screen's result, and a missing result
     * intent is treated as a cancellation with status 400.
     */
    private ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (data != null) {
                    // The plain status and orderId extras are read first as a fallback.
                    // String.valueOf turns a missing extra into the four-letter text "null", so
                    // the empty-status branch below runs only when the extra is present but empty.
                    paymentStatus= String.valueOf(data.getStringExtra("status"));
                    orderId= String.valueOf(data.getStringExtra("orderId"));
                    // The payment date is the device's local date when the result arrives, not a
                    // time reported by the gateway.
                    paymentDate= getCurrentDate();
                    data.getStringExtra("result");
                    data.getStringExtra("status");
                    String paymentResponse=data.getStringExtra("payment_response");
                    Log.e("PaymentResponse", String.valueOf(paymentResponse));
                    try {
                        // When the gateway's JSON payload is present, its fields replace the
                        // extras. getString throws if txnid, status, easepayid, addedon or amount
                        // is missing, and the catch then treats the payment as failed with status
                        // 300.
                        if ((paymentResponse!=null) && paymentResponse.length()>0){
                            JSONObject easebuzzJson= new JSONObject(paymentResponse);
                            orderId= easebuzzJson.getString("txnid");
                            paymentStatus= easebuzzJson.getString("status");
                            easePayId=easebuzzJson.getString("easepayid");
                            addedOn=easebuzzJson.getString("addedon");
                            txnAmount=easebuzzJson.getString("amount");

                            // The transaction is reported before its status is checked, so it is
                            // saved whether the payment succeeded, failed or was cancelled. The
                            // loan number comes from the stored Dues_Payment_Acc preference, not
                            // from the loan object.
                            savePaymentRequest(orderId,
                                    PrefsHelper.Companion.getString("Dues_Payment_Acc"),
                                    MathKt.roundToInt(amount));
                        }
                        // userCancelled maps to 400 and failure to 300. Success waits for the user
                        // to confirm the dialog before finishing with 200. Any other non-empty
                        // status matches no branch, so nothing happens and the screen stays open.
                        if (paymentStatus.length() > 0) {
                            if (paymentStatus.equals("userCancelled")) {
                                Toast.makeText(getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show(); // success | failure | userCancelled
                                finishWithStatus(400);
                            } else if (paymentStatus.equals("failure")) {
                                Toast.makeText(getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show();
                                finishWithStatus(300);
                            } else if (paymentStatus.equals("success")) {
                                String message = getString(R.string.payment_succuss_msg);
                                showSuccessDialog("Payment Successful !", message, 200);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show();
                            finishWithStatus(300);
                        }
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show();
                        finishWithStatus(300);
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show();
                    finishWithStatus(400);
                }
            }
    );

    /**
     * Backing list shared with the adapter. It is filled only when the server returns more than
     * one gateway.
     */
    ArrayList<GatewayChildResponse> paymentItems = new ArrayList<>();
    private PaymentGatewayAdapter paymentAdapter;
    /**
     * Set only by the Easebuzz result callback, so a Razorpay result finishes with this value
     * still empty.
     */
    private String paymentDate="";
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ActivityPaymentGatewayBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // setupViews starts the gateway fetch before json is created. Retrofit delivers the reply
        // on the main thread after onCreate returns, so a single-gateway Easebuzz launch still
        // finds json set.
        setupViews();
        json= new JSONObject();
        try {
            json.put("view_logo", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors let EasebuzzInitiateCallback read the options and the launcher of the
     * activity that created it.
     */
    public static JSONObject getCustomOptions(PaymentGatewayListActivity activity) {
        return activity.json;
    }

    public static ActivityResultLauncher<Intent> getResultLauncher(PaymentGatewayListActivity activity) {
        return activity.resultLauncher;
    }

    private void setupViews() {
        // A missing amount extra becomes the text "null", and parseDouble then throws, so the
        // caller must pass a numeric amount string.
        String amount = getIntent().getStringExtra("amount");
        amountText = String.valueOf(amount);
        activityType = String.valueOf(getIntent().getStringExtra("actype"));
        this.amount = Double.parseDouble(amountText);
        razorDetail = new RazorDetail();
        finalRazor = new FinalRazor();
        // The loan is the app-wide current selection. Any exception while reading it, including
        // from a null loan, is logged and leaves the name, mobile number and account number empty.
        loan = MyApplication
                .getInstance()
                .getUserLoans();
        try {
            if (loan.getCust_name() != null) {
                customerName = loan.getCust_name();
                mobileNumber = loan.getMobile_number();
                loanAccountNo = loan.getAccount_no();
            }
        }catch (Exception e){
            Log.e("PaymentException", e.toString());
        }
        getBinding().headerLayout.titleText.setText("Select Payment Method");

        paymentAdapter = new PaymentGatewayAdapter(this, paymentItems, new PaymentGatewayAdapter.PaymentClickListener() {
            @Override
            public void onPaymentSelected(@NonNull GatewayChildResponse item, @NonNull Context context) {
                PaymentGatewayAdapter.PaymentClickListener.PaymentSelectionHelper.dispatchPaymentSelected(this, item, context);

                String paymentMethodName = item.getPaymentMethodName();
                // The Razorpay check runs first and returns, so only names that fail it are tested
                // for Easebuzz. A name that matches neither does nothing.
                if (paymentMethodName != null && StringUtils.contains(paymentMethodName, "Razorpay", false, 2, null)) {
                    Intent intent = new Intent(context, RazorPayActivity.class);
                    intent.putExtra("amount", amountText);
                    intent.putExtra("actype", activityType);
                    // Request code 100 is the only one onActivityResult handles. RazorPayActivity
                    // gets the same amount text and activity type that this screen received.
                    startActivityForResult(intent, 100);
                    return;
                }
                String paymentMethodName1 = item.getPaymentMethodName();
                if (paymentMethodName1 != null && StringUtils.contains(paymentMethodName1, "Easebuzz", false, 2, null)) {
                    Log.e("TxnNo", String.valueOf(ThreadLocalRandom.current().nextInt()));
                    initiateEasebuzzPayment();
                }
            }
        });
        getBinding().recyclerView.setAdapter(paymentAdapter);

        getBinding().headerLayout.backButton.setOnClickListener(view -> {
            finish();
        });
        // The fetch runs last, so the adapter is attached before the reply can add items to
        // paymentItems.
        fetchPaymentMethods();
    }

    private void fetchPaymentMethods() {
        ProgressDialog progressDialog = new ProgressDialog(PaymentGatewayListActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        LoanApiService apiService = MyApplication.mainApiService;
        Call<GatewayParentResponse> call = apiService != null
                ? apiService.getEnabledPaymentGateways(PrefsHelper.Companion.getString("AUTH_TOKEN"))
                : null;

        Log.e("Payment URL", new Gson().toJson((call!=null ? call.request().url() : null)));
        if (call != null) {
            call.enqueue(new Callback<GatewayParentResponse>() {
                @Override
                public void onResponse(@NonNull Call<GatewayParentResponse> call, @NonNull Response<GatewayParentResponse> response) {

                    GatewayParentResponse parentResponse = response.body();
                    if (parentResponse != null) {
                        Integer code = parentResponse.getCode();
                        // Anything other than code 200 with at least one gateway leaves the list
                        // empty. The progress dialog is still dismissed below.
                        if (code != null && code == 200 && parentResponse.getResult().size() != 0) {
                            // A single gateway skips the list and starts immediately. Here the
                            // name must equal Razorpay or Easebuzz exactly; any other single name
                            // leaves an empty list on screen.
                            if (parentResponse.getResult().size() == 1 ) {
                                if ("Razorpay".equals(parentResponse.getResult().get(0).getPaymentMethodName())) {
                                    try {
                                        Intent myIntent = new Intent(PaymentGatewayListActivity.this, RazorPayActivity.class);
                                        myIntent.putExtra("amount", amountText);
                                        myIntent.putExtra("actype", activityType);
                                        // resolveActivity checks that the screen can be resolved
                                        // before starting it, so a missing declaration shows a
                                        // toast instead of throwing.
                                        if (myIntent.resolveActivity(PaymentGatewayListActivity.this.getPackageManager()) != null) {
                                            startActivityForResult(myIntent,100);
                                        } else {
                                            Toast.makeText(PaymentGatewayListActivity.this, "RazorPay screen not found", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(PaymentGatewayListActivity.this,
                                                "Unable to open RazorPay screen", Toast.LENGTH_SHORT).show();
                                    }

                                } else if ("Easebuzz".equals(parentResponse.getResult().get(0).getPaymentMethodName())) {
                                    Log.e("TxnNo", String.valueOf(ThreadLocalRandom.current().nextInt()));
                                    initiateEasebuzzPayment();
                                }
                            } else {
                                // With two or more gateways, all of them are appended for the user
                                // to choose from; nothing starts automatically.
                                paymentItems.addAll(parentResponse.getResult());
                            }
                            paymentAdapter.notifyDataSetChanged();
                        }
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<GatewayParentResponse> call, @NonNull Throwable t) {
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            });
        }
    }
    /**
     * Codes used throughout are 200 for success, 300 for failure or error, and 400 for
     * cancellation or no result. Only a successful Property payment skips the direct return; it
     * submits the property paper request instead. For example, Property with status 300 still
     * returns 300 to the caller here.
     */
    private void finishWithStatus(int status) {
        if ("Property".equals(activityType) && status == 200) {
            submitPropertyPaper(loanAccountNo,"property paper", paymentDate, orderId);
        } else {
            Intent intent = new Intent();
            intent.putExtra("status", String.valueOf(status));
            intent.putExtra("loanNumber", loan.getAccount_no());
            intent.putExtra("paymentDate", paymentDate);
            intent.putExtra("orderId", orderId);
            // RESULT_OK is set for every status, including failures, so the caller must read the
            // status extra to tell them apart.
            setResult(RESULT_OK, intent);
            finish();
        }

    }
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode==100)
            try {
                String status= data.getStringExtra("status");
                Log.e("status", "--->>>"+status);
                if (status != null) {
                    switch (status) {
                        case "200":
                            String message = getString(R.string.payment_succuss_msg);
                            showSuccessDialog("Payment Successful !", message, 200);
                            break;

                        case "300":
                            Toast.makeText(PaymentGatewayListActivity.this, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                            finishWithStatus(300);
                            break;

                        case "400":
                            Toast.makeText(PaymentGatewayListActivity.this, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                            finishWithStatus(400);
                            break;
                    }
                }

            }catch (Exception e){
                Log.e("Exception", "-->>"+e);
            }
    }

    /**
     * Single-button alert shown after the property paper request. Its button only finishes the
     * activity and sets no result, so the caller receives the default canceled result.
     */
    private void showAlert(String title, String message) {
        @SuppressLint("InflateParams") Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView textMessage;
        TextView text;
        TextView textTitle;
        TextView textYes;

        textMessage = dialog.findViewById(R.id.textMessage);
        textMessage.setText(message);

        textTitle = dialog.findViewById(R.id.alertTitle);
        textTitle.setText(title);

        text = dialog.findViewById(R.id.alertButtoncancel);
        text.setVisibility(View.GONE);

        textYes = dialog.findViewById(R.id.alertButton);
        textYes.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
        // The width is set after show, once the dialog's window has been laid out, so the dialog
        // spans the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The local date in the form yyyy-MM-dd, used as the payment date sent to the caller and to
     * the property paper request.
     */
    public final String getCurrentDate() {
        LocalDateTime current = LocalDateTime.now();
        DateTimeFormatter formatter_date = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String current_date = current.format(formatter_date);
        return current_date;
    }

    /**
     * Builds the initiation request from the parsed amount, the customer fields and the stored
     * loan number, then posts it. EasebuzzInitiateCallback then closes the dialog and opens the
     * payment screen. The amount goes through String.valueOf of a double, so 1500 is sent as
     * "1500.0".
     */
    public final void initiateEasebuzzPayment() {
        ProgressDialog dialog = new ProgressDialog(PaymentGatewayListActivity.this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        EasebuzzInitiateLinkRequest request = new EasebuzzInitiateLinkRequest();
        request.setAmount(String.valueOf(amount));
        request.setEmail("test@mail.example");
        request.setLoanNo(PrefsHelper.Companion.getString("Dues_Payment_Acc"));
        request.setFirstName(customerName);
        request.setPhone(mobileNumber);
        // An activity type of Property sends product info PropertyPaper; any other value sends
        // PayDues with a matching description.
        if (activityType.equals("Property")) {
            request.setProductInfo("PropertyPaper");
            request.setDescription("Payment by New Customer app for Property Paper");
        } else {
            request.setProductInfo("PayDues");
            request.setDescription("Payment by New Customer app");
        }

        Retrofit retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.example/"));
        LoanApiService loanApiService = retrofit.create(LoanApiService.class);
        Call<EasebuzzInitialteResponse> mService = MyApplication.mainApiService.initiatePayment(
                PrefsHelper.Companion.getString("AUTH_TOKEN"), request);
        Log.e("InitialteURL", String.valueOf(mService!=null ? mService.request().url().url():null));
        Log.e("InitialteRequest", new Gson().toJson(request));

        if (mService != null) {
            mService.enqueue(new EasebuzzInitiateCallback(dialog, this));
        }
    }

    public final String getActivityType() {
        return activityType;
    }

    public final String getAmountText() {
        return amountText;
    }

    public final ActivityPaymentGatewayBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityPaymentGatewayBinding activityPaymentGatewayBinding) {
        this.binding = activityPaymentGatewayBinding;
    }

    public final LoadingDialog getLoadingHelper() {
        return this.loadingHelper;
    }

    /**
     * Shows the result message and calls finishWithStatus(status) only when OK is pressed. The
     * dialog can be cancelled, so a back press closes it without finishing and leaves the user on
     * the list.
     */
    public final void showSuccessDialog(String title, String message, int status) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView textMessage = dialog.findViewById(R.id.textMessage);
        textMessage.setText(message);

        TextView textTitle = dialog.findViewById(R.id.alertTitle);
        textTitle.setText(title);

        TextView text = dialog.findViewById(R.id.alertButtoncancel);
        // The cancel button is hidden, leaving OK as the only button; the listener set below
        // applies only if it is shown.
        text.setVisibility(View.GONE);

        TextView textYes = dialog.findViewById(R.id.alertButton);
        textYes.setText(getResources().getString(R.string.ok));
        textYes.setOnClickListener(view -> {
            dialog.dismiss();
            finishWithStatus(status);
        });

        text.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends the property paper request for the loan after a successful property payment and shows
     * the returned case number through showAlert. The network check uses the context held by
     * MasterActivity.
     */
    public final void submitPropertyPaper(String Loan, String type, String paymentDate, String orderId){
        if (AppUtils.isNetworkAvailable(MasterActivity.context)) {
            loadingHelper.show(PaymentGatewayListActivity.this, getResources().getString(R.string.please_wait));
            Call<PropertyPaperRequestResponse> call = MyApplication.mainApiService.getPropertyPaper(Loan,type,"708",paymentDate, orderId,
                    PrefsHelper.Companion.getString("AUTH_TOKEN"));
            Log.e("call","->"+call.request().url().uri()+Loan+type);
            Log.e("Request",paymentDate+" "+orderId+" "+Loan);
            call.enqueue(new Callback<>() {
                @Override
                public void onResponse(Call<PropertyPaperRequestResponse> call, Response<PropertyPaperRequestResponse> response) {
                    // The loading dialog is dismissed first on every reply. A missing or empty
                    // result list shows nothing and leaves this screen open.
                    loadingHelper.getDialog().dismiss();
                    Log.e("Response", new Gson().toJson(response.body()));
                    if(response.body() != null && response.body().getResult() != null && !response.body().getResult().isEmpty()){
                        List<CaseResponse> list= response.body().getResult();
                        // A missing case number counts as failure. Otherwise the server's message
                        // is shown if present, or the stock submitted text if not, followed by the
                        // case number. For a one-line message, trimIndent removes the blank edge
                        // lines and the shared indent, so "Saved" with case C1 becomes "Saved" and
                        // "Case Number : C1" on two lines.
                        if(list.get(0).getCaseNumber()==null || list.get(0).getCaseNumber().length()==0) {
                            Toast.makeText(PaymentGatewayListActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(list.get(0).getMessage()==null || list.get(0).getMessage().length()==0){
                            showAlert(getResources().getString(R.string.property_req_submited),
                                    StringsKt.trimIndent("\n                                    " + getResources().getString(R.string.prof_req_submited) + "\n                                    Case Number : " + list.get(0).getCaseNumber() + "\n                                    ")
                            );
                        }else {
                            showAlert(getResources().getString(R.string.property_req_submited),
                                    StringsKt.trimIndent("\n                                    " + list.get(0).getMessage() + "\n                                    Case Number : " + list.get(0).getCaseNumber() + "\n                                    ")
                            );
                        }
                    }
                }
                @Override
                public void onFailure(Call<PropertyPaperRequestResponse> call, Throwable t) {
                    loadingHelper.getDialog().dismiss();
                    Toast.makeText(PaymentGatewayListActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            loadingHelper.getDialog().dismiss();
            Toast.makeText(PaymentGatewayListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reports the Easebuzz transaction id, the loan number and the whole-unit amount to the
     * server. The reply code is read but does not change the flow; only a network failure is shown
     * to the user, as a toast.
     */
    public final void savePaymentRequest(String txnNo, String loanNo, int amoutPay) {
        final EasebuzzRequest request = new EasebuzzRequest();
        request.setOrderId(txnNo);
        request.setLoanNo(loanNo);
        request.setAmount(amoutPay);
        LoanApiService apiService = MyApplication.mainApiService;
        Call<EasebuzzResponse> call = apiService != null
                ? apiService.confirmEasebuzzPayment(PrefsHelper.Companion.getString("AUTH_TOKEN"), request)
                : null;
        Log.e("SavePaymentRequest", new Gson().toJson(request));

        if (call != null) {
            call.enqueue(new Callback<EasebuzzResponse>() {
                @Override
                public void onResponse(@NonNull Call<EasebuzzResponse> call,
                                       @NonNull Response<EasebuzzResponse> response) {
                    EasebuzzResponse serviceResponse = response.body();
                    if (serviceResponse != null) {
                        serviceResponse.getCode();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<EasebuzzResponse> call,
                                      @NonNull Throwable t) {
                    Toast.makeText(PaymentGatewayListActivity.this,
                            getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

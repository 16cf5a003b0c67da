/*
 * Runs one loan repayment through Razorpay and hands the outcome back to the activity that started
 * it. onCreate reads the amount extra and the current loan from MyApplication, then calls
 * createOrder, which posts a RazorDetail to the loan API to get an order id. On success,
 * openCheckout opens the Razorpay Checkout screen. Checkout reports back through onPaymentSuccess
 * or onPaymentError. A completed payment goes to verifyPayment, which confirms it with the server.
 * Every path ends in finishWithResult, which returns status 200, 300 or 400 along with the loan
 * number, order id and payment date held in fields.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.FinalRazor;
import com.peltador.homeloan.model.RazorDetail;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.response.RazorResponse;
import com.peltador.homeloan.model.network.response.RazorSuccessResponse;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppLogger;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RazorPayActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Raw amount text from the "amount" extra; createOrder, openCheckout and verifyPayment all
     * parse this same string, so it must stay as numeric text.
     */
    public String amountText = "";
    public String accountType = "";
    public String errorMessage = "";
    public double amountValue;
    public String referenceId = "";
    public String paymentMethod = "";
    /**
     * Set only in verifyPayment, so results finished before a confirmation carry the initial empty
     * string for orderId and paymentDate.
     */
    public String orderId = "";
    public String paymentDate = "";
    /**
     * Both request bodies are created in onCreate; createOrder and verifyPayment fill them in, and
     * verifyPayment replaces finalRazor with a new instance.
     */
    public RazorDetail razorDetail;
    public FinalRazor finalRazor;
    /**
     * The loan taken from MyApplication at creation; every request, checkout prefill and result
     * reads its account number, so it must be set before any other method runs.
     */
    public UserLoans loan;

    /**
     * The result code is always RESULT_OK, so the caller must read the "status" string extra to
     * tell outcomes apart: "200" confirmed, "300" cancelled in checkout, "400" any failure.
     */
    public final void finishWithResult(int statusCode) {
        Intent intent = new Intent();
        intent.putExtra("status", String.valueOf(statusCode));
        intent.putExtra("loanNumber", loan.getAccount_no());
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentDate", paymentDate);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Today's local date in year-month-day form with no time part, stored as paymentDate once a
     * payment is confirmed.
     */
    public final String currentDate() {
        LocalDateTime now = LocalDateTime.now();
        String nowString = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        return nowString;
    }

    /**
     * First network step: copies the loan's name, account number and mobile number into
     * razorDetail with the amount, then requests an order id asynchronously. Errors thrown while
     * building or enqueueing the call finish with 400 directly; failures inside the callback
     * finish through finishWithStatus.
     */
    public final void createOrder(String amount) {
        try {
            razorDetail.setAmount(amount);
            StringBuilder builder = new StringBuilder();
            // Appending to a fresh StringBuilder turns each loan field into text; a null field
            // becomes the text "null" rather than throwing.
            razorDetail.setName(builder.append(loan.getCust_name()).toString());
            builder = new StringBuilder();
            razorDetail.setLoanNo(builder.append(loan.getAccount_no()).toString());
            builder = new StringBuilder();
            razorDetail.setPhone(builder.append(loan.getMobile_number()).toString());
            Gson gson = new Gson();
            RazorDetail detail = razorDetail;

            Log.e("data", "-> " + gson.toJson(detail));
            Retrofit retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.lender.example/"));
            Intrinsics.checkNotNull(retrofit);
            LoanApiService apiService = (LoanApiService) retrofit.create(LoanApiService.class);
            // The saved AUTH_TOKEN preference is sent as the authorization argument;
            // SetupPasswordActivity stores it with the "Bearer " prefix already applied.
            Call call = apiService.createRazorPayOrder(PrefsHelper.Companion.getString("AUTH_TOKEN"), razorDetail);
            Log.e("getOrderId", "->  " + call.request().url().url());
            call.enqueue(new Callback() {
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Toast.makeText(RazorPayActivity.this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
                    finishWithStatus(RazorPayActivity.this, 400);
                }

                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Log.e("response", "----->>>>>" + response.code());
                    // Only a 2xx response goes on to checkout; transport failures, error codes and
                    // a missing body all end the activity with 400.
                    if (response.isSuccessful()) {
                        try {
                            RazorResponse orderResponse = (RazorResponse) response.body();
                            Intrinsics.checkNotNull(orderResponse);
                            // The Razorpay order id from the response is what openCheckout passes
                            // as order_id; reading it throws into the catch below if the body or
                            // its result is null.
                            String razorOrderId = orderResponse.getResult().getId();
                            launchCheckout(RazorPayActivity.this, razorOrderId, amount);
                            // Runs after the Checkout screen has been asked to open, so a failure
                            // to open has already finished the activity with 400 inside
                            // openCheckout.
                            showMessage(RazorPayActivity.this, "Loans -  Payment initiated");
                        } catch (Exception e) {
                            Toast.makeText(RazorPayActivity.this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
                            finishWithStatus(RazorPayActivity.this, 400);
                        }
                    } else {
                        Toast.makeText(RazorPayActivity.this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        finishWithStatus(RazorPayActivity.this, 400);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception", "---");
            Toast.makeText(this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
            finishWithResult(400);
        }
    }

    /**
     * Second network step, after Checkout succeeds: sends the order id, loan number and rounded
     * amount to the confirmation endpoint, finishing with 200 on a 2xx reply and 400 otherwise.
     */
    public final void verifyPayment(final PaymentData response) {
        finalRazor = new FinalRazor();
        finalRazor.setOrderId(response.getOrderId());
        finalRazor.setLoanNo(loan.getAccount_no());
        // The server gets whole rupees, rounded half up: "1500.50" becomes Math.round(1500.5) =
        // 1501, then it is cast from long to int.
        finalRazor.setAmount((int) Math.round(Double.parseDouble(amountText)));
        orderId = response.getOrderId();
        // orderId and paymentDate are recorded before the call is sent, so they reach the result
        // intent whether confirmation succeeds or fails.
        paymentDate = currentDate();
        Gson gson = new Gson();

        FinalRazor razor = finalRazor;
        AppLogger.error("razorSuccessdata", "-> " + gson.toJson(razor));
        Retrofit retrofit = MyApplication.getRetrofit(MyApplication.serverUrl("https://uat-api.lender.example/"));
        Intrinsics.checkNotNull(retrofit);
        LoanApiService apiService = (LoanApiService) retrofit.create(LoanApiService.class);
        final Call call = apiService.confirmRazorPaySuccess(PrefsHelper.Companion.getString("AUTH_TOKEN"), finalRazor);

        Log.e("getOrderId", "->  " + call.request().url().url());
        call.enqueue(new Callback() {
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText(RazorPayActivity.this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
                finishWithStatus(RazorPayActivity.this, 400);
            }

            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.e("response", "----->>>>>" + response.code());
                RazorSuccessResponse successResponse = (RazorSuccessResponse) response.body();
                // Unsuccessful responses carry no body
                if (successResponse != null) {
                    Log.e("response", "----->>>>>" + successResponse.getResult());
                }
                // A non-null body alone is not treated as success; only the HTTP status decides
                // between 200 and 400.
                if (response.isSuccessful()) {
                    showMessage(RazorPayActivity.this, "Loans -  Payment Successful");
                    finishWithStatus(RazorPayActivity.this, 200);
                } else {
                    Toast.makeText(RazorPayActivity.this, "Something , Went Wrong Please try again", Toast.LENGTH_SHORT).show();
                    finishWithStatus(RazorPayActivity.this, 400);
                }
            }
        });
    }

    /**
     * Builds the Checkout options and opens the Razorpay screen for the given order; any exception
     * while building or opening shows the message and finishes with 400.
     */
    public final void openCheckout(String orderId, String amount) {
        Checkout checkout = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Finance Ltd");
            // A missing "actype" extra is stored by onCreate as the text "null", so it falls
            // through to the general description.
            if (accountType.equals("Property"))
                options.put("description", "Payment by New Customer app for Property Paper");
            else
                options.put("description", "Payment by New Customer app");
            options.put("image", "https://www.lender.example/image/logo.png");
            options.put("currency", "INR");

            // amount in paise
            options.put("amount", Math.round(Double.parseDouble(amount) * 100));
            // The order id must be the one returned by createOrder, so that the PaymentData in
            // onPaymentSuccess carries it back for verifyPayment. The amount above is converted
            // from rupees to paise, so "1500.50" becomes Math.round(150050.0) = 150050.
            options.put("order_id", orderId);
            JSONObject notes = new JSONObject();
            // The loan number travels as a note on the payment itself, separate from the order
            // request.
            notes.put("LoanNumber", loan.getAccount_no());

            JSONObject prefill = new JSONObject();
            prefill.put("email", "");
            prefill.put("contact", loan.getMobile_number());
            prefill.put("name", loan.getCust_name());
            options.put("prefill", prefill);

            options.put("notes", notes);
            Activity activity = this;
            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            finishWithResult(400);
        }

    }


    /**
     * Gathers the loan's customer and product details together with amountValue under
     * display-style keys; any exception is logged and swallowed, so callers continue regardless.
     */
    public final void trackEvent(String message) {
        try {
            HashMap<Object, Object> attributes = new HashMap<>();
            attributes.put("Customer Name", loan.getCust_name());
            attributes.put("Phone", "91" + loan.getMobile_number());
            attributes.put("Loan id", loan.getLoan_id());
            attributes.put("Loan no", loan.getAccount_no());
            attributes.put("Amount", amountValue);
            attributes.put("Product", loan.getLoan_product());
            attributes.put("Disbursal Flag", loan.getDisbursal_status());
        } catch (Exception e) {
            AppLogger.error("errorWebEngage", "---->>>>" + e);
        }
    }

    /**
     * The order of steps matters: Checkout is preloaded and razorDetail, finalRazor and loan are
     * all set before createOrder, which reads them. An empty amount finishes at once with 400,
     * before any request is made.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Checkout.preload(this);
        String amountExtra = this.getIntent().getStringExtra("amount");
        amountText = amountExtra == null ? "" : amountExtra;
        // String.valueOf turns a missing extra into the four-letter text "null", so accountType is
        // never null.
        accountType = String.valueOf(this.getIntent().getStringExtra("actype"));


        this.razorDetail = new RazorDetail();
        this.finalRazor = new FinalRazor();
        MyApplication application = MyApplication.getInstance();
        Intrinsics.checkNotNull(application);
        this.loan = application.getUserLoans();

        CharSequence amountChars = this.amountText;
        if (amountChars == null || amountChars.length() == 0) {
            this.finishWithResult(400);
            return;
        }

        // The non-empty amount must parse as a decimal number; for example "2500" becomes 2500.0,
        // which trackEvent reports.
        this.amountValue = Double.parseDouble(amountText);
        this.createOrder(amountText);
    }

    /**
     * Called by Checkout when the payment fails or the user backs out; tracking runs inside try so
     * that the activity still finishes.
     */
    public void onPaymentError(int code, String description, PaymentData data) {
        try {
            String responsePayment = "Loans -  Payment cancelled";
            Log.e("onPaymentError", "--->>>" + description);
            Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show();
            trackEvent(responsePayment + " / " + description);
        } catch (Exception e) {
            AppLogger.error("onPaymentError", "Exception in onPaymentError" + e);
        }
        // Outside the try, so a cancelled or failed checkout always returns status 300.
        finishWithResult(300);
    }

    /**
     * onPaymentSuccess uses LocalDateTime through verifyPayment and currentDate, which needs API
     * level 26. Checkout calls it with the payment id and PaymentData.
     */
    @RequiresApi(
            api = 26
    )
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        try {
            // Both the payment id and the order id inside data must be non-empty before the server
            // is asked to confirm the payment.
            if (paymentId != null && paymentId.length() != 0) {
                Intrinsics.checkNotNull(data);
                CharSequence paymentOrderId = data.getOrderId();
                if (paymentOrderId != null && paymentOrderId.length() != 0) {
                    AppLogger.error("onPaymentSuccess", "--->>>>" + paymentId + data.getOrderId());
                    verifyPayment(data);
                    return;
                }
            }
            Toast.makeText(this, "Exception in onPaymentSuccess", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.error("", "Exception in onPaymentSuccess" + e);
            // A thrown exception, for example a null data, finishes with 400.
            finishWithResult(400);
        }
    }


    /**
     * Static forwarders that let the anonymous Retrofit callbacks reach instance methods through
     * the activity reference they are given.
     */
    public static final void showMessage(RazorPayActivity activity, String message) {
        activity.trackEvent(message);
    }

    public static final void finishWithStatus(RazorPayActivity activity, int statusCode) {
        activity.finishWithResult(statusCode);
    }

    public static final void launchCheckout(RazorPayActivity activity, String orderId, String amount) {
        activity.openCheckout(orderId, amount);
    }

}

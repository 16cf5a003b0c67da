/*
 * Shows a loan top-up offer for the loan number passed in the launch intent. onCreate reads that
 * number and calls fetchLead, whose callback hands the first returned lead to renderLead.
 * renderLead inflates either an offer layout or an under-process layout, and bindOfferButtons
 * wires its buttons. Accepting the offer calls updateLead, and a success message from the server
 * opens showSuccessDialog, which closes the activity. Both network calls share one lazily created
 * loading dialog: it is shown before each call is enqueued and dismissed in every callback.
 */
package com.peltador.homeloan.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.PeltadorPlusLeadResponse;
import com.peltador.homeloan.model.PeltadorPlusUpdateRequest;
import com.peltador.homeloan.model.PeltadorPlusUpdateResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LoadingDialog;
import kotlin.text.StringsKt;
import kotlin.Pair;
import unnamed.NewLoanTopUpBinding;
import unnamed.StringUtils;
import unnamed.LoanApiService;
import unnamed.AppUtils;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class NewLoanTopUpActivity extends MasterActivity {

    /**
     * Only fetchLead sets this; updateLead keeps its call in a local variable.
     */
    public Call activeCall;
    public NewLoanTopUpBinding binding;
    /**
     * Set from the "loan_number" intent extra. onAcceptOffer also uses it as the analytics loan
     * number, or "" when it is absent.
     */
    public String loanNumber;
    /**
     * Nothing is created until getLoadingDialog first reads the value, and the same instance is
     * reused for both network calls.
     */
    public final Lazy loadingDialog = LazyKt.lazy(() -> createLoadingDialog());

    /**
     * The anonymous callbacks and listeners below reach the activity through these static helpers.
     */
    public static final LoadingDialog getLoadingDialogOf(NewLoanTopUpActivity newLoanTopUpActivity) {
        return newLoanTopUpActivity.getLoadingDialog();
    }

    public static final void onLeadFetched(NewLoanTopUpActivity newLoanTopUpActivity, PeltadorPlusLeadResponse peltadorPlusLeadResponse) {
        newLoanTopUpActivity.renderLead(peltadorPlusLeadResponse);
    }

    public static final void showSuccessDialogOf(NewLoanTopUpActivity newLoanTopUpActivity) {
        newLoanTopUpActivity.showSuccessDialog();
    }

    /**
     * Asks the server for the lead of this loan number and renders the first entry of the returned
     * list. With no network it shows a toast and returns before the loading dialog is shown, so
     * there is nothing to dismiss.
     */
    private final void fetchLead(String loanNumber) {
        Request request;
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        LoadingDialog loadingDialog2 = getLoadingDialog();
        if (loadingDialog2 != null) {
            loadingDialog2.show(this, getString(R.string.please_wait));
        }
        LoanApiService apiService = MyApplication.apiService;
        // Throws if the application has not yet created the API service, so the call below is
        // never built.
        Intrinsics.checkNotNull(apiService);
        this.activeCall = apiService.getPeltadorPlusLead("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", loanNumber);
        if (this.activeCall != null) {
            request = this.activeCall.request();
        } else {
            request = null;
        }
        if (request != null) {
            // Logs a curl-style line with the method, URL and header names. The header values are
            // masked.
            StringBuilder sb = new StringBuilder("curl -X " + request.method() + " \"" + request.url() + "\"");
            for (Pair headerPair : request.headers()) {
                // Header values may carry credentials, so only the header names are logged.
                sb.append(" \\\n--header \"" + headerPair.getFirst() + ": ***\"");
            }
            String sb2 = sb.toString();
            Log.e("API_CURL", sb2);
        }
        Call call = this.activeCall;
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Dismisses only a dialog that exists and is showing, so a failure that
                    // arrives after the dialog was already closed does nothing more.
                    LoadingDialog dialogHelper = getLoadingDialogOf(NewLoanTopUpActivity.this);
                    if (dialogHelper != null) {
                        Dialog dialog = dialogHelper.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            getLoadingDialogOf(NewLoanTopUpActivity.this).getDialog().dismiss();
                        }
                    }
                    AppUtils.showToast(NewLoanTopUpActivity.this, getString(R.string.something_went_wrong));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    LoadingDialog dialogHelper = getLoadingDialogOf(NewLoanTopUpActivity.this);
                    if (dialogHelper != null) {
                        Dialog dialog = dialogHelper.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            getLoadingDialogOf(NewLoanTopUpActivity.this).getDialog().dismiss();
                        }
                    }
                    String.valueOf(response.code());
                    new Gson().toJson(response.body());
                    // A non-2xx status or a missing body gives the same generic toast as a
                    // transport failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        AppUtils.showToast(NewLoanTopUpActivity.this, getString(R.string.something_went_wrong));
                        return;
                    }
                    // The body is a list of leads. Only index 0 is rendered. An empty list renders
                    // nothing and shows no message, and the loading dialog is already gone.
                    List list = (List) response.body();
                    Collection collection = list;
                    if (collection != null && !collection.isEmpty()) {
                        PeltadorPlusLeadResponse peltadorPlusLeadResponse = (PeltadorPlusLeadResponse) list.get(0);
                        onLeadFetched(NewLoanTopUpActivity.this, peltadorPlusLeadResponse);
                    }
                }
            });
        }
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    public static final LoadingDialog createLoadingDialog() {
        return new LoadingDialog();
    }

    public static final void onBackClick(NewLoanTopUpActivity newLoanTopUpActivity, View view) {
        newLoanTopUpActivity.onBackPressed();
    }

    public static final void finishOnOfferClick(NewLoanTopUpActivity newLoanTopUpActivity, View view) {
        newLoanTopUpActivity.finish();
    }

    public static final void onNotNowClick(NewLoanTopUpActivity newLoanTopUpActivity, View view) {
        newLoanTopUpActivity.finish();
    }

    /**
     * Sends interest "yes" with the lead's own loan number and requested amount, with null fields
     * sent as "". The analytics event is logged right after the request is enqueued, whatever its
     * outcome.
     */
    public static final void onAcceptOffer(NewLoanTopUpActivity newLoanTopUpActivity, PeltadorPlusLeadResponse peltadorPlusLeadResponse, View view) {
        String lmsLoanNumber = peltadorPlusLeadResponse.getLmsLoanNumber();
        if (lmsLoanNumber == null) {
            lmsLoanNumber = "";
        }
        String requestedLoanAmount = peltadorPlusLeadResponse.getRequestedLoanAmount();
        if (requestedLoanAmount == null) {
            requestedLoanAmount = "";
        }
        newLoanTopUpActivity.updateLead(lmsLoanNumber, "yes", requestedLoanAmount);
        String str = newLoanTopUpActivity.loanNumber;
        if (str == null) {
            str = "";
        }
        newLoanTopUpActivity.logAnalyticsEvent("peltador_plus_avail", "peltador_plus_top_up", str);
    }

    /**
     * This handler and onCloseDialogClick act the same: each dismisses the success dialog, then
     * finishes the activity.
     */
    public static final void onHomeClick(Dialog dialog, NewLoanTopUpActivity newLoanTopUpActivity, View view) {
        dialog.dismiss();
        newLoanTopUpActivity.finish();
    }

    public static final void onCloseDialogClick(Dialog dialog, NewLoanTopUpActivity newLoanTopUpActivity, View view) {
        dialog.dismiss();
        newLoanTopUpActivity.finish();
    }

    /**
     * Replaces everything in contentContainer with one layout chosen by the lead's customer
     * interest. For example, " YES " trims and matches "yes" ignoring case, so the under-process
     * layout is used. Null or any other value gives the offer layout, whose rate and tenure fields
     * are then filled.
     */
    public final void renderLead(PeltadorPlusLeadResponse peltadorPlusLeadResponse) {
        int i;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.contentContainer);
        // Clearing first means a second call replaces the earlier layout instead of stacking a new
        // one below it.
        linearLayout.removeAllViews();
        String customerInterest = peltadorPlusLeadResponse.getCustomerInterest();
        String obj;
        if (customerInterest != null && (obj = StringUtils.trim(customerInterest).toString()) != null
                && StringsKt.equals(obj, "yes", true)) {
            i = R.layout.layout_under_process_dialog;
        } else {
            i = R.layout.dialog_loan_topup;
        }
        // With attachToRoot true, inflate returns the container itself, so the lookups below and
        // in bindOfferButtons search the whole container.
        View inflate = getLayoutInflater().inflate(i, linearLayout, true);
        if (i == R.layout.dialog_loan_topup) {
            TextView textView = (TextView) inflate.findViewById(R.id.tvInterestValue);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvTenureValue);
            String peltadorPlusROI = peltadorPlusLeadResponse.getPeltadorPlusROI();
            String str = "--";
            Double doubleOrNull;
            String roiText;
            // A ROI that parses as a number is shown to one decimal place, e.g. "10" becomes
            // "10.0% p.a.". A null or non-numeric value shows "--". String.format here uses the
            // default locale, so the decimal separator can differ.
            if (peltadorPlusROI != null && (doubleOrNull = StringsKt.toDoubleOrNull(peltadorPlusROI)) != null) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                roiText = String.format("%.1f%% p.a.", Arrays.copyOf(new Object[]{Double.valueOf(doubleOrNull.doubleValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(roiText, "format(...)");
            } else {
                roiText = "--";
            }
            textView.setText(roiText);
            String peltadorPlusTenure = peltadorPlusLeadResponse.getPeltadorPlusTenure();
            if (peltadorPlusTenure != null) {
                Double doubleOrNull2 = StringsKt.toDoubleOrNull(peltadorPlusTenure);
                if (doubleOrNull2 != null) {
                    // The int cast drops the fraction, e.g. "180.9" becomes "180 Months". A null
                    // or unparsable tenure keeps the "--" set above.
                    String str2 = ((int) doubleOrNull2.doubleValue()) + " Months";
                    if (str2 != null) {
                        str = str2;
                    }
                }
            }
            textView2.setText(str);
        }
        Intrinsics.checkNotNull(inflate);
        // Runs for both layouts, so each must contain btnOffer.
        bindOfferButtons(inflate, peltadorPlusLeadResponse);
    }

    /**
     * Shows the success dialog full screen, with a transparent window background and the content
     * behind it dimmed by half.
     */
    public final void showSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_success_dialog);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawableResource(android.R.color.transparent);
            Window window3 = dialog.getWindow();
            Intrinsics.checkNotNull(window3);
            window3.setDimAmount(0.5f);
        }
        // Back and outside touches can't close the dialog, so only the close image or the home
        // button end it, and both also finish the activity.
        dialog.setCancelable(false);
        Button button = (Button) dialog.findViewById(R.id.btnHome);
        ((ImageView) dialog.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewLoanTopUpActivity.onCloseDialogClick(dialog, NewLoanTopUpActivity.this, view);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewLoanTopUpActivity.onHomeClick(dialog, NewLoanTopUpActivity.this, view);
            }
        });
        dialog.show();
    }

    /**
     * Posts the customer's interest as a one-element list of update requests. Only the server's
     * message decides whether the success dialog appears.
     */
    public final void updateLead(String lmsLoanNumber, String customerInterest, String requestedLoanAmount) {
        Call call;
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        LoadingDialog loadingDialog2 = getLoadingDialog();
        if (loadingDialog2 != null) {
            loadingDialog2.show(this, getString(R.string.please_wait));
        }
        List listOf = CollectionsKt.listOf(new PeltadorPlusUpdateRequest(lmsLoanNumber, customerInterest, requestedLoanAmount));
        LoanApiService apiService = MyApplication.apiService;
        if (apiService != null) {
            call = apiService.updatePeltadorPlusLead("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", listOf);
        } else {
            call = null;
        }
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    LoadingDialog dialogHelper = getLoadingDialogOf(NewLoanTopUpActivity.this);
                    if (dialogHelper != null) {
                        Dialog dialog = dialogHelper.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            getLoadingDialogOf(NewLoanTopUpActivity.this).getDialog().dismiss();
                        }
                    }
                    AppUtils.showToast(NewLoanTopUpActivity.this, getString(R.string.something_went_wrong));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    LoadingDialog dialogHelper = getLoadingDialogOf(NewLoanTopUpActivity.this);
                    if (dialogHelper != null) {
                        Dialog dialog = dialogHelper.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            getLoadingDialogOf(NewLoanTopUpActivity.this).getDialog().dismiss();
                        }
                    }
                    // A non-2xx status or an empty body gives the "Update Failed" toast. Transport
                    // errors go to onFailure and give the generic one.
                    if (!response.isSuccessful() || response.body() == null) {
                        Toast.makeText(NewLoanTopUpActivity.this, "Update Failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PeltadorPlusUpdateResponse peltadorPlusUpdateResponse = (PeltadorPlusUpdateResponse) response.body();
                    String message = peltadorPlusUpdateResponse != null ? peltadorPlusUpdateResponse.getMessage() : null;
                    // The check is case-sensitive, so any other message, including a differently
                    // cased one, gives the "nothing changed" toast instead of the dialog.
                    if (message != null && StringsKt.contains(message, "Lead Updated Successfully.", false)) {
                        NewLoanTopUpActivity.showSuccessDialogOf(NewLoanTopUpActivity.this);
                    } else {
                        Toast.makeText(NewLoanTopUpActivity.this, "No Lead ID Found. Nothing Changed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NewLoanTopUpBinding newLoanTopUpBinding = null;
        NewLoanTopUpBinding inflate = NewLoanTopUpBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        NewLoanTopUpBinding newLoanTopUpBinding2 = this.binding;
        if (newLoanTopUpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            newLoanTopUpBinding2 = null;
        }
        newLoanTopUpBinding2.toolbar.title.setText("Loan Top Up");
        NewLoanTopUpBinding newLoanTopUpBinding3 = this.binding;
        if (newLoanTopUpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            newLoanTopUpBinding = newLoanTopUpBinding3;
        }
        newLoanTopUpBinding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewLoanTopUpActivity.onBackClick(NewLoanTopUpActivity.this, view);
            }
        });
        String stringExtra = getIntent().getStringExtra("loan_number");
        this.loanNumber = stringExtra;
        if (stringExtra != null) {
            fetchLead(stringExtra);
        }
    }

    /**
     * When interest is already "yes", btnOffer only closes the screen and "not now" is not wired.
     * Otherwise the optional tvNotNow closes the screen and btnOffer accepts the offer for this
     * lead.
     */
    public final void bindOfferButtons(View view, final PeltadorPlusLeadResponse peltadorPlusLeadResponse) {
        final Button button = (Button) view.findViewById(R.id.btnOffer);
        String customerInterest2 = peltadorPlusLeadResponse.getCustomerInterest();
        if (customerInterest2 != null) {
            String obj = StringUtils.trim(customerInterest2).toString();
            // The same trimmed, case-insensitive "yes" test as in renderLead, so the buttons match
            // the layout shown.
            if (obj != null && StringsKt.equals(obj, "yes", true)) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        NewLoanTopUpActivity.finishOnOfferClick(NewLoanTopUpActivity.this, view2);
                    }
                });
                return;
            }
        }
        TextView textView = (TextView) view.findViewById(R.id.tvNotNow);
        // Only the offer layout is expected to contain tvNotNow, so a missing view is tolerated
        // here.
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    NewLoanTopUpActivity.onNotNowClick(NewLoanTopUpActivity.this, view2);
                }
            });
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                NewLoanTopUpActivity.onAcceptOffer(NewLoanTopUpActivity.this, peltadorPlusLeadResponse, view2);
            }
        });
    }

    /**
     * Logs a Firebase Analytics event whose parameters are the screen name and loan number. A null
     * loanNumber or screenName is stored as a null string parameter.
     */
    public final void logAnalyticsEvent(String eventName, String screenName, String loanNumber) {
        Intrinsics.checkNotNullParameter(eventName, "EventName");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("loan_number", loanNumber);
        instance.logEvent(eventName, bundle);
    }
}

/*
 * Shows terms, FAQ or tips pages in a WebView, chosen by the url_passed_type extra and an optional
 * url_passed extra. In the "main" and "saathi" flows, the user must scroll near the end of the
 * page before Accept takes effect. Accepting in "main" marks the stored user detail with the
 * current terms version and posts it to the server. Accepting in "saathi" calls the accept
 * endpoint, saves a flag and opens the apply flow. System back does nothing, so the user leaves
 * through Cancel or a completed accept. For "main", Cancel closes every activity in the task
 * affinity.
 */
package com.peltador.homeloan.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.customviews.CustomedButton;
import com.peltador.homeloan.model.network.response.CustomerDetailResponse;
import com.peltador.homeloan.model.network.response.CustomerFeedback;
import com.peltador.homeloan.model.network.response.UserDetail;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.PrefsHelper;

public class TnCActivity extends MasterActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public LinearLayout buttonsLayout;
    public CoordinatorLayout coordinatorLayout;
    public CustomedButton acceptButton;
    public ScrollView scrollView;
    public WebSettings webSettings;
    public TextView headerTitle;

    /**
     * Loaded from preferences in init and changed in place by the accept handler before it is
     * posted.
     */
    public UserDetail userDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tn_c);
        init();
    }

    private void init() {
        userDetail = (UserDetail) PrefsHelper.getObject("USER_DETAILS_CUSTOMER", UserDetail.class);
        AppLogger.debug("USER_DETAILS", "->" + new Gson().toJson(userDetail));
        // url_passed may be null; only the newcustomer, saathi and pd automation branches fall
        // back to a fixed page when it is.
        String url_passed = getIntent().getStringExtra("url_passed");
        String urlType = getIntent().getStringExtra("url_passed_type");
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        scrollView = findViewById(R.id.scrollview);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadsImagesAutomatically();
        AppLogger.debug("1111","---->>>>"+urlType);

        // Any exception while choosing or loading the page is only printed, and setup continues
        // with an empty WebView.
        try {

            if (urlType.equals("main")){

                AppLogger.debug("222","---->>>>"+ urlType);

                webView.loadUrl(url_passed);
            }
            else if (urlType.equals("newcustomer")){

                if (url_passed != null) {
                    webView.loadUrl(url_passed);
                }else
                    webView.loadUrl("https://www.homeloan.example/sliders/customerterms.html");
            }
            else if (urlType.equals("saathi") || urlType.equals("saathi_inner")){
                AppLogger.debug("333","---->>>>"+ urlType);
                if (url_passed != null) {
                    webView.loadUrl(url_passed);
                }
                else
                    webView.loadUrl("https://www.homeloan.example/sliders/customerterms.html");
            }
            else if (urlType.equals("pd automation")) {
                AppLogger.debug("333","---->>>>"+ urlType);
                if (url_passed != null) {
                    webView.loadUrl(url_passed);
                }
                else
                    webView.loadUrl("https://uat-api.homeloan.example/sliders/terms_pd.html");
            }
            else if (urlType.equals("FAQ")) {
                webView.loadUrl(url_passed);
            }
            else if (urlType.equals("TIPS")) {
                webView.loadUrl(url_passed);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        webSettings = webView.getSettings();

        progressBar = findViewById(R.id.pbr);
        buttonsLayout = findViewById(R.id.btns);
        backButton = findViewById(R.id.backButton);

        // INVISIBLE rather than GONE keeps the button's space in the header while hiding it.
        backButton.setVisibility(View.INVISIBLE);
        headerTitle = findViewById(R.id.header_title);

        acceptButton = findViewById(R.id.acceptbtn);
        // The label starts as "next" and changes to "accept" after the first tap that is not far
        // enough down.
        acceptButton.setText(getResources().getString(R.string.next));

        progressBar.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.GONE);
        webView.computeScroll();

        // This is only the initial state; once loading starts, the WebViewClient callbacks below
        // override it.
        if (urlType.equals("saathi_inner") || urlType.equals("pd automation") || urlType.equals("newcustomer") || urlType.equals("FAQ") || urlType.equals("TIPS"))
            buttonsLayout.setVisibility(View.GONE);
        else
            buttonsLayout.setVisibility(View.VISIBLE);
        // An unrecognised type matches no branch, so Cancel does nothing for it.
        findViewById(R.id.cancel).setOnClickListener(view -> {
            if (urlType.equals("saathi_inner") || urlType.equals("pd automation") || urlType.equals("saathi"))
                finish();
            else if (urlType.equals("newcustomer"))
                finish();
            else if (urlType.equals("FAQ"))
                finish();
            else if (urlType.equals("TIPS"))
                finish();
            else if (urlType.equals("main")) {
                AppLogger.debug("888","---->>>>"+urlType);
                ActivityCompat.finishAffinity(TnCActivity.this);
            }
        });
        findViewById(R.id.acceptbtn).setOnClickListener(view -> {

            // Example: if the WebView's bottom is at 5000 px, Accept counts only when scrollY is
            // above 3000. If the WebView is shorter than 2000 px, the threshold is negative, so
            // even scrollY 0 passes.
            int scrollY = scrollView.getScrollY(); // For ScrollView
            // Scrolled close to the end of the page: the terms count as read
            if ( scrollY > (webView.getBottom()-2000)) {
                if (urlType.equals("main")){
                    AppLogger.debug("444","---->>>>"+ urlType);

                    // Copying the current terms version into the customer's accepted version
                    // records which version was agreed to before the detail is posted.
                    userDetail.setTerm_info(true);
                    userDetail.setCustomer_term_version(userDetail.getTerm_condition());
                    AppLogger.debug("-----------------", "Customer_term_version-> " + userDetail.getCustomer_term_version() + " Term_version " + userDetail.getTerm_condition());
                    submitTermsAcceptance();

                } else if (urlType.equals("saathi")) {

                    AppLogger.debug("all done", "Api");
                    // urlType here is always "saathi"; it is sent as the request argument.
                    acceptSaathiTerms(urlType);
                } else if (urlType.equals("saathi_inner") || urlType.equals("pd automation")) {
                    finish();
                }
                else if (urlType.equals("FAQ")) {
                    finish();
                }
                else if (urlType.equals("TIPS"))
                    finish();
            } else {
                //continue scrolling
                acceptButton.setText(getResources().getString(R.string.accept));
                // Jumps the ScrollView to its end; the next tap is checked against the new scroll
                // position.
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        // Only logs the scroll positions; it does not affect whether Accept is enabled.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            AppLogger.debug("->", "->  " + webView.getScrollY() + "     " + scrollView.getScrollY() + "  " + scrollView.getMaxScrollAmount());
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                // The button row becomes visible for every type after loading. For view-only
                // types, Accept is hidden, so only Cancel remains.
                buttonsLayout.setVisibility(View.VISIBLE);

                if (urlType.equals("saathi_inner") || urlType.equals("pd automation") || urlType.equals("newcustomer") || urlType.equals("FAQ") || urlType.equals("TIPS"))
                    acceptButton.setVisibility(View.GONE);
                else
                    acceptButton.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding the row while a page loads means Accept cannot be pressed on a
                // half-loaded page.
                progressBar.setVisibility(View.VISIBLE);
                buttonsLayout.setVisibility(View.GONE);
            }
        });

        // Types other than FAQ and TIPS, including unrecognised ones, get the terms title.
        if (urlType.equals("FAQ")) {
            headerTitle.setText(getResources().getString(R.string.faq));
        } else if (urlType.equals("TIPS")) {
            headerTitle.setText(getResources().getString(R.string.tips_to_earn_coins));
        } else {
            headerTitle.setText(getResources().getString(R.string.terms_conditions_w));
        }




    }

    /**
     * Posts the modified userDetail with the stored auth token. The activity finishes only when
     * the body's code is 200 and handleHttpError reports no error. A null body, or any exception
     * while reading the response, leaves the screen open with no message.
     */
    public final void submitTermsAcceptance() {

        if (AppUtils.isNetworkAvailable(this)) {

            AppLogger.debug("full input", "gson");

            Call call;

            // Relies on the accept handler having already set term_info and customer_term_version
            // on userDetail.
            call = MyApplication.apiService.updateCustomerDetails(userDetail, PrefsHelper.getString("AUTH_TOKEN"));

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // A transport failure, such as a timeout or no connection mid-call, shows a
                    // generic snackbar; the user can tap Accept again.
                    AppUtils.showSnackbar(getResources().getString(R.string.something_went_wrong),
                            getCoordinatorLayout(TnCActivity.this), AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_DURATION);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.body() != null) {
                            CustomerDetailResponse res = (CustomerDetailResponse) response.body();
                            String json = new Gson().toJson(response.body());
                            AppLogger.debug("customer detail ", "response " + json);
                            int statusCode = res.code;
                            if (!AppUtils.handleHttpError(statusCode, getCoordinatorLayout(TnCActivity.this), TnCActivity.this)) {
                                // A non-error code other than 200 matches nothing here, so the
                                // screen simply stays open.
                                if (statusCode == 200) {
                                    AppLogger.debug("all done", "Api");
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            AppUtils.showSnackbar(getResources().getString(R.string.no_internet), coordinatorLayout,
                    AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_DURATION);
        }

    }

    /**
     * Static accessor the anonymous callbacks use to reach this activity's snackbar host.
     */
    public static CoordinatorLayout getCoordinatorLayout(TnCActivity terms_conditions_saathi) {
        return terms_conditions_saathi.coordinatorLayout;
    }


    /**
     * Sends the acceptance for the given type with the stored auth token. On an HTTP success with
     * body code 200, it stores the SAATHI_TERMS_CONDITION flag and moves on to the apply flow. A
     * 200 response with another body code shows a snackbar. An unsuccessful HTTP response is
     * ignored silently.
     */
    public final void acceptSaathiTerms(String urlType) {
        // Network availability is checked against the tracked current activity rather than this
        // instance.
        if (AppUtils.isNetworkAvailable(MasterActivity.currentActivity)) {
            Call call = MyApplication.apiService.acceptTermsCondition(urlType, PrefsHelper.getString("AUTH_TOKEN"));
            // Logs the request URL built by Retrofit before the call is enqueued.
            AppLogger.debug("response ->>", "-->> " + call.request().url().uri().toString() + urlType);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    AppUtils.showSnackbar(getResources().getString(R.string.something_went_wrong), getCoordinatorLayout(TnCActivity.this), AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_DURATION);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            CustomerFeedback res = (CustomerFeedback) response.body();
                            if (res.code == 200) {
                                // The flag is stored as the string "true", not a boolean, so
                                // readers must compare strings.
                                PrefsHelper.putString("SAATHI_TERMS_CONDITION", "true");

                                // Finishing comes before opening the apply flow, which is started
                                // from the tracked current activity with -1 and the saathi type.
                                finish();
                                AppUtils.openApplyNow(MasterActivity.currentActivity, -1, AppConstants.SAATHI_TYPE, "");
                            } else {
                                AppUtils.showSnackbar(getResources().getString(R.string.something_went_wrong), getCoordinatorLayout(TnCActivity.this), AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_DURATION);
                            }
                        }
                    } catch (Exception e) {
                        // Includes a null body on a successful response, which makes the code read
                        // throw and end up here.
                        AppLogger.debug("Exception", "-->>>" + e);
                    }
                }
            });
        } else {
            AppUtils.showSnackbar(getResources().getString(R.string.no_internet),
                    coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_DURATION);
        }
    }

    /**
     * Static accessors exposing this activity's button row and Accept button to other code.
     */
    public static LinearLayout getButtonsLayout(TnCActivity tnCActivity) {

        return tnCActivity.buttonsLayout;
    }

    public static CustomedButton getAcceptButton(TnCActivity tnCActivity) {

        return tnCActivity.acceptButton;
    }

    /**
     * Leaving out the super call is what stops system back from finishing; Cancel and the accept
     * paths are the only ways out.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}

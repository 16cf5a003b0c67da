/*
 * Shows one web page in a WebView, chosen by the integer type extra: the terms page, the privacy
 * policy, or a blog URL passed in by the caller. A WebViewClient shows the progress bar when each
 * page starts loading and hides it when the page finishes. For terms, the link stored in the saved
 * customer details is used first. The fixed terms URL is used if reading or loading that link
 * throws. The back button finishes the activity.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.UserDetail;

import unnamed.AppConstants;
import unnamed.PrefsHelper;

public class TermsAndPolicyActivity extends MasterActivity implements View.OnClickListener{
    /**
     * Fallback for the terms type, used only when loading the stored customer's terms link throws.
     */
    public String termsUrl = "https://www.homeloan.example/terms-and-conditions-2?source=mobapp";
    public String termsAssetUrl = "file:///android_asset/html/terms_condn.html";
    public String privacyPolicyUrl = "https://www.homeloan.example/privacy-policy?source=mobapp";
    public TextView headerTitle;
    public WebView webView;
    public ProgressBar progressBar;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_policy);
        activity = this;
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        headerTitle = findViewById(R.id.header_title);
        progressBar = findViewById(R.id.pbr);
        webView = (WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadsImagesAutomatically();
        // Redirects and in-page navigations fire these callbacks again, so the bar reappears for
        // each new load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        // With no extras, or an unmatched type, nothing is loaded and the header keeps whatever
        // text the layout gives it.
        if (getIntent().getExtras() != null){
            if (getIntent().getIntExtra(AppConstants.EXTRA_TYPE, 0) == AppConstants.TYPE_TERMS){
                headerTitle.setText(activity.getResources().getString(R.string.terms_conditions_w));
                UserDetail detail = (UserDetail)PrefsHelper.Companion.getObject("USER_DETAILS_CUSTOMER", UserDetail.class);
                // Any exception while reading or loading the stored link, for example when no
                // customer details were saved, switches to termsUrl.
                try {
                    webView.loadUrl(detail.getTerm_link());
                } catch (Exception e){
                    webView.loadUrl(termsUrl);
                }
            } else if (getIntent().getIntExtra(AppConstants.EXTRA_TYPE, 0) == AppConstants.TYPE_PRIVACY){
                headerTitle.setText(activity.getResources().getString(R.string.privacy_policy_w));
                webView.loadUrl(privacyPolicyUrl);
            } else if (getIntent().getIntExtra(AppConstants.EXTRA_TYPE, 0) == 3){
                headerTitle.setText("Blogs");
                String url = getIntent().getStringExtra("blog_url");
                if (url != null && !url.isEmpty()){
                    webView.loadUrl(url);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so other ids fall through and are
        // ignored.
        switch (view.getId()){
            case R.id.backButton:
                finish();
                break;
        }
    }

}

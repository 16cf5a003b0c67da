/*
 * Shows the HTML description of a tapped slider item in a WebView under a fixed header title, with
 * a back button and an Apply Now button that opens the loan application flow.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.homeloan.R;

import unnamed.AppConstants;
import unnamed.AppUtils;

public class SliderDetailsActivity extends MasterActivity implements View.OnClickListener {

    public WebView webView;
    public String sliderDesc;
    public Button applyNowButton;
    public TextView headerTitle;
    public Activity activity;
    public boolean applyForLoan;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;

            case R.id.applyNowBtn:
                // Opens the application flow with 0 and AppConstants.APPLY_NOW_SOURCE, so it is
                // recorded as started from this screen; the empty string is passed as the last
                // argument.
                AppUtils.openApplyNow(this, 0, AppConstants.APPLY_NOW_SOURCE, "");
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_detail);
        activity = this;

        backButton = findViewById(R.id.backButton);
        applyNowButton  = findViewById(R.id.applyNowBtn);

        backButton.setOnClickListener(this);
        applyNowButton.setOnClickListener(this);

        headerTitle = findViewById(R.id.header_title);
        webView = findViewById(R.id.webView);
        // JavaScript is turned on because the description is loaded as full HTML, which may
        // include scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadsImagesAutomatically();

        headerTitle.setText(activity.getResources().getString(R.string.slider_description));

        // Without extras the WebView stays blank; applyForLoan is read here but the Apply Now
        // button is shown either way.
        if (getIntent().getExtras() != null) {
            sliderDesc = getIntent().getStringExtra("sliderDesc");
            applyForLoan = getIntent().getBooleanExtra("applyForLoan", false);

            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // A null base URL and null history URL load the HTML as inline content decoded as
            // UTF-8.
            webView.loadDataWithBaseURL(null, sliderDesc, "text/html", "utf-8", null);
        }
    }
}

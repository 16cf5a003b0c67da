/*
 * Shows the about text with a version line built from AppConstants.APP_VERSION through a formatted
 * string resource. The back button is stored in the inherited field and registered with this
 * activity, so MasterActivity.onClick closes the screen.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.peltador.homeloan.R;

import unnamed.AppConstants;

/**
 * Who the lender is and what the app offers, with the app's version. Reached from the landing
 * screen and the home screen's menu.
 */
public class AboutUsActivity extends MasterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.about_us);
        ((TextView) findViewById(R.id.versionText)).setText(getString(R.string.app_version_text, AppConstants.APP_VERSION));
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
    }
}

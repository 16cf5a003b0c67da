/*
 * Provides a language switcher opened from elsewhere in the app that highlights the language
 * passed in the SELECTED_LANGUAGE extra. A tap on English or Hindi records the change as a pre- or
 * post-login event, depending on the IS_LOGGED_IN preference. It then saves the language code in
 * preferences, returns it to the caller in a RESULT_OK intent, logs an analytics event and closes.
 * The back button closes without setting a result, so the caller receives RESULT_CANCELED. This
 * screen does not apply a locale itself.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;

import java.util.Date;

import unnamed.PrefsHelper;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;

public class LanguageSelectionNavActivity extends MasterActivity implements View.OnClickListener {

    public Button englishButton, hindiButton;
    public Activity activity;
    public TextView headerTitle;
    public MyApplication app;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);

        headerTitle = findViewById(R.id.header_title);
        app = (MyApplication) getApplicationContext();
        activity = this;
        headerTitle.setText(getResources().getString(R.string.select_language));

        backButton = findViewById(R.id.backButton);
        englishButton = findViewById(R.id.english);
        hindiButton = findViewById(R.id.hindi);

        backButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        hindiButton.setOnClickListener(this);
        // With extras present, "hi" highlights Hindi and any other value highlights English.
        // Without extras the buttons keep their layout styling.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("SELECTED_LANGUAGE").equals("hi")) {
                hindiButton.setBackgroundResource(R.drawable.blue_button);
                hindiButton.setTextColor(getResources().getColor(R.color.whiteColor));
                englishButton.setBackgroundResource(R.drawable.gray_button);
                englishButton.setTextColor(getResources().getColor(R.color.blackColor));
            } else {
                englishButton.setBackgroundResource(R.drawable.blue_button);
                hindiButton.setBackgroundResource(R.drawable.gray_button);
                englishButton.setTextColor(getResources().getColor(R.color.whiteColor));
                hindiButton.setTextColor(getResources().getColor(R.color.blackColor));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // One result intent is filled by whichever language branch runs.
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.english) {

            // The logged-in flag decides whether the change is tracked as a post-login or
            // pre-login event.
            if (PrefsHelper.getBoolean("IS_LOGGED_IN")) {
                app.trackPostLogin("language_change_to_english");
            } else {
                app.trackPreLogin("language_change_to_english");
            }


            englishButton.setBackgroundResource(R.drawable.blue_button);
            hindiButton.setBackgroundResource(R.drawable.gray_button);
            englishButton.setTextColor(getResources().getColor(R.color.whiteColor));
            hindiButton.setTextColor(getResources().getColor(R.color.blackColor));
            // The code is both returned in the result and saved in preferences, so the caller and
            // later reads of SELECTED_LANGUAGE see the same value.
            intent.putExtra("SELECTED_LANGUAGE", "en");

            PrefsHelper.putString("SELECTED_LANGUAGE", "en");
            // setResult must come before finish for the caller to receive the chosen code.
            setResult(RESULT_OK, intent);
            // The event carries Analytics2.currentScreen as its screen name.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(this,"LangEvent", "english", new Date(),Analytics2.currentScreen);
            Analytics2.logEvent(analyticsEvent);
            finish();
        } else if (id == R.id.hindi) {
            if (PrefsHelper.getBoolean("IS_LOGGED_IN")) {
                app.trackPostLogin("language_change_to_hindi");
            } else {
                app.trackPreLogin("language_change_to_hindi");
            }

            hindiButton.setBackgroundResource(R.drawable.blue_button);
            hindiButton.setTextColor(getResources().getColor(R.color.whiteColor));
            englishButton.setBackgroundResource(R.drawable.gray_button);
            englishButton.setTextColor(getResources().getColor(R.color.blackColor));
            // Same steps as the English branch with the code "hi".
            intent.putExtra("SELECTED_LANGUAGE", "hi");
            PrefsHelper.putString("SELECTED_LANGUAGE", "hi");
            setResult(RESULT_OK, intent);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(this,"LangEvent", "english", new Date(),Analytics2.currentScreen);
            Analytics2.logEvent(analyticsEvent);
            finish();
        }
    }
}

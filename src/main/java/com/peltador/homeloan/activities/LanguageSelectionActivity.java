/*
 * Runs the first-run language picker. It opens in English, and a tap on Hindi or English records a
 * first-time event and an analytics click, highlights the chosen option, and applies that locale
 * through LocaleHelper. finishLanguageSelection then marks the choice as made in preferences and
 * clears the task so the landing screen opens without this screen behind it.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;

import java.util.Date;

import unnamed.LocaleHelper;
import unnamed.PrefsHelper;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;

public class LanguageSelectionActivity extends MasterActivity implements View.OnClickListener {
    public TextView hindiLanguageText, englishLanguageText;
    public Activity activity;
    public LinearLayout mainLayout;
    public MyApplication app;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        app = (MyApplication) getApplicationContext();

        // English is applied as soon as the screen opens, before any choice.
        LocaleHelper.setLocale(this, "en");
        activity = this;
        hindiLanguageText = findViewById(R.id.hindiLanguage);
        englishLanguageText = findViewById(R.id.englishLanguage);
        mainLayout = findViewById(R.id.Leng_MainLayout);

        hindiLanguageText.setOnClickListener(this);
        englishLanguageText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hindiLanguage:
                app.trackFirstTimeEvent("first_time_hindi");
                Analytics2.logClickEvent(new AnalyticsEvent(LanguageSelectionActivity.this, "hindiLanguage", "LangSelection",new Date(), "LangSelection"));

                // Swaps the highlight: the chosen option gets the filled blue style and white
                // text, the other the outlined style and black text.
                hindiLanguageText.setBackgroundResource(R.drawable.blue_button);
                hindiLanguageText.setTextColor(getResources().getColor(R.color.whiteColor));
                englishLanguageText.setBackgroundResource(R.drawable.rounded_blue);
                englishLanguageText.setTextColor(getResources().getColor(R.color.blackColor));
                // The locale is set before finishLanguageSelection leaves the screen.
                LocaleHelper.setLocale(this, "hi");
                finishLanguageSelection();
                break;
            case R.id.englishLanguage:
                app.trackFirstTimeEvent("first_time_english");

                Analytics2.logClickEvent(new AnalyticsEvent(LanguageSelectionActivity.this, "englishLanguage", "LangSelection",new Date(), "LangSelection"));

                englishLanguageText.setBackgroundResource(R.drawable.blue_button);
                hindiLanguageText.setBackgroundResource(R.drawable.rounded_blue);
                englishLanguageText.setTextColor(getResources().getColor(R.color.whiteColor));
                hindiLanguageText.setTextColor(getResources().getColor(R.color.blackColor));
                 LocaleHelper.setLocale(this,"en");
                finishLanguageSelection();
                break;
        }
    }

    /**
     * Records that a language was chosen, then replaces the current stack with the landing screen.
     */
    public void finishLanguageSelection() {

        PrefsHelper.putBoolean("LANGUAGE_SET", true);
        // Built from the static MasterActivity.context rather than this activity.
        Intent mainIntent = new Intent(MasterActivity.context, MainLandingScreen.class);
        // finishAffinity closes this activity and those below it with the same affinity, so Back
        // from the landing screen does not return here. startActivity still works because this
        // instance is not yet destroyed.
        activity.finishAffinity();
        activity.startActivity(mainIntent);
    }


}

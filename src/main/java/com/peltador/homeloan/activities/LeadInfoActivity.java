/*
 * Shows one lead's details in a screen that can be dismissed: onCreate takes a serialized
 * LeadStatusItem from the launching intent, then init looks up the views and fills in the name,
 * application number, pin, state, city and phone from it. It then passes the status views to
 * AppUtils.bindLeadStatus, which renders the status message and progress images. Tapping either
 * the close icon or the background finishes the activity with no transition animation.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.LeadStatusItem;

import unnamed.AppLogger;
import unnamed.AppUtils;

public class LeadInfoActivity extends MasterActivity {

    public ImageView closeButton;
    public View backgroundView;

    public TextView phoneText;
    public TextView userNameText;
    public TextView leadNumberText;
    public TextView leadStatusText;
    public TextView nextUpdateText;
    public TextView pinNumberText;
    public TextView cityText;
    public TextView stateText;
    public ImageView greenTickView;
    public TextView incentiveText;
    public TextView potentialText;

    public LeadStatusItem leadItem;

    private void init() {

        potentialText = (TextView) findViewById(R.id.potential);
        closeButton = findViewById(R.id.close);
        backgroundView = findViewById(R.id.bg);

        phoneText = findViewById(R.id.phoneNumberValue);
        userNameText = findViewById(R.id.userName);
        // The name is limited to two lines before its text is set, so a long name takes at most
        // two lines.
        userNameText.setMaxLines(2);
        leadNumberText = findViewById(R.id.leadNumber);
        leadStatusText = findViewById(R.id.leadStatusMessage);
        nextUpdateText = findViewById(R.id.nextUpdateText);
        pinNumberText = findViewById(R.id.pinNumberValue);
        stateText = findViewById(R.id.stateValue);
        cityText = findViewById(R.id.cityValue);
        greenTickView = findViewById(R.id.photoAttachedGreenTick);
        View innerWeightView = findViewById(R.id.innerWeightView);
        incentiveText = findViewById(R.id.incentive);

        ImageView twentyfiveProgress = findViewById(R.id.twentyfiveProgress);
        ImageView fiftyProgress = findViewById(R.id.fiftyProgress);
        ImageView seventyFiveProgress = findViewById(R.id.seventyFiveProgress);
        ImageView hundredProgress = findViewById(R.id.hundredProgress);

        userNameText.setText(leadItem.getName());
        leadNumberText.setText(getResources().getString(R.string.application_number) + " " + leadItem.getLead_number());
        leadNumberText.setVisibility(View.VISIBLE);
        nextUpdateText.setText(getResources().getString(R.string.lead_update_message)+" "+ AppUtils.formatDateMonthName(leadItem.getNext_change_date()));
        // Pin, state and city are each padded with two spaces on both sides, so a pin of 560001
        // shows as "  560001  ".
        pinNumberText.setText("  " + leadItem.getPin_code() + "  ");

        // State is hidden when it is absent or holds the literal text "null"; the text is still
        // set below, so a null state becomes the padded word null inside the hidden view.
        if(leadItem.getState()==null || leadItem.getState().equalsIgnoreCase("null")){
            stateText.setVisibility(View.GONE);
        }
        stateText.setText("  " + leadItem.getState()+ "  ");

        cityText.setText("  " + leadItem.getCity()+ "  ");
        phoneText.setText(getResources().getString(R.string.phone_number)+": " + leadItem.getPhone_number());

        // hide next update text for these lead statuses
        switch (leadItem.getLead_status()) {
            case "Loan Rejected":
            case "NA":
            case "NE":
            case "NI":
            case "NR":
            case "WR":
            case "DNC":
            case "ROI":
            case "FLin":
            case "Loan Closed":
            case "Lead Rejected":
            case "Deal Rejected":
            case "Loan Disbursed":
            case "Disbursal Cancelled":
                nextUpdateText.setVisibility(View.GONE);
                break;

        }

        // Any exception from binding the status is only logged, so init carries on and the close
        // and background listeners below are still attached.
        try {
            AppUtils.bindLeadStatus(LeadInfoActivity.this, leadItem, nextUpdateText, leadStatusText, innerWeightView, twentyfiveProgress, fiftyProgress, seventyFiveProgress, hundredProgress, incentiveText, potentialText);
        } catch (Exception e) {
            AppLogger.log("Exception", "-> " + e.getMessage());
        }

        nextUpdateText.setVisibility(View.GONE);

        // Both ways of dismissing pass 0, 0 to overridePendingTransition right after finish, so
        // the activity closes without an exit animation.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_info);

        // The lead must be read before init, because init dereferences leadItem as soon as it
        // starts binding text.
        leadItem = (LeadStatusItem) getIntent().getSerializableExtra("EXTRA_LEAD");
        init();
    }
}

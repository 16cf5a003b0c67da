/*
 * Confirmation screen shown after a request is submitted. The "type" extra picks the main message
 * and which extra description views appear. Both the home button and Back finish with RESULT_OK
 * and an empty intent.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.homeloan.R;

public class SuccessActivity extends MasterActivity implements View.OnClickListener {

    public Button goToHomeButton;
    public TextView primaryDescText;
    public TextView secondaryDescText;
    public TextView pdDescText;
    public String type = "";
    public Activity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_success);
        hostActivity = this;
        primaryDescText = findViewById(R.id.desc_s);
        secondaryDescText = findViewById(R.id.desc_1);
        pdDescText = findViewById(R.id.desc_pd);


        // Compared exactly and case-sensitively with four known values; any other value leaves the
        // layout's default text and visibility.
        type = getIntent().getStringExtra("type");

        if (type.equals("self loan")) {
            secondaryDescText.setVisibility(View.VISIBLE);
            primaryDescText.setText(R.string.req_submit_message);
        } else if (type.equals("solar top up")) {
            secondaryDescText.setVisibility(View.VISIBLE);
            primaryDescText.setText(R.string.req_submit_solar_top_up);
        } else if (type.equals("saathi loan")) {
            primaryDescText.setText(R.string.req_submit_message_saathi);
        } else if (type.equals("pd automation")) {
            // "pd automation" is the only type that also reveals pdDescText.
            secondaryDescText.setVisibility(View.VISIBLE);
            pdDescText.setVisibility(View.VISIBLE);
            primaryDescText.setText(R.string.req_submit_message_pd);

        }

        goToHomeButton = findViewById(R.id.goToHomeBtn);
        goToHomeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goToHomeBtn) {
            // Gives the caller the same result as Back.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK instead of the default cancelled result.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }


}

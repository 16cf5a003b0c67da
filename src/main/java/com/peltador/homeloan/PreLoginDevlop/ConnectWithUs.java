/*
 * Shows two contact buttons and a back button, all routed through this activity's onClick. A call
 * press is handed to AppUtils.dialCustomerCare; a mail press opens a mailto intent for the support
 * address from resources, and if no app can take it the address is shown in a long toast instead.
 * Any other click goes up to MasterActivity.
 */
package com.peltador.homeloan.PreLoginDevlop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;

import unnamed.AppUtils;

/**
 * Ways to reach the lender: a call to customer care (the dialer, pre-filled) or a mail to support
 * (the mail app, pre-addressed). Reached from the landing screen and from a push message.
 */
public class ConnectWithUs extends MasterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_with_us);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.connect_with_us);
        // Stored in the inherited field so MasterActivity.onClick recognises this view as the back
        // button.
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        findViewById(R.id.callUsButton).setOnClickListener(this);
        findViewById(R.id.emailUsButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.callUsButton) {
            AppUtils.dialCustomerCare(this);
        } else if (view.getId() == R.id.emailUsButton) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.support_email), Toast.LENGTH_LONG).show();
            }
        } else {
            // Passed up to MasterActivity, which finishes the screen when the view is the back
            // button.
            super.onClick(view);
        }
    }
}

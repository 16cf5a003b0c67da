// Stand-in for com.easebuzz.payment.kit.PWECouponsActivity (Easebuzz payment kit, a vendor AAR not
// served by Maven Central; the manifest declares it, as the kit's own manifest does). The kit's
// checkout cannot run here, so no payment is ever made: the screen says so, and closing it (its
// button or Back) answers as the kit does when the user cancels: "result" user_cancelled and a
// "payment_response" JSON with status userCancelled and no transaction id.
package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PWECouponsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Easebuzz checkout is not available on this device. No payment has been made.");
        layout.addView(message);
        Button close = new Button(this);
        close.setText("Cancel payment");
        close.setOnClickListener(v -> cancelPayment());
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        cancelPayment();
    }

    private void cancelPayment() {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "userCancelled");
            response.put("txnid", "");
            response.put("easepayid", "");
            response.put("amount", "");
            response.put("addedon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            response.put("error_Message", "Payment not done: the Easebuzz checkout is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("result", "user_cancelled")
                .putExtra("payment_response", response.toString()));
        finish();
    }
}

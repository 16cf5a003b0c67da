/*
 * Handles the server's reply to the Easebuzz initiation request sent by
 * PaymentGatewayListActivity.initiateEasebuzzPayment. A parsed reply closes the progress dialog
 * and opens PWECouponsActivity through that activity's result launcher, so the payment result
 * returns to the launcher's callback. A network failure shows a toast and closes the dialog.
 */
package com.peltador.homeloan.paymentGateway;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.EasebuzzInitialteResponse;
import com.easebuzz.payment.kit.PWECouponsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EasebuzzInitiateCallback implements Callback {
    private final ProgressDialog dialog;
    private final PaymentGatewayListActivity activity;

    public EasebuzzInitiateCallback(ProgressDialog dialog, PaymentGatewayListActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The callback is raw-typed, so the body is cast. A null body, such as an error status,
        // closes the dialog without opening the payment screen, which leaves the user on the
        // gateway list.
        EasebuzzInitialteResponse actualResponse= (EasebuzzInitialteResponse) response.body();
        dialog.dismiss();
        if (actualResponse != null) {
            Log.e("InitialteSuccess", String.valueOf(actualResponse.getAppLink()));
            Intent myIntent = new Intent(activity, PWECouponsActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.putExtra("access_key", actualResponse.getAppLink()); // Response Access Key
            myIntent.putExtra("pay_mode", "production");
            // String.valueOf turns the options JSONObject into its JSON text, which is passed as a
            // plain string extra.
            myIntent.putExtra("custom_options", String.valueOf(PaymentGatewayListActivity.getCustomOptions(activity)));
            if (PaymentGatewayListActivity.getResultLauncher(activity) != null){
                PaymentGatewayListActivity.getResultLauncher(activity).launch(myIntent);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}

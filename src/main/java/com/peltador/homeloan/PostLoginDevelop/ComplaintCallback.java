/*
 * Handles the result of the complaint request that ComplaintsActivity.submitComplaint enqueues,
 * and does so on both the failure and response paths. Both entry points first dismiss the progress
 * dialog the activity showed. A response with a usable message ends in an alert whose button
 * closes the activity. Every other outcome turns the submit button back on and shows a snackbar or
 * toast so the user can try again. The activity's views are reached through the static getBinding
 * accessor.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.model.Data;
import com.peltador.homeloan.model.network.response.ServiceErrorMessage;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppUtils;
import unnamed.AppLogger;
import unnamed.AppConstants;

public final class ComplaintCallback implements Callback {


    /**
     * Shown by the activity before the call; this callback is what dismisses it once the call
     * ends.
     */
    public final ProgressDialog progressDialog;
    public final ComplaintsActivity activity;

    public ComplaintCallback(ProgressDialog progressDialog, ComplaintsActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        progressDialog.dismiss();
        // The click listener disabled the button before sending, so it has to be turned back on
        // here or the user could never resubmit.
        ComplaintsActivity.getBinding(activity).submitButton.setClickable(true);
        ComplaintsActivity.getBinding(activity).submitButton.setEnabled(true);
        AppUtils.showSnackbar(MasterActivity.appContext.getResources().getString(R.string.something_went_wrong), ComplaintsActivity.getBinding(activity).container, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);

    }

    @Override
    public void onResponse(Call call, Response response) {
        progressDialog.dismiss();
        // The body is logged before any check; Gson writes a null body as the text "null".
        AppLogger.log("complaint response",new Gson().toJson(response.body()));
        if(response.body() != null){
            Data data = (Data) response.body();
            String message = null;
            // Needs both HTTP status 200 and a non-empty string result, for example a 200 with
            // result "Complaint registered" shows that text.
            if (response.code() == 200 && (data != null && data.getResult() != null && ((String) data.getResult()).length() > 0)) {
                message = (String) data.getResult();
            } else if (data != null && data.getCode() == 400 ) {
                // This 400 is the code field inside the body, not the HTTP status, and the message
                // is the description of the first error entry.
                ArrayList resultmsg = data.getResultmsg();
                // If the list or its first entry is null, message stays null.
                message = resultmsg != null ? resultmsg.get(0) != null ? ((ServiceErrorMessage) resultmsg.get(0)).getMsgdescription() : null :null;
            } else {
                // Any other body ends here with no alert; submit is re-enabled so the user can retry.
                ComplaintsActivity.getBinding(activity).submitButton.setClickable(true);
                ComplaintsActivity.getBinding(activity).submitButton.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
                return;
            }
                // The alert's button finishes the activity, so the submit button is left disabled
                // on this path.
                ComplaintsActivity.showAlertFromCallback(activity, "Complaint", String.valueOf(message));
        } else {
            // Retrofit leaves body() null for non-2xx responses, so those end here.
            ComplaintsActivity.getBinding(activity).submitButton.setClickable(true);
            ComplaintsActivity.getBinding(activity).submitButton.setEnabled(true);
            Toast.makeText(activity.getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
        }
    }
}

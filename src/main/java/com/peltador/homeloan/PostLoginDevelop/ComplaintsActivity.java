/*
 * Lets the user pick one of their stored loans and file a complaint against it. onCreate inflates
 * the view binding and wires the screen. The spinner lists account numbers taken from the saved
 * loan list. The submit button, once a description and a loan are present, disables itself and
 * calls submitComplaint. That method fills the shared ComplaintRequest and enqueues it with a
 * ComplaintCallback. The callback later reaches the views and the alert through the static
 * accessors, so binding must already be set by onCreate.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.request.ComplaintRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.AppLogger;
import unnamed.ActivityComplaintsBinding;
import unnamed.LoanApiService;
import unnamed.AppConstants;

public final class ComplaintsActivity extends AppCompatActivity {

    /**
     * Set in onCreate and also read by ComplaintCallback through getBinding.
     */
    public ActivityComplaintsBinding binding;
    public ArrayList<UserLoans> loans = new ArrayList<>();
    /**
     * Filled in the same order as loans, so spinner position i matches loans.get(i).
     */
    public ArrayList<String> accountNumbers = new ArrayList<>();
    /**
     * Gains one entry per online submit and is only read by the log line in submitComplaint.
     */
    public ArrayList<ComplaintRequest> requests = new ArrayList<>();
    /**
     * A single request object whose four fields are overwritten on each submit.
     */
    public ComplaintRequest complaintRequest = new ComplaintRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and setupViews, since both use it.
        binding = ActivityComplaintsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    private void setupViews(){

        binding.toolbar.backButton.setOnClickListener(v -> {
            finish();
        });
        binding.toolbar.titleText.setText(getString(R.string.complaints));

        // With no stored loans the spinner has no items, so the submit check below never passes.
        loans = PrefsHelper.getArrayList("LOAN_LIST", UserLoans.class);
        for(int i = 0; i < loans.size(); i++) {
            accountNumbers.add(loans.get(i).getAccount_no());
        }
        AppLogger.log("LoanList",new Gson().toJson(loans));

        // basic_spinner styles the closed spinner, while the open list uses the platform dropdown
        // item.
        ArrayAdapter<String> loansAdapter = new ArrayAdapter<>(this, R.layout.basic_spinner, accountNumbers);
        loansAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.loanSpinner.setAdapter(loansAdapter);

        // Deferred with post so the zero padding is applied after the current setup pass rather
        // than during it.
        binding.loanSpinner.post(() -> binding.loanSpinner.setPadding(0, 0, 0, 0));

        binding.submitButton.setOnClickListener(v -> {
            // An empty description, or no loan to pick, is ignored with no message. The button is
            // disabled before the call so repeated taps don't send duplicate complaints.
            if(String.valueOf(binding.descriptionInput.getText()).length() > 0 && binding.loanSpinner.getSelectedItem() != null){
                binding.submitButton.setClickable(false);
                binding.submitButton.setEnabled(false);
                submitComplaint();
            }
        });

    }

    public final void submitComplaint(){

        // The dialog is shown before the network check, so the offline branch must dismiss it
        // itself. Online, ComplaintCallback does.
        final ProgressDialog progressDialog = new ProgressDialog(ComplaintsActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCanceledOnTouchOutside( false );
        progressDialog.show();


        // Offline, no request is built or sent.
        if (AppUtils.isNetworkAvailable(MasterActivity.appContext)) {

            // The spinner holds account numbers, so the selected account number is what gets sent
            // as the loan application id.
            complaintRequest.setLoanApplicationId(binding.loanSpinner.getSelectedItem().toString());
            complaintRequest.setCustomerName(PrefsHelper.getString("CUSTOMER_NAME"));
            complaintRequest.setMobileNumber(PrefsHelper.getString("MOBILE_NUMBER"));
            complaintRequest.setCaseDescription(String.valueOf(binding.descriptionInput.getText()));

            requests.add(complaintRequest);

            LoanApiService apiService = MyApplication.apiService;
            // The stored auth token is passed as the first argument of registerComplaint.
            Call call = apiService != null ? apiService.registerComplaint(PrefsHelper.getString("AUTH_TOKEN"), complaintRequest) : null;
            // Logs the request URL and every request collected so far in this activity.
            Log.e("Complaints", "->" + (call !=null ? call.request().url() : null ) + " " + new Gson().toJson(requests));
            // enqueue runs the call off the main thread and delivers the result to
            // ComplaintCallback.
            if(call !=null )
            call.enqueue(new ComplaintCallback(progressDialog, this));

        } else {
            // Undoes what the click listener did, so the user can retry once connected.
            progressDialog.dismiss();
            binding.submitButton.setClickable(true);
            binding.submitButton.setEnabled(true);
            AppUtils.showSnackbar(MasterActivity.appContext.getResources().getString(R.string.no_internet), binding.container, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    // Accessors used by ComplaintCallback
    public static final void showAlertFromCallback(ComplaintsActivity activity, String title, String message){
        activity.showAlertDialog(title, message);
    }

    /**
     * Returns null if called before onCreate has set the binding.
     */
    public static final ActivityComplaintsBinding getBinding(ComplaintsActivity activity) {
        return activity.binding;
    }

    /**
     * Builds a one-button alert from the alert_dialog layout; pressing the button closes both the
     * dialog and this screen.
     */
    public final void showAlertDialog(String title, String message) {
        final Dialog feedDialog = new Dialog(this);
        // A transparent window background lets the layout's own background show through.
        feedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, or Android rejects it.
        feedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedDialog.setContentView(R.layout.alert_dialog);
        feedDialog.setCanceledOnTouchOutside(false);
        // Back dismisses the dialog without the finish() that the button runs.
        feedDialog.setCancelable(true);

        TextView email = (TextView) feedDialog.findViewById(R.id.textMessage);
        email.setText(message);
        TextView alertTitle = (TextView) feedDialog.findViewById(R.id.alertTitle);
        alertTitle.setText(title);
        TextView button = (TextView) feedDialog.findViewById(R.id.alertButton);
        TextView cancelButton = (TextView) feedDialog.findViewById(R.id.alertButtoncancel);
        // The layout has a cancel button, but it is hidden here so only one action remains.
        cancelButton.setVisibility(View.GONE);
        button.setOnClickListener(v -> {
            feedDialog.dismiss();
            finish();
        });

        feedDialog.show();
        // Called after show so the full-width size applies to the window that is actually shown.
        feedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}

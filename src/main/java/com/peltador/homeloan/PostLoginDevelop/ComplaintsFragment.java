/*
 * Lets the user file a complaint against one of their loans and shows the outcome. onCreateView
 * inflates the binding and runs init, which reads the saved loan list, fills the spinner with its
 * account numbers and wires the submit button. A tap with a description and a selected loan
 * disables the button and calls submitComplaint. submitComplaint checks the network, fills the
 * shared request from the spinner, preferences and description, and enqueues a Retrofit call. A
 * result text or an error code of 400 in the body opens a dialog whose button closes the screen;
 * other outcomes re-enable the button and show a snackbar or toast.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.Data;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.request.ComplaintRequest;
import com.peltador.homeloan.model.network.response.ServiceErrorMessage;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LoanApiService;
import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.FragmentComplaintsBinding;
import unnamed.PrefsHelper;

public final class ComplaintsFragment extends Fragment
{
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView, so init, submitComplaint and the callbacks all need onCreateView to
     * have run first.
     */
    public FragmentComplaintsBinding binding;
    public ArrayList<UserLoans> loanList = new ArrayList<>();
    /**
     * Holds one account number per stored loan, in loanList order, and is the list behind the
     * spinner adapter.
     */
    public ArrayList<String> accountNumbers = new ArrayList<>();
    /**
     * Each submit appends the same complaintRequest object, so after two submits both entries show
     * the latest values; the list is only read to build the log line.
     */
    public ArrayList<ComplaintRequest> complaintRequests = new ArrayList<>();
    /**
     * A single request object whose fields every submit overwrites before it is sent.
     */
    public ComplaintRequest complaintRequest = new ComplaintRequest();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached here, because the fragment manager adds the returned root view itself.
        binding = FragmentComplaintsBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    // Fills the loan spinner from the stored loans and wires the submit button
    private void init()
    {
        binding.toolbar.title.setText(getString(R.string.complaints));

        // Replaces the initial empty list with the loans saved under this key, read as UserLoans
        // objects.
        loanList = PrefsHelper.Companion.getArrayList("LOAN_LIST", UserLoans.class);
        int size = loanList.size();
        for (int i = 0; i < size; i++)
        {
            accountNumbers.add(loanList.get(i).getAccount_no());
        }
        AppLogger.log("LoanList", new Gson().toJson(loanList));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.basic_spinner, accountNumbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLoan.setAdapter(adapter);
        // Posted, so the padding reset runs on the main thread after the current work, once the
        // adapter is set.
        binding.spinnerLoan.post(() -> binding.spinnerLoan.setPadding(0, 0, 0, 0));

        //Submit button Click, only when a description was entered
        binding.buttonSubmit.setOnClickListener(view -> {
            // Only the length is checked, so a description of just spaces is still submitted. With
            // no loan to pick, the tap is ignored.
            if (String.valueOf(binding.editDescription.getText()).length() > 0 && binding.spinnerLoan.getSelectedItem() != null)
            {
                // Disabling first blocks a second tap from sending a duplicate complaint while one
                // is in flight; each failing path turns it back on.
                binding.buttonSubmit.setClickable(false);
                binding.buttonSubmit.setEnabled(false);
                submitComplaint();
            }
        });
    }

    // Shows a message dialog; its button closes the screen
    public final void showAlertDialog(String title, String message)
    {
        Dialog dialog = new Dialog(requireContext());
        Window window = dialog.getWindow();
        // A transparent window background lets the shape of the alert_dialog layout show instead
        // of the default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Back still closes the dialog, but without running the button handler, so the screen
        // stays open; only a touch outside is ignored.
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.textMessage)).setText(message);
        ((TextView) dialog.findViewById(R.id.alertTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.alertButtoncancel)).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.alertButton)).setOnClickListener(view -> {
            dialog.dismiss();
            // Finishing the host activity closes the whole screen once the message has been read.
            requireActivity().finish();
        });
        dialog.show();
        Window shownWindow = dialog.getWindow();
        // Width is set after show() to fill the screen, with height wrapping the content.
        shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Posts the complaint for the selected loan
    public final void submitComplaint()
    {
        // Shown before the network check; the offline path and both callbacks dismiss it.
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Uses the static context on MasterActivity rather than this fragment's context.
        if (AppUtils.isNetworkAvailable(MasterActivity.context))
        {
            // The click listener only calls this with an account number selected.
            complaintRequest.setLoanApplicationId(binding.spinnerLoan.getSelectedItem().toString());
            PrefsHelper.Companion prefs = PrefsHelper.Companion;
            // Customer name and mobile number come from preferences, not from fields on this
            // screen.
            complaintRequest.setCustomerName(prefs.getString("CUSTOMER_NAME"));
            complaintRequest.setMobileNumber(prefs.getString("MOBILE_NUMBER"));
            complaintRequest.setCaseDescription(String.valueOf(binding.editDescription.getText()));
            complaintRequests.add(complaintRequest);

            LoanApiService apiService = MyApplication.apiService;
            Call call;
            if (apiService != null)
            {
                // The stored auth token is sent as the first argument, together with the filled
                // request.
                call = apiService.registerComplaint(prefs.getString("AUTH_TOKEN"), complaintRequest);
            }
            else
            {
                call = null;
            }

            // Stays null when there is no call, so the log line then prints "null" as the URL.
            Object url = null;
            if (call != null)
            {
                Request request = call.request();
                if (request != null)
                {
                    url = request.url();
                }
            }
            String json = new Gson().toJson(complaintRequests);
            Log.e("Complaints", "->" + url + " " + json);

            if (call != null)
            {
                call.enqueue(new Callback<Data>()
                {
                    @Override
                    public void onFailure(Call<Data> call, Throwable t)
                    {
                        // Reached on network or conversion errors, not on HTTP error statuses.
                        dialog.dismiss();
                        binding.buttonSubmit.setClickable(true);
                        binding.buttonSubmit.setEnabled(true);
                        // Read through MasterActivity.context, which does not depend on this
                        // fragment still being attached.
                        String message = MasterActivity.context.getResources().getString(R.string.something_went_wrong);
                        AppUtils.showSnackbar(message, binding.rootLayout, AppConstants.snackbarBackground, AppConstants.snackbarTextColor);
                    }

                    @Override
                    public void onResponse(Call<Data> call, Response<Data> response)
                    {
                        dialog.dismiss();
                        // A reply that comes after the user has left the screen is dropped.
                        if (!isAdded())
                        {
                            return;
                        }
                        AppLogger.log("complaint response", new Gson().toJson(response.body()));
                        if (response.body() != null)
                        {
                            // Success needs HTTP 200 and a non-empty result text; for example a
                            // result of "Registered" opens a "Complaint" dialog saying
                            // "Registered".
                            if (response.code() == 200)
                            {
                                Data data = response.body();
                                if (data != null)
                                {
                                    String result = (String) data.getResult();
                                    if (result != null && result.length() > 0)
                                    {
                                        Data body = response.body();
                                        showAlertDialog("Complaint",
                                                String.valueOf(body != null ? (String) body.getResult() : null));
                                        return;
                                    }
                                }
                            }
                            Data data = response.body();
                            // This checks the code field inside the body, not the HTTP status, so
                            // a 200 reply whose body code is 400 is handled here.
                            if (data != null && data.getCode() == 400)
                            {
                                Object errorMessage = null;
                                Data body = response.body();
                                if (body != null)
                                {
                                    ArrayList<ServiceErrorMessage> resultmsg = body.getResultmsg();
                                    if (resultmsg != null)
                                    {
                                        // Only the first error message is shown.
                                        ServiceErrorMessage serviceErrorMessage = resultmsg.get(0);
                                        if (serviceErrorMessage != null)
                                        {
                                            errorMessage = serviceErrorMessage.getMsgdescription();
                                        }
                                    }
                                }
                                // When the body has no message list, errorMessage stays null and
                                // the dialog shows the text "null".
                                showAlertDialog("Complaint", String.valueOf(errorMessage));
                                return;
                            }
                        }
                        // Any other body, and the null body Retrofit leaves for unsuccessful HTTP
                        // statuses, come here and re-enable the button for another try.
                        binding.buttonSubmit.setClickable(true);
                        binding.buttonSubmit.setEnabled(true);
                        // Toast here, while the failure and offline paths use a snackbar.
                        Toast.makeText(ComplaintsFragment.this.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Ends the online path, whether or not a call was made.
            return;
        }

        // Offline path: nothing is sent, the progress dialog closes and the button is enabled
        // again so the user can retry.
        dialog.dismiss();
        binding.buttonSubmit.setClickable(true);
        binding.buttonSubmit.setEnabled(true);
        String message = MasterActivity.context.getResources().getString(R.string.no_internet);
        AppUtils.showSnackbar(message, binding.rootLayout, AppConstants.snackbarBackground, AppConstants.snackbarTextColor);
    }

    /**
     * Has no members besides its constructor; the static Companion field holds its one instance.
     */
    public static final class Companion
    {
        public Companion() { }
    }
}

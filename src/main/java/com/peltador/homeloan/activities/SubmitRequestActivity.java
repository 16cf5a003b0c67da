/*
 * Screen for requesting a loan document, a welcome letter or an insurance policy copy, for the
 * loan number passed in the "Loan" extra. onCreate fills a two-entry request-type list. The choice
 * comes either preselected through the "direct" extra or from the spinner, and is kept in
 * pageIndex. The submit button builds a LoanCase from the loan number, the matching deliverable
 * key and the remarks, and submitRequest sends it. Retrofit's callback then shows a success
 * dialog, a duplicate notice or a toast, and re-enables the button at the end.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LoanCase;
import com.peltador.homeloan.model.network.response.CreateCaseResponse;
import com.google.gson.Gson;

import java.net.URI;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;
import unnamed.SubmitRequestBinding;

public final class SubmitRequestActivity extends MasterActivity {
    public SubmitRequestBinding binding;

    /**
     * Builds the API service on each call from MyApplication.serverUrl with the given default, and
     * sends the case with the stored AUTH_TOKEN. The caller has already disabled the submit
     * button; the callback re-enables it on failure and at the end of onResponse.
     */
    public final void submitRequest(LoanCase loanCase) {

        String baseURL = MyApplication.serverUrl("https://uat-api.lender.example/");

        final Retrofit retrofit = MyApplication.companion.getOrCreateMulesoftRetrofit(baseURL);

        final LoanApiService loanApi = retrofit.create(LoanApiService.class);

        final Call call;
        // Construct API Call
        call = loanApi.createLoanCase(loanCase, PrefsHelper.Companion.getString("AUTH_TOKEN"));

        // API Call Logging
        URI uri = call.request().url().uri();
        Log.e("request", "=>>" + uri);

        // Progress stays visible until the callback hides it.
        binding.submitProgress.setVisibility(View.VISIBLE);

        try {
            // Make API Call
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final Throwable t) {
                    // Called when no usable response arrives, such as a network error: button
                    // re-enabled, progress hidden, and a generic error snackbar shown.
                    binding.form.submitButton.setEnabled(true);

                    Log.e("TAG", t.toString());
                    binding.submitProgress.setVisibility(View.GONE);

                    final String error = appContext.getResources().getString(R.string.something_went_wrong);
                    AppUtils.showSnackbar(error, binding.coordinatorLayout, AppConstants.snackbarTextColor, AppConstants.snackbarBackgroundColor);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // API Call Logging
                    Gson gson1 = new Gson();
                    Log.e("response", "->" + gson1.toJson(response.body()));


                    // Retrofit leaves the body null for non-2xx HTTP statuses, so that case is
                    // only logged here.
                    if (response.body() != null) {
                        // Process API Response Data
                        CreateCaseResponse casesResponse = (CreateCaseResponse) response.body();
                        int errorCode = casesResponse.getCode();
                        // Check for HTTP Errors
                        if (!(AppUtils.handleHttpError(errorCode, binding.coordinatorLayout, SubmitRequestActivity.this))) {
                            CreateCaseResponse.Result result = casesResponse.getResult();
                            // Validate result
                            if (result.getResponse().equals("true")) {
                                try {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(SubmitRequestActivity.this);
                                    builder.setTitle("Success");
                                    builder.setMessage("Request has been sent");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(
                                            "Ok",
                                            (dialog, id) -> finish());
                                    builder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                // A message equal to "Duplicate Case", ignoring case, is also
                                // shown as success and closes the screen on Ok. Any other message
                                // gives a short toast and leaves the screen open for another try.
                                if (StringsKt.equals(result.getMessage(), "Duplicate Case", true)) {
                                    try {
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(SubmitRequestActivity.this);
                                        builder.setTitle("Success");
                                        builder.setMessage("Request has already been Submitted");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(
                                                "Ok",
                                                (dialog, id) -> finish());
                                        builder.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Toast.makeText(SubmitRequestActivity.this, R.string.unable_to_process_request, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            }
                        } else {
                            Log.e("hello", "test");
                        }
                    } else {
                        Log.e("error", "->");
                    }

                    // Runs after each branch of the body handling, so a toast or logged error
                    // still lets the user submit again.
                    binding.form.submitButton.setEnabled(true);
                    binding.submitProgress.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            // Reached only if enqueue itself throws.
            binding.form.submitButton.setEnabled(true);

            Log.e("ex", "->  " + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubmitRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("on", "click  finish");

                finish();
            }
        });
        // IntRef lets the lambdas below share and change the selected index; it starts at 0, so
        // the first option is used when nothing is chosen.
        Ref.IntRef pageIndex = new Ref.IntRef();

        binding.toolbar.setNavigationIcon(R.drawable.back);
        binding.toolbar.setTitle(getResources().getString(R.string.select_rqst_type));
        setSupportActionBar(binding.toolbar);

        binding.backButton.setOnClickListener(view -> onBackPressed());

        // Holds the loan number for the submit lambda; it is read once from the intent.
        Ref.ObjectRef<String> loanHolder = new Ref.ObjectRef<>();


        loanHolder.element = getIntent().getStringExtra("Loan");


        // Present Loan Number
        binding.form.loanNumberText.setText(loanHolder.element);

        Ref.ObjectRef<String[]> selectionArray = new Ref.ObjectRef<>();

        // options and deliverables are parallel: index 0 pairs the welcome letter label with
        // "deliverables_welcome_letter", and index 1 pairs the policy label with the insurance
        // key. pageIndex indexes both.
        String[] options = new String[2];

        options[0] = getResources().getString(R.string.welcome_letter);
        options[1] = getResources().getString(R.string.cip);


        selectionArray.element = options;

        String[] deliverables = new String[2];

        deliverables[0] = "deliverables_welcome_letter";
        deliverables[1] = "deliverables_copy_of_insurance_policy";

        // 99 means no preselection. Any other value indexes the two-entry arrays directly, so it
        // must be 0 or 1; direct=1 shows the second label and hides the spinner.
        int direct = getIntent().getIntExtra("direct", 99);
        if (direct != 99) {
            pageIndex.element = direct;
            // Present selected request type
            binding.form.requestTypeText.setText(selectionArray.element[direct]);
            binding.toolbar.setTitle(getResources().getString(R.string.submit_request));
            binding.form.requestTypeSpinner.setVisibility(View.GONE);

        }


        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, selectionArray.element);
        binding.form.requestTypeSpinner.setAdapter(adapter);

        // Picking a row stores its position, shows its label, switches the title and hides the
        // list, fixing the choice.
        binding.form.requestTypeSpinner.setOnItemClickListener((adapterView, view1, position, l) -> {
            pageIndex.element = position;
            // Present selected request type
            binding.form.requestTypeText.setText(selectionArray.element[position]);
            binding.toolbar.setTitle(getResources().getString(R.string.submit_request));
            binding.form.requestTypeSpinner.setVisibility(View.GONE);


        });
        // Submit button
        binding.form.submitButton.setOnClickListener(view -> {

            // Disabled at once so repeated taps do not send the same request twice while one is
            // pending.
            binding.form.submitButton.setEnabled(false);

            String id = loanHolder.element;
            String deliverable = deliverables[pageIndex.element];
            String remarks = binding.form.remarksInput.getText().toString();

            // Build Model object
            LoanCase loanCase = new LoanCase(id, "deliverables", deliverable, remarks);
            // API Call Logging
            Gson gson = new Gson();
            Log.e("data ", "->  " + gson.toJson(loanCase));
            // Launch API Call
            submitRequest(loanCase);
        });
    }
}

/*
 * A dialog that collects a new communication address plus an address-proof image and files it as a
 * change request. onCreateView reads the loan number and current address from the arguments,
 * prefills the inputs, and wires the listeners. When the pin code field reaches six characters, a
 * locality lookup runs and a dropdown appears that can fill city and state. The picked image is
 * read back in onActivityResult and held as Base64 in document. Submit checks the fields in a
 * fixed order, builds newAddress, and sends one case request. A case number in the reply shows a
 * confirmation alert.
 */
package com.peltador.homeloan.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.LocalityResponseItem;
import com.peltador.homeloan.model.network.request.UpdateAddressRequest;
import com.peltador.homeloan.model.network.response.LocalityAddressResponse;
import com.peltador.homeloan.model.network.response.UpdateAddressResponse;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.LocalityAdapter;
import unnamed.LoadingDialog;
import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.PrefsHelper;

/**
 * Listens to the pin code field itself; only afterTextChanged does any work.
 */
public class EditCurrentAddress extends DialogFragment implements TextWatcher {
    public String logTag = "CurrentAddress";
    public View rootView;
    /**
     * These are filled from the fragment arguments in onCreateView and are only used to prefill
     * the inputs, except loanNumber, which goes into the request.
     */
    public String loanNumber, address, secondAddress, state, pincode;
    public Analytics viewModel;
    public EditText stateInput, cityInput, landmarkInput, addressLine1, addressLine2;
    public MaterialAutoCompleteTextView pinCodeInput;
    public ProgressBar pinCodeProgress;
    public TextView pinCodeError;
    /**
     * Replaced, together with pinCodeAdapter, on every successful lookup.
     */
    public LocalityResponseItem[] localities;
    public LocalityAdapter pinCodeAdapter;
    /**
     * city starts empty, while reason and landmark stay null until the spinner reports a selection
     * or submit reads the landmark field.
     */
    public String  reason,landmark,city="";
    public Spinner reasonSpinner;
    public Button submitButton, cancelButton;
    public CoordinatorLayout coordinatorLayout;
    /**
     * newAddress is assembled only after validation passes. document holds the Base64 image and is
     * cleared again after a successful submission.
     */
    public String newAddress = "";
    public String document = "";
    public static LoadingDialog helper = new LoadingDialog();
    public ImageView addressImage;

    /**
     * A static entry point that the anonymous network callback uses to reach the instance method.
     */
    public static void showAlert(EditCurrentAddress editCurrentAddress, String title, String message) {
        editCurrentAddress.showAlertDialog(title, message);
    }

    /**
     * Builds a one-button alert from the alert_dialog layout. The back key closes it, but a tap
     * outside does not.
     */
    private void showAlertDialog(String title, String message) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // set the custom dialog components - text and buttons
        TextView dialogText = dialog.findViewById(R.id.textMessage);
        dialogText.setText(message);
        TextView titleText = dialog.findViewById(R.id.alertTitle);
        titleText.setText(title);
        TextView negaButtontext = dialog.findViewById(R.id.alertButtoncancel);
        // The cancel button is hidden, so the only way out is the OK button or back.
        negaButtontext.setVisibility(View.GONE);
        TextView dialogButton = dialog.findViewById(R.id.alertButton);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
        // Set after show() so the window spans the full screen width, with height following the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The lookup fires on exactly six characters. For example, typing the sixth digit of
        // "411001" sends the request and hides the keyboard. Any other length closes a dropdown
        // that is still open.
        if (pinCodeInput.getText().toString().length() == 6) {
            fetchLocalities(pinCodeInput.getText().toString());
            AppUtils.hideKeyboard(getActivity(), pinCodeInput);
        } else pinCodeInput.dismissDropDown();
    }

    /**
     * The spinner shows readable labels, and the listener turns the chosen label into the code
     * stored in reason.
     */
    public void setupReasonSpinner() {
        List<String> reasonItems = new ArrayList<>();
        reasonItems.add("Shift To Property Finance");
        reasonItems.add("Transferred");
        reasonItems.add("Others");
        // Spinner adapter
        ArrayAdapter<String> ReasonSpinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, reasonItems);
        // Drop down layout style - list view with radio button
        ReasonSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        reasonSpinner.setAdapter(ReasonSpinnerAdapter);


        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each label maps to a lowercase underscore code; for example, "Shift To Property
                // Finance" becomes "shift_to_property_finance". An unmatched label yields an empty
                // string.
                if (parent.getItemAtPosition(position).toString().equals("Shift To Property Finance")) {
                    reason = "shift_to_property_finance";
                } else if (parent.getItemAtPosition(position).toString().equals("Transferred")) {
                    reason = "transferred";
                } else if (parent.getItemAtPosition(position).toString().equals("Others")) {
                    reason = "others";
                } else {
                    reason = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each field is filled only when its value is non-null, non-empty, and not the literal text
     * "null", which is treated as missing.
     */
    public void prefillFields() {
        if (address != null
                && !address.equals("")
                && !address.equals(null)
                && !address.equals("null")) {
            addressLine1.setText(address);
        }
        if (secondAddress != null
                && !secondAddress.equals("")
                && !secondAddress.equals(null)
                && !secondAddress.equals("null")) {
            addressLine2.setText(secondAddress);
        }
        if (state != null
                && !state.equals("")
                && !state.equals(null)
                && !state.equals("null")) {
            stateInput.setText(state);
        }
        if (pincode != null
                && !pincode.equals("")
                && !pincode.equals(null)
                && !pincode.equals("null")) {
            // Setting the text fires afterTextChanged, so a six-digit prefilled pin code starts a
            // locality lookup at once.
            pinCodeInput.setText(pincode);
        }
    }

    /**
     * Builds a one-element request list. newAddress and document must already be set, and the
     * customer name and mobile number come from PrefsHelper.
     */
    public ArrayList buildUpdateRequests() {
        ArrayList<UpdateAddressRequest> wrapper = new ArrayList<UpdateAddressRequest>();
        UpdateAddressRequest request1 = new UpdateAddressRequest();
        String customerName = PrefsHelper.getString("CUSTOMER_NAME");
        request1.setCustomerName(customerName);
        request1.setLoanApplicationId(loanNumber);
        // These fixed values mark the request as a customer-raised communication address change
        // that is open and comes from the app.
        request1.setStatus("Open");
        request1.setMobileNumber(PrefsHelper.getString("MOBILE_NUMBER"));
        request1.setCaseCategory("Request");
        request1.setCaseSource("Customer");
        request1.setCaseType("Customer Details Update");
        request1.setCaseSubType("Communication address change");
        request1.setOrigin("Customer App");
        request1.setNewValue(newAddress);
        request1.setDocument(document);
        wrapper.add(request1);
        return wrapper;
    }

    /**
     * JPEG at quality 100, then Base64 with DEFAULT flags, which wraps the output with line
     * breaks.
     */
    public final String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Looks up localities for a pin code. A progress bar shows while the request is pending, and a
     * lookup that finds nothing shows an error text.
     */
    public void fetchLocalities(String selectedPin) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // Hides any dropdown left from an earlier pin before the new results arrive.
            pinCodeInput.dismissDropDown();
            pinCodeProgress.setVisibility(View.VISIBLE);
            MyApplication.mainApiService.getLocalityByPinCode(selectedPin).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.log(logTag, t.toString());
                    pinCodeProgress.setVisibility(View.GONE);
                    // The callback can arrive after the dialog has been detached. It then returns
                    // before touching resources or the snackbar.
                    if (getActivity() == null) return;
                    AppUtils.showSnackbarWithAction(getActivity(),
                            getActivity().getResources().getString(R.string.something_went_wrong),
                            coordinatorLayout,
                            "Close",
                            AppConstants.SNACKBAR_COLOR,
                            AppConstants.SNACKBAR_ACTION_COLOR);
                }

                @Override
                public void onResponse(Call response, Response body) {
                    pinCodeProgress.setVisibility(View.GONE);
                    if (getActivity() == null) return;
                    if (body.body() != null) {
                        LocalityAddressResponse data = (LocalityAddressResponse) body.body();
                        // Only goes on when handleHttpError returns false for the response code.
                        if (!AppUtils.handleHttpError(data.code, coordinatorLayout, getActivity())) {
                            if (data.code == 200) {
                                // The list is copied into an array for LocalityAdapter, which also
                                // gets the city, state and pin inputs so that a chosen row can
                                // fill them.
                                localities = data.result.toArray(new LocalityResponseItem[data.result.size()]);
                                pinCodeAdapter = new LocalityAdapter(getActivity(),
                                        R.layout.pin_code_row,
                                        localities,
                                        cityInput,
                                        stateInput,
                                        pinCodeInput);
                                pinCodeInput.setAdapter(pinCodeAdapter);
                                pinCodeInput.showDropDown();
                                // With zero results, the dropdown is still shown, but empty. Stale
                                // city and state values are cleared and the server error text is
                                // shown.
                                if (data.result.size() == 0) {
                                    // empty respose got
                                    cityInput.setText("");
                                    stateInput.setText("");
                                    pinCodeError.setText(getActivity().getResources().getString(R.string.pin_code_server_error));
                                    pinCodeError.setVisibility(View.VISIBLE);
                                } else pinCodeError.setVisibility(View.GONE);
                            } else pinCodeError.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            // Without a network, no request is made and only a snackbar appears.
            AppUtils.showSnackbarWithAction(getActivity(),
                    getActivity().getResources().getString(R.string.no_internet),
                    coordinatorLayout,
                    "Close",
                    AppConstants.SNACKBAR_COLOR,
                    AppConstants.SNACKBAR_ACTION_COLOR);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the dialog window a transparent background so the layout's own shape shows. A tap
        // outside the dialog does not close it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        rootView = inflater.inflate(R.layout.fragment_edit_current_address, container, false);
        // Arguments are required. Without them getArguments() returns null and this line throws.
        loanNumber = getArguments().getString("loanNumber");
        address = getArguments().getString("address");
        secondAddress = getArguments().getString("address");
        state = getArguments().getString("state");
        pincode = getArguments().getString("pincode");
        submitButton = rootView.findViewById(R.id.AddressRequest);
        cancelButton = rootView.findViewById(R.id.EditAddCancel);
        addressLine1 = rootView.findViewById(R.id.EditCurrentAddress);
        addressLine2 = rootView.findViewById(R.id.EditCurrentAddress1);
        stateInput = rootView.findViewById(R.id.EditCurrentState);
        coordinatorLayout = rootView.findViewById(R.id.AddresscoordinatorLayout);
        cityInput = rootView.findViewById(R.id.EditCurrentCity);
        landmarkInput = rootView.findViewById(R.id.EditCurrentLandmark);
        addressImage = rootView.findViewById(R.id.Address_image);
        pinCodeProgress = rootView.findViewById(R.id.pinCodeProgresBar);
        pinCodeError = rootView.findViewById(R.id.PincodeErrorText);
        pinCodeInput = rootView.findViewById(R.id.pinCodeAutoComplete);
        reasonSpinner = rootView.findViewById(R.id.ReasonList);

        // The listener is attached before prefillFields, so prefilling the pin code starts a
        // lookup.
        pinCodeInput.addTextChangedListener(this);
        // The ViewModel is scoped to this dialog and used only for the analytics event on submit.
        viewModel = new ViewModelProvider(this).get(Analytics.class);
        prefillFields();
        setupReasonSpinner();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the fields of the same name, so the views are reached
                // through EditCurrentAddress.this.
                String addressLine1 = EditCurrentAddress.this.addressLine1.getText().toString().trim();

                String addressLine2 = EditCurrentAddress.this.addressLine2.getText().toString().trim();
                String state = stateInput.getText().toString().trim();
                city = cityInput.getText().toString().trim();
                landmark = landmarkInput.getText().toString().trim();
                String pinCode = pinCodeInput.getText().toString().trim();

                if (addressLine1.equals("") || addressLine1.equals("null") || addressLine1.equals(null)) {
                    Toast.makeText(getActivity(), "Please enter your current address", Toast.LENGTH_LONG).show();

                } else if (addressLine2.equals("") || addressLine2.equals("null") || addressLine2.equals(null)) {
                    Toast.makeText(getActivity(), "Please enter your current address line 2", Toast.LENGTH_LONG).show();

                } else if (landmark.equals("") || landmark.equals("null") || landmark.equals(null)) {
                    Toast.makeText(getActivity(), "Please Enter landmark", Toast.LENGTH_LONG).show();

                } else if (pinCode.equals("") || pinCode.equals("null") || pinCode.equals(null) || (pinCode.length() < 6)) {
                    Toast.makeText(getActivity(), "Please enter valid pin code", Toast.LENGTH_LONG).show();

                } else if (state.equals("") || state.equals("null") || state.equals(null)) {
                    Toast.makeText(getActivity(), "Please enter your state", Toast.LENGTH_LONG).show();

                } else if (city.equals("") || city.equals("null") || city.equals(null)) {
                    Toast.makeText(getActivity(), "Please Enter your city", Toast.LENGTH_LONG).show();

                }else if (document == null || document.equals("") || document.equals("null") || document.equals(null)) {
                    Toast.makeText(getActivity(), "Please upload Address proof", Toast.LENGTH_LONG).show();
                }
                else {
                    // For example, "12 Main St", "Block B", "Pune", "MH" and "411001" give "12
                    // Main St Block B, Pune, MH, 411001".
                    newAddress = addressLine1 + " " + addressLine2 + ", " + city + ", " + state + ", " + pinCode;
                    submitAddressChange();
                }
            }
        });

        addressImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Crops the image, compresses it to about 1024 KB, and caps it at 1080 by 1080.
                // Request code 11111 is the one onActivityResult checks for.
                ImagePicker.with( requireActivity())
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start(11111);
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11111 && data.getData() != null) {
                Uri uri = Uri.parse("file://" + new File(data.getData().getPath()).getAbsolutePath());

                addressImage.setImageURI(uri);

                // If readImageAsBase64 fails it returns null, and the document check in submit
                // then refuses the request.
                document = readImageAsBase64(uri);
            }
        }
    }

    public void submitAddressChange() {
        // The analytics event is logged before the network check, so it is recorded even when
        // nothing is sent.
        viewModel.trackEvent("change_address","post_login",PrefsHelper.getString("999"));
        if(AppUtils.isNetworkAvailable(requireContext())) {
            // The progress dialog cannot be closed by an outside tap. Both callbacks dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The list holds the single request that buildUpdateRequests fills from newAddress,
            // document and stored preferences.
            ArrayList list = buildUpdateRequests();
            Call<ArrayList<UpdateAddressResponse>> call = MyApplication.selsforceApi.submitCaseRequest(
                            "YOUR_CLIENT_ID","YOUR_CLIENT_SECRET",list);
            // Logs the target URL and the full JSON body, which includes the Base64 image.
            AppLogger.log("Request call",call.request().url()+" Body  "+new Gson().toJson(list));
            call.enqueue(new Callback<ArrayList<UpdateAddressResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<UpdateAddressResponse>> call, Response<ArrayList<UpdateAddressResponse>> response) {
                    progressDialog.dismiss();
                    AppLogger.log("Response",new Gson().toJson(response.body()));
                    // Success needs a non-empty list. Only the first element's case number is
                    // read.
                    if (response.body() != null && (response.body()).size()!=0) {

                        if (response.body().get(0).getCaseNumber()!=null && !response.body().get(0).getCaseNumber().isEmpty())
                        {
                            // Clears document so that another submission needs a newly picked
                            // image.
                            document="";
                            showAlert(EditCurrentAddress.this,
                                    getResources().getString(R.string.req_success),

                                    getResources().getString(R.string.prof_req_submited) +"\nCase Number : "+ response.body().get(0).getCaseNumber().toString());
                        }
                            // Runs for any non-empty reply, whether or not a case number came
                            // back.
                            dismiss();
                    } else {
                        Toast.makeText(requireContext(), "Something went wrong please try after some time", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<UpdateAddressResponse>> call, Throwable t) {
                    // A failed call only dismisses the progress dialog, and no message is shown.
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Opens the Uri through the content resolver, decodes it to a Bitmap, and encodes it with
     * encodeBitmap. A FileNotFoundException is printed and the method returns null.
     */
    public final String readImageAsBase64(Uri imageUri) {
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri);
            Bitmap image = BitmapFactory.decodeStream(inputStream);
            return encodeBitmap(image);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}

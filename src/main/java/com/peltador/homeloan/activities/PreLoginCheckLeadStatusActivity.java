/*
 * Collects a phone number behind a fixed "+91 " prefix that the text watcher restores after any
 * edit that breaks it. A clear button appears once anything follows the prefix. On submit, the
 * screen checks the network, strips the prefix and validates the rest as a phone number. A valid
 * number switches the button into its loading state through AppUtils.toggleLoading.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.homeloan.R;

import unnamed.AppUtils;
import unnamed.ValidationType;

/**
 * @Description: PreLogin Activity to check lead status
 */
public class PreLoginCheckLeadStatusActivity extends MasterActivity implements View.OnClickListener, TextWatcher {
    
    public TextView headerTitle, phoneErrorText;
    public ImageView clearButton;
    public ProgressBar progressBar;
    public Button validatePhoneButton;
    public RelativeLayout phoneErrorLayout;
    public EditText phoneNumberEditText;
    public Activity activity;
    public CoordinatorLayout coordinatorLayout;
    /**
     * The number without the "+91 " prefix, set on each submit.
     */
    public String phoneNumber;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_lead_prelogin);
        this.activity = this;
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.backButton);
        validatePhoneButton = findViewById(R.id.validatePhone);
        headerTitle = findViewById(R.id.header_title);
        phoneNumberEditText= findViewById(R.id.phoneNumberEditText);
        phoneErrorText = findViewById(R.id.phoneErrorText);
        phoneErrorLayout = findViewById(R.id.phoneErrorLayout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        clearButton = findViewById(R.id.clearButton);
        backButton.setOnClickListener(this);
        validatePhoneButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        
        headerTitle.setText(activity.getResources().getString(R.string.check_lead));
    
        // Moves the cursor to the end so typing continues after any existing text.
        Selection.setSelection(phoneNumberEditText.getText(), phoneNumberEditText.getText().length());
        phoneNumberEditText.addTextChangedListener(this);
        // Call the method to hide error layout
        AppUtils.hideErrorOnTextChange(phoneErrorText, phoneNumberEditText, phoneErrorLayout);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
                
            case R.id.clearButton:
                // Resets to the prefix rather than to empty, and moves the cursor after it.
                phoneNumberEditText.setText("+91 ");
                Selection.setSelection(phoneNumberEditText.getText(), phoneNumberEditText.getText().length());
                break;
                
            case R.id.validatePhone:
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showSnackbar(activity.getResources().getString(R.string.no_internet), coordinatorLayout, 0, 8000);
                } else {
                    String conNo = phoneNumberEditText.getText().toString().trim();
                    // Removes the prefix with its space, so "+91 9876543210" becomes "9876543210".
                    // Because trim runs first, a field holding only "+91 " becomes "+91" and is
                    // passed on unchanged.
                    conNo= conNo.replace("+91 ","");
                    phoneNumber = conNo;
                    if (AppUtils.validateByType(activity, phoneNumber, phoneErrorText, ValidationType.VALIDATION_PHONE, phoneErrorLayout)) {
                        AppUtils.toggleLoading(progressBar, validatePhoneButton, true);
                        
                    }
                }
                break;
                
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String numberText = charSequence.toString();
        // Over 4 means at least one character after the four-character prefix: "+91 9" shows the
        // button, and "+91 " hides it.
        if (numberText.length() > 4) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // An edit that breaks the prefix, such as deleting into it, replaces the whole text with
        // "+91 " and drops any digits typed so far. The setText runs this watcher again, but the
        // new text starts with the prefix, so it does not loop.
        if (!s.toString().startsWith("+91 ")) {
            phoneNumberEditText.setText("+91 ");
            Selection.setSelection(phoneNumberEditText.getText(), phoneNumberEditText.getText().length());
        }
    }
}

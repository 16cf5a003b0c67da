/*
 * Shows the details of the current user's loan. onCreate takes the UserLoans object held by
 * MyApplication.instance and looks up the header, edit fields and amount views. It wires the back
 * button and the reminder switch to this activity, then calls bindLoanDetails to copy loan fields
 * into the views. The loan must already be stored in the application object before this screen
 * opens, since binding reads it without a null check.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.customviews.CustomedButton;
import com.peltador.homeloan.customviews.CustomedTextInputEditText;
import com.peltador.homeloan.customviews.CustomedTextView;
import com.peltador.homeloan.model.UserLoans;

import unnamed.AppLogger;
import unnamed.AppUtils;

public class LoanDetailsActivity extends MasterActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public Activity activity;
    public Switch reminderSwitch;
    public TextView headerTitleText, userNameText;
    public EditText reminderEdit, loanNumberEdit, loanStatusEdit, upcomingEmiEdit, emiCycleEdit, branchAddressEdit, upcomingEmiDateEdit;
    public CustomedButton activeLoanButton;
    public CoordinatorLayout coordinatorLayout;
    public UserLoans userLoans;
    public CustomedTextView totalOutstandingText, otherChargesText, preEmiInterestText, bouncingChargesText, paymentPenaltyText, installmentAmountText;
    public CustomedTextInputEditText disbursementStatusEdit;
    public ProgressBar progressBar;
    public final int initialValue = 1;
    public String text = "";
    public int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_details);
        activity = LoanDetailsActivity.this;
        // Read once at creation and kept in userLoans; bindLoanDetails reads only this field.
        userLoans = MyApplication.instance.getUserLoans();

        // backButton is not declared in this class, so this assigns the field inherited from
        // MasterActivity.
        backButton = (RelativeLayout) findViewById(R.id.backButton);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        progressBar = (ProgressBar) findViewById(R.id.pbr);
        reminderSwitch = (Switch) findViewById(R.id.reminderToggle);
        headerTitleText = (TextView) findViewById(R.id.header_title);
        reminderEdit = (EditText) findViewById(R.id.reminder);
        activeLoanButton = (CustomedButton) findViewById(R.id.activeloan_button);
        disbursementStatusEdit = (CustomedTextInputEditText) findViewById(R.id.disbursement_status);
        loanNumberEdit = (EditText) findViewById(R.id.loanNumberEditText);
        loanStatusEdit = findViewById(R.id.loan_status);
        upcomingEmiEdit = (EditText) findViewById(R.id.upcoming_emi);
        emiCycleEdit = (EditText) findViewById(R.id.emi_cycle);
        branchAddressEdit = (EditText) findViewById(R.id.branch_address);
        upcomingEmiDateEdit = (EditText) findViewById(R.id.upcoming_emi_date);
        userNameText = findViewById(R.id.userName);

        totalOutstandingText = findViewById(R.id.TotalOutsatndingAmount);
        otherChargesText = findViewById(R.id.OtherCharges);
        preEmiInterestText = findViewById(R.id.PreEmiInterest);
        bouncingChargesText = findViewById(R.id.BouncingCharges);
        paymentPenaltyText = findViewById(R.id.PaymentPenalty);
        installmentAmountText = findViewById(R.id.InstallmentAmount);


        // Both listeners are this activity, so clicks go to onClick and switch toggles go to
        // onCheckedChanged.
        backButton.setOnClickListener(this);
        reminderSwitch.setOnCheckedChangeListener(this);
        headerTitleText.setText(activity.getResources().getString(R.string.loan_details));
        bindLoanDetails();
        activeLoanButton.setOnClickListener(v -> {
            AppLogger.log("hello", "activeloan_button");
        });
    }


    @Override
    public void onClick(View view) {
        // Only the back button id is matched; other clicked views fall through with no effect.
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * Copies each loan field into its view in a fixed order; only the due-date formatting is
     * guarded, so an exception anywhere else stops binding at that point.
     */
    public void bindLoanDetails() {
        userNameText.setText(userLoans.getCust_name());
        loanNumberEdit.setText(userLoans.getLoan_no());
        loanStatusEdit.setText(userLoans.getLoan_status());
        branchAddressEdit.setText(userLoans.getLoan_branch());
        // Concatenating with an empty string turns the status into text whatever its type, and a
        // null value shows as the word null.
        disbursementStatusEdit.setText("" + userLoans.getDisbursal_status());
        // The upcoming EMI reads as the rupee string from resources, a space, and the amount from
        // AppUtils.formatAmount.
        upcomingEmiEdit.setText(activity.getResources().getString(R.string.rs) + " " + AppUtils.formatAmount(userLoans.getCurrent_month_instalment()));
        // A date that cannot be formatted is only logged and leaves that field as it was, and the
        // EMI cycle below is still filled in.
        try {
            upcomingEmiDateEdit.setText(AppUtils.formatDateMonthName(userLoans.getNext_due_date()));
        } catch (Exception e) {
            AppLogger.log("error", "->" + e.getLocalizedMessage());
        }
        emiCycleEdit.setText(userLoans.getEmi_pattern());
    }
}

/*
 * Recomputes the eligible loan amount on every edit of any of its four inputs, since the activity
 * is itself the TextWatcher registered on each. The header link swaps to the EMI calculator and
 * finishes this screen, so the two calculators don't pile up on the back stack.
 */
package com.peltador.homeloan.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;

import unnamed.AppUtils;

/**
 * Loan eligibility calculator, the EMI calculator's companion (each one's header link opens the
 * other). Up to half of the net monthly income, less the EMIs already paid, can go to the new EMI;
 * the eligible amount is the loan that EMI repays at the given rate and tenure:
 * EMI · ((1+r)^n − 1) / (r·(1+r)^n), r the monthly rate and n the months.
 */
public class LoanEligibilityCalculatorActivity extends MasterActivity implements TextWatcher {
    /** The share of the net monthly income that all EMIs together may take. */
    public static final double INCOME_SHARE_FOR_EMI = 0.5;

    public EditText incomeEdit, existingEmiEdit, rateEdit, tenureEdit;
    public TextView eligibleAmountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_eligibility);
        ((MyApplication) getApplicationContext()).trackPreLogin("loan_eligibility_calculator");
        ((TextView) findViewById(R.id.header_title)).setText(R.string.loanEaligibility);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        findViewById(R.id.emiCalculatorLink).setOnClickListener(v -> {
            Intent intent = new Intent(this, EMICalculatorActivity.class);
            // The no-animation flag together with overridePendingTransition(0, 0) after finish
            // makes the swap look like one screen changing in place.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        });
        incomeEdit = findViewById(R.id.incomeEdit);
        existingEmiEdit = findViewById(R.id.existingEmiEdit);
        rateEdit = findViewById(R.id.eligibilityRateEdit);
        tenureEdit = findViewById(R.id.tenureYearsEdit);
        eligibleAmountText = findViewById(R.id.eligibleAmountText);
        incomeEdit.addTextChangedListener(this);
        existingEmiEdit.addTextChangedListener(this);
        rateEdit.addTextChangedListener(this);
        tenureEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        calculateEligibility();
    }

    /** Shows the eligible amount, or nothing while income, rate or tenure is missing. */
    public void calculateEligibility() {
        String income = incomeEdit.getText().toString().trim();
        String rateText = rateEdit.getText().toString().trim();
        String tenureText = tenureEdit.getText().toString().trim();
        // A missing income, rate or tenure clears the result instead of computing; a rate typed
        // starting with a dot is treated as not yet entered.
        if (income.isEmpty() || rateText.isEmpty() || rateText.startsWith(".") || tenureText.isEmpty()) {
            eligibleAmountText.setText("");
            return;
        }
        String existing = existingEmiEdit.getText().toString().trim();
        // Income and existing EMIs are parsed as whole numbers and an empty existing-EMI field
        // counts as 0: income 60 000 and EMIs 10 000 leave 30 000 − 10 000 = 20 000 for the new
        // EMI.
        double emi = Long.parseLong(income) * INCOME_SHARE_FOR_EMI - (existing.isEmpty() ? 0 : Long.parseLong(existing));
        // Annual percent to monthly fraction: 9 becomes 9 / 12 / 100 = 0.0075.
        double rate = Double.parseDouble(rateText) / 12 / 100;
        // Tenure is entered in whole years: 20 years gives 240 months.
        int months = Integer.parseInt(tenureText) * 12;
        // No income left for a new EMI, or a zero tenure, shows the not-eligible message instead
        // of an amount.
        if (emi <= 0 || months == 0) {
            eligibleAmountText.setText(R.string.not_eligible_income);
            return;
        }
        // A zero rate would divide by zero, so the amount is then EMI × months. Example: EMI 20
        // 000, r 0.0075, n 240 gives (6.0092 − 1) / (0.0075 × 6.0092) ≈ 111.15, so about 2 223
        // 000.
        double amount = rate == 0 ? emi * months : emi * (Math.pow(1 + rate, months) - 1) / (rate * Math.pow(1 + rate, months));
        // Rounded to a whole number and formatted by AppUtils before it goes into the string
        // resource with the currency sign.
        eligibleAmountText.setText(getString(R.string.eligible_amount, getString(R.string.rs), AppUtils.formatAmount("" + Math.round(amount))));
    }
}

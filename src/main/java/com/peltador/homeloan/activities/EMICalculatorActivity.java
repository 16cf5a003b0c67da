/*
 * Computes a monthly loan instalment from a typed loan amount, a rate and a tenure, and keeps the
 * rate and tenure text fields in step with two seek bars. Edits to the amount, years or months
 * fields, a rate typed or dragged, a tenure drag and the reset button all lead through text
 * watchers or seek bar listeners to calculateEmi, which writes the rounded result. The fields
 * years and months are shared by every watcher. Once the years watcher has run, years holds the
 * years part already turned into months, so years + months is the tenure in months and also the
 * tenure seek bar's progress. The rate seek bar holds the rate times ten, and the second header
 * title swaps this screen for the loan eligibility calculator.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.application.MyApplication;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.AppUtils;
import unnamed.EmiCalculatorBinding;

/**
 * Implements TextWatcher itself so it can watch the loan amount field; the three watcher methods
 * near the end serve only that field.
 */
public class EMICalculatorActivity extends MasterActivity implements View.OnClickListener, TextWatcher {
    public EditText loanAmountEdit;
    public TextView paymentPeriodText, interestRateText, emiAmountText,headerTitleTwo, headerTitle, tagTitle;
    public TextInputEditText interestRateEdit;
    /**
     * After the years watcher runs, years is a month count (4 years gives 48), so calculateEmi can
     * add months to it directly.
     */
    public int months = 0, years = 0;
    public Activity activity;
    public Button resetButton;
    public View headerTitleView;
    public MyApplication app;
    /**
     * View binding for the inflated layout; the years, months and rate fields and both seek bars
     * are reached through it, other views through findViewById on the same content view.
     */
    public EmiCalculatorBinding binding;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EmiCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        app = (MyApplication) getApplicationContext();

        app.trackPreLogin("emi_calculator");

        //init views
        loanAmountEdit = findViewById(R.id.loanAmount);
        paymentPeriodText = findViewById(R.id.payment_period);
        interestRateText = findViewById(R.id.rate_of_interest);
        emiAmountText = findViewById(R.id.emiAmt);
        // backButton is not declared here; it comes from MasterActivity.
        backButton = findViewById(R.id.backButton);
        headerTitle = findViewById(R.id.header_title);
        headerTitleView = findViewById(R.id.header_title_view);
        headerTitleTwo = findViewById(R.id.header_title_two);
        tagTitle = findViewById(R.id.tagtitle);
        interestRateEdit = findViewById(R.id.rate_of_interest_edit);
        resetButton = findViewById(R.id.resetEMI);
        headerTitleView.setVisibility(View.VISIBLE);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calculateEmi writes nothing while the amount is empty, so the instalment already
                // shown stays on screen after a reset. Setting years to "4" runs the years
                // watcher, which puts 48 months into years and onto the tenure seek bar.
                loanAmountEdit.getText().clear();
                binding.monthsEdit.setText("0");
                binding.yearsEdit.setText("4");
                binding.rateEdit.setText("10.0");

            }
        });

        headerTitleTwo.setOnClickListener(v -> {
            // Open the loan eligibility calculator
            app.trackPreLogin("loan_eligibility_calculator");

            // Replaces this screen rather than stacking on it: the new activity starts without
            // animation and this one finishes.
            Intent intent = new Intent(activity, LoanEligibilityCalculatorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
            // Zero enter and exit animations, so the swap between the two calculators has no
            // visible transition.
            overridePendingTransition(0,0);
        });
        backButton.setOnClickListener(this);
        headerTitle.setText(activity.getResources().getString(R.string.emi_calculator_title));
        headerTitleTwo.setText(activity.getResources().getString(R.string.loanEaligibility)); // Set the text for the clickable title
        // Matches the rate seek bar's starting progress of 100, read as 100 / 10 = 10.0.
        interestRateText.setText("10 %");
        /*payment -period*/
        paymentPeriodText.setText("4 " + activity.getResources().getString(R.string.year) + ", 2 " + activity.getResources().getString(R.string.month));

        loanAmountEdit.addTextChangedListener(this);
        // Both progress values are set before the listeners below are attached, so no callback
        // fires. That is why years and months are set by hand to the same 48-month tenure.
        binding.rateSeekBar.setProgress(100);
        binding.tenureSeekBar.setProgress(48);
        years = 48;
        months = 0;
        binding.yearsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied years field is refilled with "1". That re-enters this watcher and
                // sets years to 12, and selection 1 puts the cursor after the digit.
                if (!s.toString().isEmpty()) {
                    try {
                        // Text that does not parse as an integer leaves years as it was and skips
                        // the recalculation.
                        years = Integer.parseInt(s.toString());
                        years = years * 12;
                        // A progress value different from the current one calls the tenure
                        // listener, which writes both fields back from it.
                        binding.tenureSeekBar.setProgress(years + months);
                        calculateEmi();
                    } catch (Exception ignore) {

                    }
                } else {
                    binding.yearsEdit.setText("1");
                    binding.yearsEdit.setSelection(1);
                }

            }
        });
        binding.monthsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!s.toString().isEmpty()) {
                    try {
                        months = Integer.parseInt(s.toString());
                        binding.tenureSeekBar.setProgress(years + months);
                        calculateEmi();
                    } catch (Exception ignore) {

                    }

                } else {
                    // An emptied months field becomes "0", which re-runs this watcher with 0
                    // months.
                    binding.monthsEdit.setText("0");
                    binding.monthsEdit.setSelection(1);
                }
            }
        });
        binding.tenureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Splits the progress (a month count) into the two fields. 1 to 11 gives 0 years
                // and i months; 12 gives 1 year; anything else gives i / 12 and i % 12.
                if (i < 12 && i > 0) {
                    paymentPeriodText.setText(i + ", " + activity.getResources().getString(R.string.month));
                    months = i;
                    // Setting the years text re-runs the years watcher, which sets years to 0
                    // months before the months field is written.
                    binding.yearsEdit.setText("0");
                    binding.monthsEdit.setText(String.valueOf(months));
                    // Moves the cursor to the end of each rewritten field so further typing
                    // appends.
                    if (binding.yearsEdit.getText() != null && !binding.yearsEdit.getText().toString().isEmpty()) {
                        binding.yearsEdit.setSelection(binding.yearsEdit.getText().length());
                    }
                    if (binding.monthsEdit.getText() != null && !binding.monthsEdit.getText().toString().isEmpty()) {
                        binding.monthsEdit.setSelection(binding.monthsEdit.getText().length());
                    }
                } else if (i == 12) {
                    years = 1;
                    months = 0;
                    binding.yearsEdit.setText(String.valueOf(years));
                    binding.monthsEdit.setText(String.valueOf(months));
                    if (!binding.yearsEdit.getText().toString().isEmpty()) {
                        binding.yearsEdit.setSelection(binding.yearsEdit.getText().length());
                    }
                    if (!binding.monthsEdit.getText().toString().isEmpty()) {
                        binding.monthsEdit.setSelection(binding.monthsEdit.getText().length());
                    }
                } else {

                    // Example: progress 30 gives 30 / 12 = 2 years and 30 % 12 = 6 months. The
                    // years watcher then turns the 2 into 24, so years + months is again 30.
                    int years2 = i / 12;
                    int months2 = i % 12;
                    years = years2;
                    months = months2;
                    binding.yearsEdit.setText(String.valueOf(years));
                    binding.monthsEdit.setText(String.valueOf(months));
                    if (binding.yearsEdit.getText() != null && !binding.yearsEdit.getText().toString().isEmpty()) {
                        binding.yearsEdit.setSelection(binding.yearsEdit.getText().length());
                    }
                    if (binding.monthsEdit.getText() != null && !binding.monthsEdit.getText().toString().isEmpty()) {
                        binding.monthsEdit.setSelection(binding.monthsEdit.getText().length());
                    }
                }
                // Runs after both fields are rewritten, so the instalment uses the split that
                // matches the seek bar.
                calculateEmi();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only a drag writes the field: a progress set from the typed rate leaves it as typed.
                if (!b) return;
                // Progress is the rate times ten: 105 becomes "10.5".
                double prog = i / 10.0;
                String string = String.valueOf(prog);
                float temp = Float.parseFloat(string);
                // This fires the rate watcher, which recalculates.
                binding.rateEdit.setText(String.valueOf(temp));
                binding.rateEdit.setSelection(string.length());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text starting with "." are skipped so Float.parseFloat is not
                // handed them; "10." does parse.
                if (!s.toString().isEmpty() && !s.toString().startsWith(".")) {
                    float rate = Float.parseFloat(s.toString());
                    double prog = (rate * 10.0);
                    // The cast truncates: 7.25 becomes 72.5 and then 72, so the seek bar sits at
                    // 7.2 while the field keeps 7.25.
                    int progress = new Double(prog).intValue();
                    // The instalment is computed from the typed text, not the truncated progress.
                    // The setProgress that follows does not rewrite the field.
                    calculateEmi();
                    binding.rateSeekBar.setProgress(progress);
                }

            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Watcher for the loan amount field, registered in onCreate; any change to the amount
     * recalculates.
     */
    @Override
    public void afterTextChanged(Editable s) {
        calculateEmi();
    }

    /**
     * Applies the standard amortisation formula P·r·(1+r)^n / ((1+r)^n − 1), with r the monthly
     * rate and n the tenure in months. It reads the rate and amount from their fields and the
     * tenure from years + months. Example: P = 100000 at 12 % for 12 months gives r = 0.01 and
     * 1.01^12 ≈ 1.126825. Then 100000 × 0.01 × 1.126825 / 0.126825 ≈ 8884.88, shown as 8885.
     */
    public void calculateEmi() {
        String rateString = binding.rateEdit.getText().toString();
        if (!rateString.isEmpty() && !rateString.startsWith(".")) {
            double rate;
            // With no amount typed, the method returns without touching the shown result.
            if (!loanAmountEdit.getText().toString().isEmpty()) {
                long loanAmount = 0;
                // An amount of only spaces leaves loanAmount at 0, so the instalment shows 0.
                if (!loanAmountEdit.getText().toString().trim().isEmpty())
                    loanAmount = Long.parseLong(loanAmountEdit.getText().toString());
                rate = Double.parseDouble(binding.rateEdit.getText().toString());
                // years already holds months, so this sum is n in the formula.
                double period = years + months;
                // Yearly percent to monthly fraction: 12 becomes 12 / 12 / 100 = 0.01.
                double rt = (double) rate / (double) 12 / (double) 100;
                double exp = rt + 1;
                double emi = (loanAmount) * (rt) * (Math.pow(exp, period)) / ((Math.pow(exp, period)) - 1);

                // Rounds to a whole amount, formats it with AppUtils.formatAmount and prefixes the
                // currency string.
                emiAmountText.setText(activity.getResources().getString(R.string.rs) + " " + AppUtils.formatAmount("" + Math.round(emi)));
            }
        }
    }

}

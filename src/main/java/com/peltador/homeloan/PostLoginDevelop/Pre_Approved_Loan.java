/*
 * Shows the pre-approved loan screen by inflating its layout, with no further logic in the
 * activity.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;

public class Pre_Approved_Loan extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_approved_loan);
    }
}

/*
 * Shows the login main layout and nothing more; it sets that content view and adds no other
 * behaviour.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.R;

class LoginMainActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_main)
    }
}

/*
 * Activity that only inflates SplashBinding, shows its root and keeps the binding in a public
 * field.
 */
package com.peltador.homeloan.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SplashBinding;

public final class SplitterPageActivity extends AppCompatActivity {
    public SplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

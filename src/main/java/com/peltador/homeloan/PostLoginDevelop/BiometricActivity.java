/*
 * Shows a screen with one switch that turns biometric login on or off and stores the choice under
 * the "BIOMETRIC" preference key. onCreate inflates the binding, obtains the Analytics view model
 * and then calls setupViews, which wires the back button, title, initial switch state and change
 * listener. Turning the switch on first checks that the device is ready for biometrics. If it is
 * not, a settings dialog is shown and the switch is reset. If it is, a confirmation dialog is
 * shown: confirming records an analytics event, and cancelling resets the switch and stores false.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.homeloan.R;

import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BiometricBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefsHelper;

public final class BiometricActivity extends AppCompatActivity {
    public BiometricBinding binding;

    public Analytics viewModel;

    public static final void onCancelClick(BiometricActivity activity, View it) {
        activity.finish();
    }

    /**
     * Runs on every change of the switch, including the changes this class makes itself with
     * setChecked(false). Unchecking re-enters here with isChecked false, which writes false again.
     * CompoundButton fires the listener only on a real state change, so the second
     * setChecked(false) ends the chain.
     */
    public static final void onBiometricToggled(BiometricActivity activity, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        BiometricBinding biometricBinding = null;
        if (isChecked) {
            if (!AppUtils.isBiometricReady(activity)) {
                AppUtils.showBiometricSettingsDialog(activity);
                BiometricBinding biometricBinding2 = activity.binding;
                if (biometricBinding2 == null) {
                    // This call always throws, so the null branch never reaches setChecked.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    biometricBinding = biometricBinding2;
                }
                biometricBinding.biometricSwitch.setChecked(false);
                return;
            }
            // Leaves the switch checked while the dialog is open. Only the cancel callback
            // unchecks it.
            AppUtils.showBiometricEnableDialog(activity, "Do you want to proceed?", () -> confirmBiometricEnable(activity), () -> disableBiometricSwitch(activity));
            return;
        }
        PrefsHelper.Companion.putBoolean("BIOMETRIC", false);
        BiometricBinding biometricBinding3 = activity.binding;
        if (biometricBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            biometricBinding = biometricBinding3;
        }
        biometricBinding.biometricSwitch.setChecked(false);
    }

    public static final void confirmBiometricEnable(BiometricActivity activity) {
        Analytics analytics = activity.viewModel;
        // Throws if the dialog callback runs before onCreate has set viewModel.
        Intrinsics.checkNotNull(analytics);
        // Sends the string stored under preference key "999" along with the event name and screen
        // name.
        analytics.trackEvent("biometric_confirm_button", "post_login", PrefsHelper.Companion.getString("999"));
    }

    public static final void disableBiometricSwitch(BiometricActivity activity) {
        BiometricBinding biometricBinding = activity.binding;
        if (biometricBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            biometricBinding = null;
        }
        biometricBinding.biometricSwitch.setChecked(false);
        PrefsHelper.Companion.putBoolean("BIOMETRIC", false);
    }

    public final void setupViews() {
        BiometricBinding biometricBinding = this.binding;
        BiometricBinding biometricBinding2 = null;
        if (biometricBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            biometricBinding = null;
        }
        BiometricActivity activity = this;
        biometricBinding.header.backButton.setOnClickListener(view -> onCancelClick(activity, view));
        BiometricBinding biometricBinding3 = this.binding;
        if (biometricBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            biometricBinding3 = null;
        }
        biometricBinding3.header.title.setText(getString(R.string.enable_biometric));
        // Restores the saved state before the listener is attached at the end of this method, so
        // restoring it does not run onBiometricToggled or open a dialog.
        if (PrefsHelper.Companion.getBooleanOrDefault("BIOMETRIC",false)) {
            BiometricBinding biometricBinding4 = this.binding;
            if (biometricBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                biometricBinding4 = null;
            }
            biometricBinding4.biometricSwitch.setChecked(true);
        }
        BiometricBinding biometricBinding5 = this.binding;
        if (biometricBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            biometricBinding2 = biometricBinding5;
        }
        biometricBinding2.biometricSwitch.setOnCheckedChangeListener((button, isChecked) -> onBiometricToggled(activity, button, isChecked));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupViews runs, since every access there throws while it
        // is null.
        BiometricBinding biometricBinding = BiometricBinding.inflate(getLayoutInflater());
        this.binding = biometricBinding;
        BiometricBinding biometricBinding2 = null;
        if (biometricBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        } else biometricBinding2 = biometricBinding;

        setContentView((View) biometricBinding2.getRoot());
        this.viewModel = (Analytics) new ViewModelProvider(this).get(Analytics.class);
        setupViews();
    }
}

/*
 * Launch screen that decides where the app starts. onCreate reads the loan number and typeflag
 * extras and a type query parameter from the launch URI, and stores the loan number in
 * AppConstants. If the root or hook check fires, it finishes the task's activities. If developer
 * settings are on, it shows a blocking dialog instead. Otherwise it inflates the binding, saves
 * the device id, and either schedules the credit score screen or observes the view model's login
 * state and starts an app version check; each login-state update schedules navigation after
 * delayMillis. onRestart recreates the activity while binding is still unset, so returning from
 * settings runs every check again.
 */
package com.peltador.homeloan.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.PreLoginDevlop.CreditScoreActivity;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.utility.RootAndHookDetection;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.SignatureHelper;
import unnamed.SplashBinding;
import unnamed.SplashViewModel;
import unnamed.PrefsHelper;

public final class SplashScreen extends AppCompatActivity {
    /**
     * Set only on the path where no check blocks start-up; onRestart treats null as the sign that
     * onCreate stopped early.
     */
    public SplashBinding binding;

    /**
     * Delay before either delayed navigation runs: 3000 ms, three seconds of splash.
     */
    public final long delayMillis = 3000L;

    /**
     * Resolved on the first getViewModel call through SplashViewModelProvider; NONE mode does no
     * locking, so the first access must happen on a single thread, here the main thread.
     */
    public final Lazy
            splashViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelProvider(this, null, null, null));

    public String notificationType = "";
    public String loanNumber = "";

    /**
     * Picks the next screen from two stored flags, both false when absent. A logged-in user goes
     * to the post-login main screen. Otherwise a set language leads to the landing screen, and
     * with neither flag the language picker opens, as on a fresh install. finish() removes the
     * splash so Back does not return to it.
     */
    private void navigateToNextScreen(SplashScreen splashScreen) {
        PrefsHelper.Companion companion = PrefsHelper.Companion;
        Intent intent;

        if (companion.getBooleanOrDefault("IS_LOGGED_IN", false)) {
            intent = new Intent(this, PostLoginMainActivity.class);
        } else {
            if (companion.getBooleanOrDefault("LANGUAGE_SET", false)) {
                intent = new Intent(this, MainLandingScreen.class);
            } else {
                intent = new Intent(this, LanguageSelectionActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) splashViewModel.getValue();
    }

    /**
     * Returns true only for "credit_score", after scheduling the credit score screen; the caller
     * then skips the observer and version check. Every other type, null included, runs
     * handleDeepLink and returns false, so normal start-up continues. For example,
     * "partial_disbursement" gives false. An exception also yields false.
     */
    public final boolean handleNotificationType(Intent intent, String type) {
        try {
            if (Intrinsics.areEqual(type, "credit_score")) {
                scheduleCreditScoreScreen();
                return true;
            }
            if (Intrinsics.areEqual(type, "partial_disbursement")) {
                handleDeepLink();
                return false;
            }
            handleDeepLink();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only a stored value of 1 counts as enabled; a missing setting is treated as off.
     */
    public final boolean isDeveloperModeEnabled(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled") == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public final void scheduleNavigation() {
        // Posting to the main looper keeps the activity switch on the UI thread; it fires
        // delayMillis after this call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> navigateToNextScreen(this), delayMillis);
    }

    public final void scheduleCreditScoreScreen() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> openCreditScoreScreen(this), delayMillis);
    }

    /**
     * Finishing the splash keeps it out of the back stack behind the credit score screen.
     */
    private void openCreditScoreScreen(SplashScreen splashScreen) {
        startActivity(new Intent(this, CreditScoreActivity.class));
        finish();
    }

    // Handle deep link
    public final void handleDeepLink() {
        // Sets the shared AppConstants.deepLinkStatus from the launch URI: "Partially Disbursed"
        // when the URI contains the redirection address, otherwise an empty string. Without an
        // intent or URI the status keeps whatever value it had.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Uri checkUri = intent.getData();
                if (checkUri != null) {
                    checkUri.getQueryParameter("id");
                    String uriString = checkUri.toString();

                    // The match ignores case and may sit anywhere in the URI, so extra path parts
                    // or query parameters still match.
                    if (StringsKt.contains(uriString, "https://www.lender.example/app_redirection", true)) {
                        AppConstants.deepLinkStatus = "Partially Disbursed";
                    } else {
                        AppConstants.deepLinkStatus = "";
                    }

                    AppLogger.log("Deep link:", checkUri.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positive button: closes the dialog, then opens developer settings; on return, onRestart
     * recreates this screen so the check runs again.
     */
    private void onSettingsButtonClicked(SplashScreen splashScreen, Context context, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        splashScreen.openDeveloperSettings(context);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an Activity. If
     * the development settings screen can't be opened, the general settings screen is used
     * instead.
     */
    public final void openDeveloperSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }

    /**
     * Negative button: closes the dialog and finishes every activity in this task's affinity, so
     * the app cannot be used while developer options stay on.
     */
    private void onExitButtonClicked(SplashScreen splashScreen, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        splashScreen.finishAffinity();
    }


    /**
     * Not cancellable, so Back or a tap outside cannot dismiss it; the user must pick one of the
     * two buttons.
     */
    public final void showDeveloperOptionsDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Developer Options Enabled");
        builder.setMessage("Developer options are turned on. Please turn them off to continue using the application.");
        builder.setCancelable(false);
        builder.setPositiveButton("Go to setting", (dialogInterface, i) -> onSettingsButtonClicked(this, context, dialogInterface, i));
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> onExitButtonClicked(this, dialogInterface, i));
        AlertDialog create = builder.create();
        create.show();
    }

    /**
     * The Boolean is only logged; the destination comes from stored preferences read later in
     * navigateToNextScreen.
     */
    private void onLoginStateChanged(SplashScreen splashScreen, Boolean bool) {
        AppLogger.log("hello", "check " + bool);
        splashScreen.scheduleNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown while the checks run; on the normal path the binding's root replaces it.
        setContentView(R.layout.activity_splash_screen);

        String loanNos = null;
        String typeFlag = null;
        String type = null;
        // Extras are absent on a plain launch, so each lookup guards against a null bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            loanNos = bundle.getString("loannos");
        }
        if (bundle != null) {
            typeFlag = bundle.getString("typeflag");
        }
        Intent intent = getIntent();
        if (intent != null) {
            Uri checkUri = intent.getData();
            if (checkUri != null) {
                // Only this URI "type" parameter reaches handleNotificationType; typeFlag from the
                // extras is just logged.
                String idParam = checkUri.getQueryParameter("type");
                if (idParam != null) {
                    type = idParam;
                }
            }
        }

        AppLogger.log("NOTIF", "typeFlag = " + typeFlag + " loanNo = " + loanNos + " type = " + type);

        // A missing loan number is stored as "" so readers of AppConstants.loanNumber get a
        // non-null string.
        AppConstants.loanNumber = loanNos == null ? "" : loanNos;
        // When either check reports true, a long toast explains and finishAffinity ends the task;
        // nothing after this branch runs.
        if (RootAndHookDetection.INSTANCE.isRooted() || RootAndHookDetection.INSTANCE.isFridaDetected()) {
            Toast.makeText(this, getString(R.string.root_or_frida_detected), Toast.LENGTH_LONG).show();
            finishAffinity();

        } else {

            // With developer mode on, only the dialog is shown; navigation waits until the user
            // comes back to this screen with developer mode off (see onRestart).
            if (isDeveloperModeEnabled(this)) {
                // Dev mode is ON
                showDeveloperOptionsDialog(this);
            } else {
                // Dev mode is OFF
                binding = SplashBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());


                // Get Android device id
                @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Stores the device's Android ID in preferences under ANDROID_DEVICE_ID.
                PrefsHelper.Companion.putString("ANDROID_DEVICE_ID", android_id);

                binding.splashView.setVisibility(View.GONE);
                // A true result means the credit score screen is already scheduled, so no
                // login-state observer or version check is set up.
                if (!handleNotificationType(getIntent(), type)) { // open specific screen for credit score
                    //adding observer
                    getViewModel().getLoginState().observe(this, bool -> onLoginStateChanged(this, bool));

                    // fetch app signature hashes
                    SignatureHelper appSignatureHelper = new SignatureHelper(this);

                    // The app's signature hashes are logged and the first one is passed to the
                    // version check, so the list must hold at least one entry.
                    List<String> hashCodes = appSignatureHelper.getAppSignatures(this.getPackageName());
                    for (String hashcode : hashCodes) {
                        AppLogger.log("check", "-> " + " " + hashcode);
                    }
                    // check app version
                    getViewModel().checkAppVersion(hashCodes.get(0));

                }
                System.out.println("Developer Mode is OFF");
            }

        }
    }

    /**
     * Back from the settings that the developer options dialog opened: the checks run again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Once binding is set, a restart does nothing. Otherwise recreate reruns onCreate with the
        // same intent, repeating every check.
        if (binding == null) {
            recreate();
        }
    }
}

/*
 * Base class for the login and home tests, with the steps a user takes written as helpers.
 * LenderServer is started once for all subclasses, and it is reset along with the device before
 * each test. waitUntil advances the main looper and real time together, since the server replies
 * on its own threads. nextStarted and open turn recorded activity starts into live screens. The
 * login helpers chain them: startLogin, then passPhoneAndOtp, then submitPassword.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.peltador.homeloan.AppRunner;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoginMainActivity;
import com.peltador.homeloan.activities.OtpActivity;
import com.peltador.homeloan.data.login.password.PasswordFragment;
import com.peltador.homeloan.fragments.VerfyMobileNo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.LenderServer;

/** Drives the app as a user does, against the stand-in server (which answers on its own threads). */
@RunWith(AppRunner.class)
public abstract class AppTest {
    /**
     * One instance serves every subclass; each test starts from reset.
     */
    static final LenderServer server = LenderServer.start();
    /**
     * Customer phone numbers the tests log in with and change on the server.
     */
    static final String RAVI = "9876543210", SUNITA = "9123456780";

    @Before
    public void resetServer() {
        server.reset();
        // Robolectric gives each test fresh settings and packages, so the device id and
        // certificate are set again every time.
        Phone.setUpDevice();
    }

    /** Runs the main looper, letting the clock move on, until the condition holds or the time is up. */
    static void waitUntil(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" once the limit passes; the condition is always checked once
            // more before that.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advancing the looper clock by 100 ms per round lets delayed posts run, while the 20
            // ms sleep lets server replies arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void waitUntil(BooleanSupplier condition) {
        // Ten seconds, against Phone.waitFor's fifteen.
        waitUntil(10_000, condition);
    }

    /** The next screen of the given class the app started (others started meanwhile are passed over). */
    static Intent nextStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Drains the started-activity queue: intents for other classes, and implicit ones
            // without a component, are consumed and dropped. The loop stops at the first match, so
            // later intents stay queued. With TnCActivity then ApplyNowActivity queued and type
            // ApplyNowActivity, the first is discarded and the second returned.
            for (Intent i; found[0] == null && (i = shadowOf(Phone.app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, nextStarted(type));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here.
        assertTrue(root.findViewById(id).performClick());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    /** The text of the snackbar showing in this view's window, if any. */
    static String snackbar(View view) {
        View text = view.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is showing in that window.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The landing screen's login button opens the login dialog. */
    static VerfyMobileNo loginDialog(MainLandingScreen landing) {
        click(landing.getWindow().getDecorView(), R.id.MainLoginBtn);
        // Runs the fragment transaction the click posted; without it the lookup by tag returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return (VerfyMobileNo) landing.getSupportFragmentManager().findFragmentByTag("VerifyMobileDialog");
    }

    /** Landing -> login dialog -> Login with OTP -> the login screen. */
    static LoginMainActivity startLogin() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();
        // The dialog's OTP option leads to the login screen.
        click(loginDialog(landing).requireView(), R.id.verify_otp_button);
        return open(LoginMainActivity.class);
    }

    static void enterPhone(LoginMainActivity login, String phone) {
        View root = login.getWindow().getDecorView();
        // Typed with the country code, as a user might enter it.
        type(root, R.id.edt_phone, "+91 " + phone);
        click(root, R.id.validate_phone);
    }

    /** The OTP screen the login opened, with the OTP typed in and submitted. */
    static OtpActivity submitOtp(Intent intent, String otp) {
        OtpActivity screen = open(OtpActivity.class, intent);
        ((OtpTextView) screen.findViewById(R.id.otp_view)).setOTP(otp);
        click(screen.getWindow().getDecorView(), R.id.verify_btn);
        return screen;
    }

    /** Phone, then the OTP the server sent; the login screen gets the OTP screen's result. */
    static PasswordFragment passPhoneAndOtp(LoginMainActivity login, String phone) {
        enterPhone(login, phone);
        Intent otpIntent = nextStarted(OtpActivity.class);
        // The OTP the server generated for this phone, read back from the server.
        OtpActivity otp = submitOtp(otpIntent, server.lastOtp(phone));
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Robolectric does not deliver the OTP screen's result, so the login screen receives it
        // here, with no data.
        shadowOf(login).receiveResult(otpIntent, Activity.RESULT_OK, null);
        waitUntil(() -> passwordFragment(login) != null);
        return passwordFragment(login);
    }

    static PasswordFragment passwordFragment(LoginMainActivity login) {
        Fragment host = login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null until the navigation host shows the password screen and its view exists, so callers
        // can poll on it.
        return shown instanceof PasswordFragment && shown.getView() != null ? (PasswordFragment) shown : null;
    }

    static void submitPassword(PasswordFragment fragment, String password, String again) {
        fragment.binding.reenterInput.getEditText().setText(password);
        // A null second entry leaves the confirmation field untouched.
        if (again != null) {
            fragment.binding.reenterInput2.getEditText().setText(again);
        }
        assertTrue(fragment.binding.loginBtn.performClick());
    }
}

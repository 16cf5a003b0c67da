/*
 * Helpers every test shares to act as the device and the user. setUpDevice must run before the app
 * reads its device identity, and launch guarantees this. waitFor is how tests let time pass,
 * moving Robolectric's clock and real time together. next and nextIntent read the queue of
 * activities Robolectric records instead of launching them, and texts flattens a view tree for
 * assertions.
 */
package com.peltador.homeloan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The test's side of the phone: the device id and the app's signing certificate (which a real
 * phone holds), the main thread run while time passes (the app's delays and its network calls, which
 * answer on other threads), and the screens the app starts, created as Android would.
 */
public final class Phone {
    /**
     * Wall-clock limit for waitFor, measured with System.currentTimeMillis and not with the
     * Robolectric clock.
     */
    private static final long TIMEOUT_MS = 15_000;

    private Phone() {
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** What every phone has: an ANDROID_ID, and a signing certificate for the installed package. */
    public static void setUpDevice() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0de2a9b84e71");
        // The shadow package manager hands back its own mutable PackageInfo, so assigning
        // signatures here changes what later package lookups for this package return.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.signatures = new Signature[] {new Signature("308201a53082010ea003020102020101")};
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    public static Activity launch() throws ClassNotFoundException {
        setUpDevice();
        // The launch intent comes from the manifest's launcher entry, so a change of launcher
        // activity needs no change here; asSubclass throws ClassCastException if that class is not
        // an Activity.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume and makes the window visible, so the returned
        // screen is laid out.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main thread, letting the clock move on, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // idle runs only tasks already due; the condition is checked right after, so callbacks
            // just posted by network threads count.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Moving Robolectric's clock 100 ms per round lets delayed posts fire, while the 10 ms
            // real sleep gives network threads time to reply; a 3000 ms delay fires after 30
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start its next screen and returns that intent. */
    public static Intent nextIntent() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so each intent is returned
        // once; the one-element array carries the result out of the lambda.
        waitFor("the next screen", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start its next screen, checks which it is, and creates and shows it. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        // Class names are compared so that a failure shows which screen was started instead.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children, even children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, so the list holds only what a user reads.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}

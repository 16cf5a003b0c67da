/*
 * Exercises the app's start-up in Robolectric: setUp starts and resets a LenderServer, and each
 * test launches screens through the Phone helpers, then checks stored preferences, the locale and
 * the next started intent. The first-run tests pick a language on LanguageSelectionActivity and
 * follow on to MainLandingScreen. The other tests store preferences to skip that step, switch the
 * developer-options setting, or change the server's config or reachability before building the
 * landing directly. tearDown clears only the unreachable flag, so one test's outage does not reach
 * the next test.
 */
package com.peltador.homeloan.activities;

import static com.peltador.homeloan.Phone.launch;
import static com.peltador.homeloan.Phone.next;
import static com.peltador.homeloan.Phone.nextIntent;
import static com.peltador.homeloan.Phone.texts;
import static com.peltador.homeloan.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.peltador.homeloan.AppRunner;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import standin.LenderServer;
import unnamed.AppConstants;
import unnamed.PrefsHelper;

/** The app starts: splash, the first-run language choice, the landing screen and its content. */
@RunWith(AppRunner.class)
public class StartTest {
    /**
     * Shared by the tests through setUp; tests change its system config or reachability before
     * they build a screen.
     */
    private LenderServer server;

    @Before
    public void setUp() {
        server = LenderServer.start();
        // Reset right after start, as each test relies on the server's starting data rather than
        // on what an earlier test changed.
        server.reset();
    }

    @After
    public void tearDown() {
        // Only the unreachable flag is undone here; other server changes are left to the reset in
        // setUp.
        server.setUnreachable(false);
    }

    /**
     * Reads the first locale of the activity's own configuration, which its resources are resolved
     * with; this can differ from Locale.getDefault, so the tests check both.
     */
    private static String language(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void firstStartAsksForTheLanguageThenOpensTheLanding() throws Exception {
        // No LANGUAGE_SET preference is stored yet, so the launch is expected to reach the
        // language picker.
        launch();
        LanguageSelectionActivity selection = next(LanguageSelectionActivity.class);

        // One tap both stores the choice and moves on, so the preferences, the default locale and
        // the landing are all checked after it.
        selection.findViewById(R.id.hindiLanguage).performClick();

        assertTrue(PrefsHelper.getBoolean("LANGUAGE_SET"));
        assertEquals("hi", PrefsHelper.getString("SELECTED_LANGUAGE"));
        assertEquals("hi", Locale.getDefault().getLanguage());
        MainLandingScreen landing = next(MainLandingScreen.class);
        assertEquals("hi", language(landing));
    }

    @Test
    public void englishIsStoredAsWell() throws Exception {
        launch();
        next(LanguageSelectionActivity.class).findViewById(R.id.englishLanguage).performClick();

        assertEquals("en", PrefsHelper.getString("SELECTED_LANGUAGE"));
        assertEquals("en", language(next(MainLandingScreen.class)));
    }

    @Test
    public void laterStartsGoStraightToTheLandingOrHomeWhenLoggedIn() throws Exception {
        // With the language already set, the picker is skipped and the first launch is expected to
        // reach the landing.
        PrefsHelper.putBoolean("LANGUAGE_SET", true);
        launch();
        next(MainLandingScreen.class);

        PrefsHelper.putBoolean("IS_LOGGED_IN", true);
        // Drops the intents queued by the first launch, so nextIntent reports only the second
        // launch's target.
        shadowOf(Phone.app()).clearNextStartedActivities();
        launch();
        assertEquals(PostLoginMainActivity.class.getName(), nextIntent().getComponent().getClassName());

        // Developer options hold the start until the user turns them off in the settings the dialog opens
        Settings.Global.putInt(Phone.app().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // setup runs create, start and resume, so the splash's developer-options dialog is already
        // showing when the next line reads it.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, nextIntent().getAction());
        Settings.Global.putInt(Phone.app().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // Turning the setting off and cycling the splash through stop, restart and resume acts as
        // the return from the settings screen; this time the start goes on to the home.
        splash.pause().stop().restart().resume();
        assertEquals(PostLoginMainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void landingShowsTheServersVideosAndBannersAndStoresTheBotConfig() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();

        // The slider content is polled for, because it is only expected to appear some time after
        // setup.
        waitFor("videos and banners", () -> texts(landing).contains("Paying your EMI online")
                && texts(landing).contains("Refer and earn"));
        assertTrue(texts(landing.mainSlider).contains("How to apply for a home loan"));
        // The festive banner's validity has ended, so the server no longer hands it out
        assertEquals(2, texts(landing.blogSlider).size() / 2);
        assertFalse(texts(landing).contains("Festive offer"));
        // Polled separately, as the bot config need not arrive together with the slider content.
        waitFor("the bot config", () -> !PrefsHelper.getString(AppConstants.BOT_URL).isEmpty());
        assertEquals("https://www.lender.example/bot/index.html", PrefsHelper.getString(AppConstants.BOT_URL));
        assertTrue(PrefsHelper.getBoolean(AppConstants.POPUP_LOAN_FLAG));
        // With the server's default app version, no update dialog may be showing, unlike the next
        // test.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Left for another app, the landing stays secure: the recent apps show no picture of it
        MainLandingScreen left = Robolectric.buildActivity(MainLandingScreen.class).setup().pause().get();
        assertTrue((left.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void aNewerAppVersionOnTheServerBlocksTheLandingWithTheUpdateDialog() {
        // A customer_app_version above the installed one is expected to trigger the update dialog.
        server.setSystemConfig("customer_app_version", "2");
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();

        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back cannot dismiss the dialog and skip the update.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please update the app to proceed."));
        dialog.findViewById(R.id.alertButton).performClick();
        Intent store = shadowOf(landing).getNextStartedActivity();
        assertEquals("market://details?id=com.peltador.homeloan", store.getDataString());
    }

    @Test
    public void anUnreachableServerIsReportedOnTheLanding() {
        // tearDown turns this back off.
        server.setUnreachable(true);
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();

        String failed = landing.getString(R.string.something_went_wrong);
        waitFor("the error message", () -> texts(landing).contains(failed));
        // The error is shown on the landing, which stays open instead of finishing.
        assertFalse(landing.isFinishing());
    }

    @Test
    public void theLanguageCanBeChangedFromTheLanding() {
        PrefsHelper.putBoolean("LANGUAGE_SET", true);
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();

        landing.findViewById(R.id.ChangeLeng).performClick();
        // The picker is started for a result and receives the current language, "en", as an extra.
        Intent pick = shadowOf(landing).getNextStartedActivityForResult().intent;
        assertEquals("en", pick.getStringExtra("SELECTED_LANGUAGE"));
        LanguageSelectionNavActivity picker = Robolectric.buildActivity(LanguageSelectionNavActivity.class, pick).setup().get();
        picker.findViewById(R.id.hindi).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("hi", PrefsHelper.getString("SELECTED_LANGUAGE"));
        // Robolectric does not pass results between separately built activities, so the picker's
        // result is handed to the landing by hand.
        shadowOf(landing).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("hi", Locale.getDefault().getLanguage());
        // The landing finishes and a new one starts, so that its resources are loaded in Hindi.
        assertTrue(landing.isFinishing());
        MainLandingScreen again = next(MainLandingScreen.class);
        assertEquals("hi", language(again));
    }
}

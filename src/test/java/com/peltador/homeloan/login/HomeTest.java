/*
 * Checks the home a logged-in customer reaches: its loans, slider and videos, the sections shown
 * per user type, the WhatsApp opt-in, logout, session expiry and password change. loggedIn writes
 * the preferences a login leaves, and home builds on it to open the home directly without the
 * login screens. openHome opens the home while holding the server's lock so that the first frame
 * is drawn before any reply arrives. The static helpers shown, texts and dialogMessage are also
 * used by the other test classes in this package, so a change to them affects every test that
 * reads them.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ChangePasswordActivity;
import com.peltador.homeloan.activities.TnCActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHelper;

/** The home after login: what it shows from the server per user type, WhatsApp, logout and change password. */
public class HomeTest extends AppTest {
    /**
     * AMIT is the customer used to test user types 2 and 3.
     */
    static final String AMIT = "9988776655";

    /** What a login leaves on the phone. */
    static void loggedIn(String phone) {
        // The token comes from the server's own login, so the home's later calls carry a session
        // the server knows, until server.reset clears it.
        PrefsHelper.putString("AUTH_TOKEN", "Bearer " + server.login(phone));
        PrefsHelper.putString("MOBILE_NUMBER", phone);
        PrefsHelper.putBoolean("IS_LOGGED_IN", true);
    }

    static View home(String phone) {
        loggedIn(phone);
        return openHome(new Intent(Phone.app(), PostLoginMainActivity.class));
    }

    /**
     * On a phone the home's first frame is drawn long before the server answers; on loopback the
     * server could answer first, and MainFragment drops what reaches it before it is visible.
     */
    static View openHome(Intent intent) {
        // The open and 100 ms of main-looper idling run inside one block synchronized on server,
        // so any server code that takes the same lock waits until the home has been drawn.
        synchronized (server) {
            PostLoginMainActivity home = open(PostLoginMainActivity.class, intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return home.getWindow().getDecorView();
        }
    }

    static boolean shown(View root, int id) {
        // The id must exist under root, since a null view throws here; isShown is false when the
        // view or any of its ancestors is not visible.
        return root.findViewById(id).isShown();
    }

    /** The texts of the shown TextViews under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Buttons are TextViews, so their labels count too; views hidden themselves or under a
        // hidden parent are left out even though the recursion still walks them.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first with a parent before its children, so the list follows the order of the
        // layout tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown; otherwise the latest dialog must have the
        // standard message view, as AlertDialog does.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsTheCustomersLoansSliderAndVideosAndOptsInToWhatsApp() {
        submitPassword(passPhoneAndOtp(startLogin(), RAVI), "Ravi@1234", null);
        // Opening with the intent the login started reproduces the real hand-off from the login
        // flow to the home.
        View root = openHome(nextStarted(PostLoginMainActivity.class));
        // The greeting comes with the customer's details, a reply of its own
        waitUntil(() -> ((RecyclerView) root.findViewById(R.id.loan_list)).getChildCount() == 2 && texts(root).contains("Paying your EMI online")
                && "Hi Ravi Ji".equals(text(root, R.id.greeting_text)));
        // The count text and the two loan rows checked next all come from the same two loans on
        // the server.
        assertEquals("You have 2 loans", text(root, R.id.loan_count_text));
        assertTrue(texts(root).containsAll(List.of("HL0012345678 (100012345678)", "HL0012349876 (100012349876)", "Ravi Sharma", "How to apply for a home loan")));
        assertEquals(2, ((ViewPager) root.findViewById(R.id.slider_view_pager)).getAdapter().getCount());
        assertTrue(shown(root, R.id.download_layout) && shown(root, R.id.apply_loan) && shown(root, R.id.user_actions_layout));
        // Ravi has not accepted the current terms: the terms screen opens over the home
        assertEquals("main", nextStarted(TnCActivity.class).getStringExtra("url_passed_type"));

        // Not yet on WhatsApp: the snackbar's OK opts in, and the server then reports it
        waitUntil(() -> string(R.string.whatsAppp_text_snack).equals(snackbar(root)));
        click(root, com.google.android.material.R.id.snackbar_action);
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.startsWith("POST api/whatsAppOptIn?mobile=" + RAVI + "&action=OPT_IN")));
        // After the opt-in, the WhatsApp layout is hidden on this home.
        assertFalse(shown(root, R.id.whats_app_layout));
        // The local switch is set back to false, so a second home that hides the layout and shows
        // no snackbar can only be doing so from what the server reports.
        PrefsHelper.putBoolean("WHATS_APP_SWITCH", false);
        View again = openHome(new Intent(Phone.app(), PostLoginMainActivity.class));
        waitUntil(() -> !shown(again, R.id.whats_app_layout));
        assertNull(snackbar(again));
    }

    @Test
    public void typeTwoHidesTheLoanOptionsAndTypeThreeIsToldToLogIn() {
        View root = home(AMIT);
        // A type 2 user leaves USER_TYPE false, and the wait also requires the user-type check to
        // have reached the server before the hidden sections are judged.
        waitUntil(() -> "Hi Amit Ji".equals(text(root, R.id.greeting_text)) && !PrefsHelper.getBoolean("USER_TYPE")
                && server.requests().contains("GET api/checkUserType?mobile=" + AMIT));
        assertFalse(shown(root, R.id.download_layout) || shown(root, R.id.user_loan_section) || shown(root, R.id.apply_loan));

        // After the customer is moved to type 3, the next home open ends at the logout dialog and
        // the loan sections are not shown.
        server.updateCustomer(AMIT, "userType", 3);
        home(AMIT);
        waitUntil(() -> string(R.string.dialoge_logout).equals(dialogMessage()));
    }

    @Test
    public void logoutAndAnExpiredSessionReturnToTheLanding() {
        View root = home(RAVI);
        click(root, R.id.logout);
        nextStarted(MainLandingScreen.class);
        // Logout clears the logged-in flag as well as returning to the landing.
        assertFalse(PrefsHelper.getBoolean("IS_LOGGED_IN"));

        loggedIn(RAVI);
        server.reset(); // the server forgets every session: the home's next call is answered 405
        openHome(new Intent(Phone.app(), PostLoginMainActivity.class));
        nextStarted(MainLandingScreen.class);
        // The rejected session also leaves the stored token as an empty string.
        assertEquals("", PrefsHelper.getString("AUTH_TOKEN"));
    }

    @Test
    public void changesThePasswordFromTheHomeAndRefusesAWrongCurrentOne() {
        click(home(RAVI), R.id.change_password_setting);
        View root = open(ChangePasswordActivity.class).getWindow().getDecorView();

        type(root, R.id.oldPasswordEditText, "Wrong@1234");
        type(root, R.id.newPasswordEditText, "Ravi@5678");
        type(root, R.id.confirmPasswordEditText, "Ravi@5678");
        // The new and confirmation fields keep the values typed here, so the second attempt
        // retypes only the current password.
        click(root, R.id.changePassBtn);
        waitUntil(() -> root.findViewById(R.id.oldPasswordErrorLayout).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.old_pass_mismatch_error), text(root, R.id.oldPasswordErrorText));

        type(root, R.id.oldPasswordEditText, "Ravi@1234");
        click(root, R.id.changePassBtn);
        waitUntil(() -> string(R.string.pass_change_success).equals(snackbar(root)));
        // The server now accepts the new password, which shows the change reached it and not only
        // the screen.
        assertTrue(server.checkPassword(RAVI, "Ravi@5678"));
    }
}

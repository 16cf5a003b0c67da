/*
 * Checks login by SMS. The login dialog opens the SMS app with a code addressed to the
 * verification number, and it starts SimVerification, which polls the test server for that SMS.
 * One test delivers the SMS and follows the login through a server outage and then on to the
 * password step. The other lets the poll give up.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.PreLoginDevlop.SimVerification;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoginMainActivity;
import com.peltador.homeloan.fragments.VerfyMobileNo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The login dialog proves the number by an SMS the phone sends; SimVerification polls the server for it. */
public class SimVerificationTest extends AppTest {

    /** Verify by SMS: returns the code the SMS app was opened with, after starting the polling service. */
    static String verifyBySms(VerfyMobileNo dialog) {
        View root = dialog.requireView();
        type(root, R.id.verify_phone, RAVI);
        click(root, R.id.verify_sms_button);
        // The SMS app is started before the service, so the next started activity is the SMS
        // intent.
        Intent sms = shadowOf(Phone.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:+919000000000", sms.getDataString());
        Intent service = shadowOf(Phone.app()).getNextStartedService();
        assertEquals(SimVerification.class.getName(), service.getComponent().getClassName());
        // Started services are only recorded, not run, so the test creates SimVerification itself
        // with the recorded intent.
        Robolectric.buildService(SimVerification.class, service).create().startCommand(0, 1);
        // The code the poll waits for is the SMS body.
        return sms.getStringExtra("sms_body");
    }

    @Test
    public void smsThatArrivedProvesTheNumberAndOpensTheLogin() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();
        String code = verifyBySms(loginDialog(landing));
        // The SMS arrives from the number with the country code 91 in front.
        server.smsArrived("91" + RAVI, code);

        Intent intent = nextStarted(LoginMainActivity.class);
        // The status "good" tells the login that the number is proved.
        assertEquals("good", intent.getStringExtra("mystatus"));
        assertEquals(string(R.string.notification_toast_message), lastToast());
        // With the server out of reach the login says so and takes the number again
        server.setUnreachable(true);
        LoginMainActivity unreachable = open(LoginMainActivity.class, intent);
        // Both conditions must hold: validate enabled again and the error set; a null error
        // becomes "null" and simply fails to match.
        waitUntil(() -> unreachable.findViewById(R.id.validate_phone).isEnabled()
                && string(R.string.something_went_wrong).equals(String.valueOf(((TextInputLayout) unreachable.findViewById(R.id.tf_phone)).getError())));
        server.setUnreachable(false);
        // The number is proved, so the login goes on to the password without an OTP
        LoginMainActivity login = open(LoginMainActivity.class, intent);
        waitUntil(() -> passwordFragment(login) != null);
    }

    @Test
    public void withoutTheSmsThePollGivesUp() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();
        VerfyMobileNo dialog = loginDialog(landing);
        verifyBySms(dialog);

        // The wait is stretched to 40 seconds so the poll can run out without any SMS.
        waitUntil(40_000, () -> string(R.string.unable_to_verify_number).equals(lastToast()));
        // After giving up, the dialog relabels its SMS button as retry.
        assertEquals(string(R.string.retry), text(dialog.requireView(), R.id.verify_sms_button));
    }
}

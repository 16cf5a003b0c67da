/*
 * Walks the login path from the landing: phone number, OTP, then the password screen in its three
 * modes (enter, set for the first time, and forgotten), ending on the home. Each step is also
 * checked for refusals: a short number, a number with no loan, a wrong OTP, a wrong password and a
 * mismatched confirmation. Success is judged by the home starting, by the preferences a login
 * leaves, and by the server accepting the new password.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoginMainActivity;
import com.peltador.homeloan.activities.OtpActivity;
import com.peltador.homeloan.data.login.password.PasswordFragment;

import org.junit.Test;

import unnamed.PrefsHelper;

/** Login from the landing screen: phone, OTP, then the password (or a first or new password), then home. */
public class LoginTest extends AppTest {

    static String phoneError(LoginMainActivity login) {
        CharSequence error = ((TextInputLayout) login.findViewById(R.id.tf_phone)).getError();
        // Returns null when the phone field shows no error, so callers can wait for one to appear.
        return error == null ? null : error.toString();
    }

    @Test
    public void customerWithPasswordLogsInToHome() {
        PasswordFragment password = passPhoneAndOtp(startLogin(), RAVI);
        assertEquals(string(R.string.enter_password), password.binding.titleText.getText().toString());

        submitPassword(password, "Ravi@1234", null);
        nextStarted(PostLoginMainActivity.class);
        assertTrue(PrefsHelper.getBoolean("IS_LOGGED_IN"));
        assertTrue(PrefsHelper.getString("AUTH_TOKEN").startsWith("Bearer "));
    }

    @Test
    public void wrongOtpShortPhoneAndNumberWithoutLoanAreRefused() {
        LoginMainActivity login = startLogin();
        enterPhone(login, "98765");
        // Five digits fail the local check at once, with no wait for the server.
        assertEquals(string(R.string.phone_invalid_error), phoneError(login));

        enterPhone(login, "9000000001");
        // A well-formed number with no loan is refused only after the server answers, so the test
        // polls for the error.
        waitUntil(() -> phoneError(login) != null);
        assertEquals(string(R.string.no_loan_exist), phoneError(login));

        enterPhone(login, RAVI);
        Intent otpIntent = nextStarted(OtpActivity.class);
        String otp = server.lastOtp(RAVI);
        // Changing only the first digit, to 2 if it was 1 and to 1 otherwise, gives a code of the
        // same length that always differs: "123456" becomes "223456" and "456789" becomes
        // "156789".
        OtpActivity screen = submitOtp(otpIntent, (otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));
        waitUntil(() -> string(R.string.otp_mismatch).equals(lastToast()));
        // A wrong OTP keeps the OTP screen open for another try.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void wrongPasswordGetsItsMessage() {
        PasswordFragment password = passPhoneAndOtp(startLogin(), RAVI);
        submitPassword(password, "Wrong@1234", null);
        waitUntil(() -> string(R.string.invalid_credentials).equals(snackbar(password.requireView())));
        assertTrue(!PrefsHelper.getBoolean("IS_LOGGED_IN"));
    }

    @Test
    public void firstLoginSetsAPasswordThenHome() {
        PasswordFragment password = passPhoneAndOtp(startLogin(), SUNITA);
        // A customer with no password yet gets the confirmation field on the password screen.
        assertEquals(View.VISIBLE, password.binding.reenterInput2.getVisibility());

        submitPassword(password, "Sunita@123", "Sunita@321");
        // Entries that do not match are refused on the confirmation field.
        assertEquals(string(R.string.pass_mismatch_error), password.binding.reenterInput2.getError().toString());

        submitPassword(password, "Sunita@123", "Sunita@123");
        nextStarted(PostLoginMainActivity.class);
        assertTrue(server.checkPassword(SUNITA, "Sunita@123"));
    }

    @Test
    public void forgotPasswordSetsANewOneThenHome() {
        PasswordFragment password = passPhoneAndOtp(startLogin(), RAVI);
        assertTrue(password.binding.forgotButton.performClick());
        // The forgot button switches the same fragment to set-password mode, which shows in the
        // confirmation field and the title.
        waitUntil(() -> password.binding.reenterInput2.getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.set_password), ((TextView) password.binding.titleText).getText().toString());

        submitPassword(password, "Ravi@5678", "Ravi@5678");
        nextStarted(PostLoginMainActivity.class);
        assertTrue(server.checkPassword(RAVI, "Ravi@5678"));
    }
}

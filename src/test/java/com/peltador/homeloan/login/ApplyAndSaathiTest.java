/*
 * Tests the lead form in its two uses, a direct application from the landing and a Saathi referral
 * from the home, plus the coins screen a push opens. fillLead fills the form the same way in both
 * cases, picking whichever product spinner the form shows. The OTP flow, the form's checks and the
 * lead the server stores are then asserted. refer sends referrals straight through the app's
 * Retrofit client, so the coins test needs no form.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ApplyNowActivity;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.OTPServiceActivity;
import com.peltador.homeloan.activities.SuccessActivity;
import com.peltador.homeloan.activities.TnCActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.gamifications.SaathiStatusActivity;
import com.peltador.homeloan.gamifications.TotalPointsCount;
import com.peltador.homeloan.model.network.request.ApplyNowRequest;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConstants;
import unnamed.PrefsHelper;

/** Applying for a loan from the landing, the Saathi referral from the home, the Saathi coins and status. */
public class ApplyAndSaathiTest extends AppTest {

    /** Fills the lead form as a user does: product "Purchase", a new loan, Jaipur, 15 lakh, terms ticked. */
    static View fillLead(ApplyNowActivity form, String name, String phone) {
        View root = form.getWindow().getDecorView();
        // The referral form shows its own product list; the direct form shows the loan list.
        Spinner products = form.saathiLoanSpinner.isShown() ? form.saathiLoanSpinner : form.loanSpinner;
        assertTrue(products.isShown());
        // Index 6 is the product the server later records as "Purchase"; index 1 of the type
        // spinner is a new loan.
        products.setSelection(6);
        form.loanTypeSpinner.setSelection(1);
        type(root, R.id.fullNameEditText, name);
        type(root, R.id.phoneNumberEditText, phone);
        type(root, R.id.pinCodeAutoCompleteText, "302001");
        type(root, R.id.cityEditText, "Jaipur");
        type(root, R.id.stateEditText, "Rajasthan");
        type(root, R.id.loanAmountEditText, "1500000");
        ((CheckBox) root.findViewById(R.id.terms_conditions_check)).setChecked(true);
        // The pin code starts a lookup that shows a progress bar; fillLead returns only once it is
        // gone, so the form is settled before the caller submits.
        waitUntil(() -> form.pinCodeProgress.getVisibility() == View.GONE);
        return root;
    }

    private static List<String> fields(Map<String, Object> lead, String... keys) {
        // A missing key reads as the text "null", so an absent field shows up in the list
        // comparison.
        return Stream.of(keys).map(key -> String.valueOf(lead.get(key))).toList();
    }

    private static String wrong(String otp) {
        // Changes only the first digit, 1 to 2 and anything else to 1, so the result always
        // differs: "123456" gives "223456" and "543210" gives "143210".
        return (otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1);
    }

    @Test
    public void appliesFromTheLandingThroughTheOtpToTheSuccessScreen() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();
        click(landing.getWindow().getDecorView(), R.id.llApplyForLoan);
        ApplyNowActivity form = open(ApplyNowActivity.class);

        View root = fillLead(form, "Kavita Joshi", "1234567890");
        // 1234567890 is rejected, and the submit button stays disabled until a valid number
        // replaces it.
        assertEquals(string(R.string.phone_invalid_error), text(root, R.id.phoneErrorText));
        assertFalse(form.submitButton.isEnabled());
        type(root, R.id.phoneNumberEditText, "9812345678");
        assertTrue(form.submitButton.isEnabled());
        click(root, R.id.submitBtn);

        OTPServiceActivity otp = open(OTPServiceActivity.class);
        View otpRoot = otp.getWindow().getDecorView();
        ((OtpTextView) otp.findViewById(R.id.loanNumberEditText)).setOTP(wrong(server.lastOtp("9812345678")));
        click(otpRoot, R.id.confirmOtp);
        waitUntil(() -> string(R.string.otp_mismatch).equals(lastToast()));
        // A mismatched OTP shows a toast and sends no lead.
        assertTrue(server.leads().isEmpty());

        ((OtpTextView) otp.findViewById(R.id.loanNumberEditText)).setOTP(server.lastOtp("9812345678"));
        click(otpRoot, R.id.confirmOtp);
        SuccessActivity success = open(SuccessActivity.class);
        assertEquals(string(R.string.req_submit_message), text(success.getWindow().getDecorView(), R.id.desc_s));
        // A direct application is recorded with channel Self and user type deal.
        assertEquals(List.of("Kavita Joshi", "9812345678", "Jaipur", "Rajasthan", "302001", "Purchase", "1500000", "Self", "deal"),
                fields(server.leads().get(0), "name", "phone", "city", "state", "pincode", "product", "loanAmount", "channel", "userType"));
    }

    @Test
    public void acceptedSaathiTermsOpenTheReferralFormWhichRefusesOnesOwnNumber() {
        server.updateCustomer(RAVI, "acceptedTermVersion", "2"); // the customer terms are accepted: no terms over the home
        click(HomeTest.home(RAVI), R.id.saathi_request);
        Intent termsIntent = nextStarted(TnCActivity.class);
        assertEquals("saathi", termsIntent.getStringExtra("url_passed_type"));
        TnCActivity terms = open(TnCActivity.class, termsIntent);
        click(terms.getWindow().getDecorView(), R.id.acceptbtn);
        Intent formIntent = nextStarted(ApplyNowActivity.class);
        // Accepting stores the Saathi terms as the string "true" before the form opens.
        assertEquals("true", PrefsHelper.getString("SAATHI_TERMS_CONDITION"));

        ApplyNowActivity form = open(ApplyNowActivity.class, formIntent);
        // The customer's own number brings the self-refer alert instead of a submission.
        click(fillLead(form, "Ravi Sharma", RAVI), R.id.submitBtn);
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(string(R.string.self_refer_msg), text(alert, R.id.textMessage));
        click(alert, R.id.alertButton);
        assertTrue(form.isFinishing());

        // The same intent reopens the form, as the user would from the home.
        form = open(ApplyNowActivity.class, formIntent);
        click(fillLead(form, "Pooja Mehta", "9812345678"), R.id.submitBtn);
        SuccessActivity success = open(SuccessActivity.class);
        assertEquals(string(R.string.req_submit_message_saathi), text(success.getWindow().getDecorView(), R.id.desc_s));
        // The refused self-referral stored nothing, so the second referral is the only lead.
        assertEquals(1, server.leads().size());
        // Referrals carry channel Referral and the referrer's phone in referBy.
        assertEquals(List.of("Pooja Mehta", "9812345678", "Referral", RAVI), fields(server.leads().get(0), "name", "phone", "channel", "referBy"));
    }

    /** A referral as the referral form sends it, through the app's own client. */
    private static void refer(String name, String phone) throws Exception {
        ApplyNowRequest request = new ApplyNowRequest();
        request.setFull_name(name);
        request.setPhone_number(phone);
        request.setCity("Jaipur");
        request.setState("Rajasthan");
        request.setPin_code(302001);
        request.setLoanAmount("1500000");
        request.setProduct("Purchase");
        // execute runs the call on the test thread and waits for it, authenticating with the token
        // stored under AUTH_TOKEN; 201 is the code the body reports for a stored lead.
        assertEquals(201, MyApplication.apiService.submitReferralLead(request, PrefsHelper.getString("AUTH_TOKEN")).execute().body().code);
    }

    @Test
    public void coinsAndSaathiStatusShowTheReferralsAndTierOpenedFromAPush() throws Exception {
        HomeTest.loggedIn(HomeTest.AMIT);
        // Marks the Saathi terms as accepted, as the terms screen does in the test above.
        PrefsHelper.putString("SAATHI_TERMS_CONDITION", "true");
        refer("Pooja Mehta", "9812345678");
        refer("Arjun Rao", "9812345679");

        MasterActivity.instance = null; // the push opens the screen while the app is not running
        TotalPointsCount coins = open(TotalPointsCount.class, new Intent(Phone.app(), TotalPointsCount.class));
        View root = coins.getWindow().getDecorView();
        // The status text arrives with the server's reply, so it is polled; coins and tier then
        // reflect the two referrals just sent.
        waitUntil(() -> "Hurray! You are Gold member now".equals(text(root, R.id.tvSaathiStatus)));
        assertEquals("700", text(root, R.id.tvCoins));

        click(root, R.id.tv_learn_more);
        View status = open(SaathiStatusActivity.class).getWindow().getDecorView();
        assertEquals("Gold", text(status, R.id.tv_status_2));
        // Neither referral is completed yet, so both counts read 0.
        assertEquals("0 completed", text(status, R.id.tv_referral_count));
        assertEquals("0/2 successfully referral completed", text(status, R.id.tv_saathi_status));
        click(status, R.id.referButton);
        // getIntExtra returns 0 when the key is missing, so a form opened without the Saathi type
        // fails this check.
        assertEquals(AppConstants.TYPE_SAATHI, nextStarted(ApplyNowActivity.class).getIntExtra(AppConstants.APPLY_TYPE_KEY, 0));
    }
}

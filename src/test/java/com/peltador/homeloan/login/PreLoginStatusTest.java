/*
 * Exercises the screens reached from the landing before login, each against the test server. These
 * cover applying for a loan confirmed by OTP, the application status looked up by number and OTP,
 * and the credit score form with its own OTP step. A final test covers the rating popup. Several
 * tests first make a lead through applyForLoan in the same test, and the helpers return the next
 * screen opened so steps chain in order. Dialogs are read through ShadowDialog.getLatestDialog, so
 * which dialog opened last decides what a step sees.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PreLoginDevlop.ApplicationStatusMobileActivity;
import com.peltador.homeloan.PreLoginDevlop.ApplicationStatusOTPAcivity;
import com.peltador.homeloan.PreLoginDevlop.CreditScoreActivity;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ApplyNowActivity;
import com.peltador.homeloan.activities.CheckLeadStatusActivity;
import com.peltador.homeloan.activities.OTPServiceActivity;
import com.peltador.homeloan.activities.SuccessActivity;

import java.util.Map;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Before login, from the landing: the application status, the credit score and the rating popup. */
public class PreLoginStatusTest extends AppTest {
    /**
     * APPLICANT is the number leads are made under; NO_LEADS is a number no test here makes a lead
     * for, so its status lookup finds none.
     */
    private static final String APPLICANT = "9811122233", NO_LEADS = "9000000002";

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    private static MainLandingScreen landing() {
        // setup() takes the landing through create, start and resume so its views are laid out and
        // clickable.
        return Robolectric.buildActivity(MainLandingScreen.class).setup().get();
    }

    /** Landing "Apply for Loan" -> the form -> the OTP the server sent -> the success screen. */
    private static void applyForLoan(MainLandingScreen landing, String name, String phone) {
        click(root(landing), R.id.llApplyForLoan);
        View form = ApplyAndSaathiTest.fillLead(open(ApplyNowActivity.class), name, phone);
        // Submit is enabled only once the filled fields are valid, so the test waits for it.
        waitUntil(() -> form.findViewById(R.id.submitBtn).isEnabled());
        click(form, R.id.submitBtn);
        OTPServiceActivity otp = open(OTPServiceActivity.class);
        ((OtpTextView) otp.findViewById(R.id.loanNumberEditText)).setOTP(server.lastOtp(phone));
        click(root(otp), R.id.confirmOtp);
        // The success screen confirms that the lead exists before callers go on.
        nextStarted(SuccessActivity.class);
    }

    /** Landing "Loan Application Status" -> the number -> the OTP screen. */
    private static ApplicationStatusOTPAcivity statusOtp(MainLandingScreen landing, String phone) {
        click(root(landing), R.id.llApplicationStatus);
        View screen = root(open(ApplicationStatusMobileActivity.class));
        type(screen, R.id.edtMobileNumber, phone);
        click(screen, R.id.send_otp_button);
        // Returns the OTP screen so tests can read its timer and try codes on it.
        return open(ApplicationStatusOTPAcivity.class);
    }

    private static void enterOtp(ApplicationStatusOTPAcivity screen, String otp) {
        ((OtpTextView) screen.findViewById(R.id.otp_input)).setOTP(otp);
        click(root(screen), R.id.verify_button);
    }

    /** Landing "Credit Score" -> the form. */
    private static View creditScoreForm() {
        click(root(landing()), R.id.llCreditScore);
        return root(open(CreditScoreActivity.class));
    }

    private static String error(View root, int id) {
        CharSequence error = ((TextInputLayout) root.findViewById(id)).getError();
        // A field with no error gives null, so an absent error compares as null instead of
        // throwing.
        return error == null ? null : error.toString();
    }

    /** The message of the latest dialog, "" when it has none. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the view an AlertDialog shows its message in; no dialog, or a
        // dialog without that view, gives "".
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** The first view of a type under a view (the popup's views have no ids). */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: the view itself is checked first, then each child in order, so the
        // first match in layout order wins and null means none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void leadsMadeThroughTheAppShowTheirStageWhenTheStageTextsComeAfterThem() {
        MainLandingScreen landing = landing();
        applyForLoan(landing, "Meena Verma", APPLICANT);
        enterOtp(statusOtp(landing, APPLICANT), server.lastOtp(APPLICANT));

        // Holding the stage request lets the list draw its row before the stage texts come, and
        // the row must then update once they are released.
        server.hold("getLeadStatus");
        View list = root(open(CheckLeadStatusActivity.class));
        RecyclerView leads = list.findViewById(R.id.leadsRecyclerView);
        waitUntil(() -> leads.getChildCount() == 1);
        assertEquals("", text(leads.getChildAt(0), R.id.leadStatusMessage));
        server.release("getLeadStatus");
        waitUntil(() -> !text(leads.getChildAt(0), R.id.leadStatusMessage).isEmpty());
        View row = leads.getChildAt(0);
        assertEquals("Meena Verma", text(row, R.id.userName));
        // The lead id shown is the number the server gave the first recorded lead.
        assertEquals("Lead Id : " + server.leads().get(0).get("leadNumber"), text(row, R.id.tvLeadId));
        assertEquals(string(R.string.status_lead_submitted), text(row, R.id.leadStatusMessage));
        assertFalse(list.findViewById(R.id.noLeadLayout).isShown());
    }

    @Test
    public void aWrongOtpIsRefusedAndANumberWithoutLeadsGetsTheNoLeadMessage() {
        ApplicationStatusOTPAcivity otp = statusOtp(landing(), NO_LEADS);
        // Right after sending, the resend countdown reads between 01:00 and 01:29.
        assertTrue(text(root(otp), R.id.resend_text).matches(".* in 01:[0-2][0-9]"));
        String sent = server.lastOtp(NO_LEADS);
        // Changes only the first digit, to 2 when it is 1 and to 1 otherwise, so the code is
        // always wrong by exactly one digit.
        enterOtp(otp, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        waitUntil(() -> "Please enter valid OTP".equals(lastToast()));
        // A wrong code keeps the screen open for another try.
        assertFalse(otp.isFinishing());

        enterOtp(otp, sent);
        View list = root(open(CheckLeadStatusActivity.class));
        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeConatiner);
        // Waits for the leads request to have gone out and the refresh spinner to stop, so the
        // empty state comes from the server's answer and not from the list's starting state.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET api/getLeadsByApplication")) && !refresh.isRefreshing());
        assertTrue(list.findViewById(R.id.noLeadLayout).isShown());
        assertTrue(HomeTest.texts(list).contains(string(R.string.status_no_status)));
    }

    @Test
    public void creditScoreGoesFromTheFormThroughTheOtpToTheScore() {
        View form = creditScoreForm();
        type(form, R.id.edtFirstName, "Meena");
        type(form, R.id.edtLastName, "Verma");
        type(form, R.id.edtMobileNumber, APPLICANT);
        type(form, R.id.edtEmail, "meena@example.com");
        click(form, R.id.edtDOB);
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 appears as 05 in the field.
        dob.updateDate(1990, 4, 15);
        assertTrue(dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        waitUntil(() -> text(form, R.id.edtDOB).equals("1990-05-15"));
        click(form, R.id.llSalried);
        type(form, R.id.edtPanNo, "ABCDE1234F");
        type(form, R.id.edtHouseNo, "12 MI Road");
        type(form, R.id.pinCodeAutoComplete, "302001");
        type(form, R.id.edtTown, "Jaipur");
        type(form, R.id.edtState, "Rajasthan");
        ((CheckBox) form.findViewById(R.id.termConditionCheck)).setChecked(true);
        click(form, R.id.btnSendOTP);

        waitUntil(() -> form.findViewById(R.id.clOTP).isShown());
        // The form's own resend countdown also starts between 01:00 and 01:29.
        assertTrue(text(form, R.id.ReSendOtpTime).matches("01:[0-2][0-9]"));
        type(form, R.id.edtOTP, server.lastOtp(APPLICANT));
        click(form, R.id.btnVerify);
        waitUntil(() -> form.findViewById(R.id.btnSubmit).isEnabled());
        click(form, R.id.btnSubmit);
        waitUntil(() -> dialogMessage().startsWith("Your credit score is"));
        // Removing every non-digit leaves only the score, which must lie between 300 and 900.
        int score = Integer.parseInt(dialogMessage().replaceAll("\\D", ""));
        assertTrue(score >= 300 && score <= 900);
        // Replacing the single %1$s placeholder rebuilds the formatted message for this score, so
        // the whole text is checked too.
        assertEquals(string(R.string.credit_score_result).replace("%1$s", String.valueOf(score)), dialogMessage());
    }

    @Test
    public void anEmptyCreditScoreFormIsMarkedAndSendsNoOtp() {
        View form = creditScoreForm();
        // Pressing send on the empty form marks the fields; no request containing sendOtp may
        // reach the server.
        click(form, R.id.btnSendOTP);
        assertEquals(string(R.string.full_name_error), error(form, R.id.tilFirstName));
        assertEquals(string(R.string.phone_invalid_error), error(form, R.id.tilMobileNumber));
        assertEquals(string(R.string.pan_error), error(form, R.id.tilPanNo));
        assertFalse(form.findViewById(R.id.clOTP).isShown());
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("sendOtp")));
    }

    @Test
    public void theRatingPopupAfterALeadStoresTheRatingAndFeedback() {
        // The controller is kept so the same landing can be paused and resumed after the lead.
        ActivityController<MainLandingScreen> landing = Robolectric.buildActivity(MainLandingScreen.class).setup();
        applyForLoan(landing.get(), "Meena Verma", APPLICANT);
        // The app was installed long ago and opened often, so the popup is due when the landing shows again
        Phone.app().getSharedPreferences("rating_popup", 0).edit().putLong("first_launch", 0).putInt("launches", 100).apply();
        // Pausing and resuming this landing, with the preferences above written, is what brings
        // the popup up.
        landing.pause().resume();

        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // With a rating of 2, the positive button leads to a second dialog that asks for feedback.
        find(root(popup), RatingBar.class).setRating(2);
        assertTrue(popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // Waits for the feedback dialog to replace the popup as the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != popup);
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        find(root(feedback), EditText.class).setText("The OTP took long to arrive");
        assertTrue(feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick());

        // The rating is sent asynchronously, so the wait ends only when the server has stored one.
        waitUntil(() -> !server.ratings().isEmpty());
        Map<String, Object> rating = server.ratings().get(0);
        assertEquals("rating", rating.get("phoneNumber"));
        assertEquals("Pre Login Lead Submit", rating.get("flag"));
        assertEquals("The OTP took long to arrive", rating.get("feedback"));
    }
}

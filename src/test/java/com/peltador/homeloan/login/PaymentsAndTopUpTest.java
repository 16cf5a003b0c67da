/*
 * Tests paying dues through the gateway list and the top-up screens that push messages open. The
 * helpers build on each other. duesScreen grants storage and goes from the home through the loan
 * picker to the LoadDetailsActivityNew intent. dues opens that intent and waits for the dues
 * layout, payDialog opens the amount dialog prefilled with DUES, and gateways submits an amount
 * and waits for the gateway rows. Results between the gateway screens, the list and the dues
 * screen are delivered by hand with receiveResult, and the server's orders, payments and leads are
 * checked afterwards.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.easebuzz.payment.kit.PWECouponsActivity;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PostLoginDevelop.LoanTopUp;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoadDetailsActivityNew;
import com.peltador.homeloan.activities.NewLoanTopUpActivity;
import com.peltador.homeloan.activities.RazorPayActivity;
import com.peltador.homeloan.activities.SuccessActivity;
import com.peltador.homeloan.paymentGateway.PaymentGatewayListActivity;
import com.razorpay.CheckoutActivity;
import com.razorpay.PaymentData;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Paying the dues through the payment gateways, and the top-up screens that push messages open. */
public class PaymentsAndTopUpTest extends AppTest {
    /**
     * ACCOUNT is the account sent as loannos in the top-up push, and DUES is the outstanding the
     * dues screen shows and the pay dialog prefills.
     */
    static final String ACCOUNT = "100012345678", DUES = "23553.0";

    /** Ravi's home, once his loans have come (the home keeps them on the phone). */
    private static View home() {
        View home = HomeTest.home(RAVI);
        RecyclerView picker = home.findViewById(R.id.bottom_sheet_loan_list);
        // One adapter item per loan; until both are there, pickLoan may not find the row it wants.
        waitUntil(() -> picker.getAdapter() != null && picker.getAdapter().getItemCount() == 2);
        return home;
    }

    /** Home -> Pay dues -> the first loan in the picker: the dues screen it starts. */
    private static Intent duesScreen() {
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = home();
        click(home, R.id.pay_missing);
        DocumentsRequestsAndDisbursementTest.pickLoan(home, 0);
        // Only the intent is returned, not an open screen, so the first test can open it again
        // later and read the updated outstanding.
        return nextStarted(LoadDetailsActivityNew.class);
    }

    private static View dues(Intent intent) {
        return dues(open(LoadDetailsActivityNew.class, intent));
    }

    private static View dues(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // layout_dues does not exist until the dues are loaded, so the null check comes before
        // shown.
        waitUntil(() -> root.findViewById(R.id.layout_dues) != null && HomeTest.shown(root, R.id.layout_dues));
        return root;
    }

    private static View payDialog(View dues) {
        click(dues, R.id.btn_pay_dues);
        // The latest dialog is the amount dialog that the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(DUES, text(dialog.getWindow().getDecorView(), R.id.et_amount));
        return dialog.getWindow().getDecorView();
    }

    /** The gateway list that this amount of the dues is paid from, with its gateways shown. */
    private static PaymentGatewayListActivity gateways(View dues, String amount) {
        View dialog = payDialog(dues);
        type(dialog, R.id.et_amount, amount);
        click(dialog, R.id.alertButtonPay);
        PaymentGatewayListActivity list = open(PaymentGatewayListActivity.class);
        // Two rows, one for each gateway the server has enabled.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() == 2);
        return list;
    }

    private static void choose(PaymentGatewayListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The click goes to the row's clPayment child; the rows are already laid out, because
        // gateways waited for them.
        click(rows.findViewHolderForAdapterPosition(position).itemView, R.id.clPayment);
    }

    @Test
    public void paysAnAmountWithPaiseThroughRazorpayAndRefusesAnEmptyOrZeroAmount() throws Exception {
        Intent duesIntent = duesScreen();
        LoadDetailsActivityNew duesScreen = open(LoadDetailsActivityNew.class, duesIntent);
        View dues = dues(duesScreen);
        assertTrue(HomeTest.texts(dues).containsAll(List.of(string(R.string.dues_total_outstanding), DUES, string(R.string.dues_pay))));
        View dialog = payDialog(dues);
        type(dialog, R.id.et_amount, "");
        click(dialog, R.id.alertButtonPay);
        assertEquals("Amount can not be empty", lastToast());
        type(dialog, R.id.et_amount, "0");
        click(dialog, R.id.alertButtonPay);
        assertEquals(string(R.string.amount_cannot_be_0), lastToast());
        type(dialog, R.id.et_amount, ".");
        click(dialog, R.id.alertButtonPay);
        // A lone "." is refused with the zero message, not the empty one.
        assertEquals(string(R.string.amount_cannot_be_0), lastToast());
        // The dialog is closed so that gateways can open a fresh one.
        click(dialog, R.id.alertButtoncancelPay);

        // The gateways the server has enabled (Paytm is not); Razorpay's checkout opens on the order
        PaymentGatewayListActivity list = gateways(dues, "1234.50");
        assertEquals(List.of(string(R.string.back), "Select Payment Method", "Razorpay", "Easebuzz"), HomeTest.texts(list.getWindow().getDecorView()));
        choose(list, 0);
        Intent razorIntent = nextStarted(RazorPayActivity.class);
        RazorPayActivity razor = open(RazorPayActivity.class, razorIntent);
        JSONObject options = new JSONObject(nextStarted(CheckoutActivity.class).getStringExtra("OPTIONS"));
        String orderId = options.getString("order_id");
        // The checkout amount is in paise: 1234.50 × 100 = 123450.
        assertEquals(123450, options.getLong("amount"));

        // The gateway takes the payment and the checkout reports it to the app, which confirms it in whole rupees
        assertTrue(server.payOrder(orderId));
        // The checkout activity never runs here, so its success callback is called directly with
        // the order's data.
        razor.onPaymentSuccess("pay_standin01", paymentData(orderId));
        waitUntil(razor::isFinishing);
        shadowOf(list).receiveResult(razorIntent, Activity.RESULT_OK, shadowOf(razor).getResultIntent());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertButton);
        // "200" is the success status; a cancelled payment gives "400", as the Easebuzz test
        // shows.
        assertEquals("200", shadowOf(list).getResultIntent().getStringExtra("status"));
        // The dues screen hears of it, says so and closes
        shadowOf(duesScreen).receiveResult(list.getIntent(), Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("Thankyou! Your payment has been recieved.", HomeTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(duesScreen::isFinishing);
        Map<String, Object> payment = server.payments().get(0);
        assertEquals(List.of(orderId, "Razorpay", 1234.5), List.of(payment.get("orderId"), payment.get("gateway"), payment.get("amount")));
        // Reopening the saved intent shows the new outstanding: 23553.0 − 1234.5 = 22318.5.
        assertEquals("22318.5", text(dues(duesIntent), R.id.tv_total_outstanding));
    }

    @Test
    public void easebuzzAnswersCancelledAndNothingIsPaid() {
        // The whole of the dues is offered, this time through the second gateway.
        PaymentGatewayListActivity list = gateways(dues(duesScreen()), DUES);
        choose(list, 1);
        Intent kitIntent = nextStarted(PWECouponsActivity.class);
        PWECouponsActivity kit = open(PWECouponsActivity.class, kitIntent);
        // Backing out of the kit is how the cancellation is produced.
        kit.onBackPressed();
        shadowOf(list).receiveResult(kitIntent, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        assertEquals("Payment Cancelled", lastToast());
        assertTrue(list.isFinishing());
        assertEquals("400", shadowOf(list).getResultIntent().getStringExtra("status"));
        // An order is still recorded for the gateway, even though no payment follows.
        assertEquals("Easebuzz", server.orders().get(0).get("gateway"));
        assertTrue(server.payments().isEmpty());
    }

    @Test
    public void theTopUpPushOpensTheTopUpFormWhichRecordsTheLead() {
        home();
        // This typeflag makes the notification open LoanTopUp.
        Notification push = PushMessagesTest.push(Map.of("typeflag", "Apply for a Top UP Loan", "title", "Top up your loan",
                "body", "Extra funds at your home loan rate", "loannos", ACCOUNT));
        View root = open(LoanTopUp.class, PushMessagesTest.tap(push, LoanTopUp.class)).getWindow().getDecorView();
        waitUntil(() -> ACCOUNT.equals(text(root, R.id.tv_account_no)));
        type(root, R.id.et_amount, "90000");
        // 90000 is below one lakh (100000), so submit stays disabled and the error is shown.
        assertFalse(root.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(string(R.string.amount_greater_than_1_lakh), text(root, R.id.tv_error));

        type(root, R.id.et_amount, "300000");
        click(root, R.id.btn_submit);
        nextStarted(SuccessActivity.class);
        Map<String, Object> lead = server.leads().get(0);
        // The lead records the top-up channel, the typed amount and the user's phone number.
        assertEquals(List.of("Top Up", "300000", RAVI), List.of(lead.get("channel"), lead.get("loanAmount"), lead.get("phone")));
    }

    @Test
    public void theTopUpOfferPushShowsTheOfferAndAcceptRecordsIt() {
        // Only the login state is set; the offer screen is reached through the push, not the home.
        HomeTest.loggedIn(RAVI);
        Intent offer = PushMessagesTest.tap(PushMessagesTest.push(Map.of("typeflag", "Peltador Plus", "title", "A top-up for you",
                "body", "Pre-approved for you", "loannos", "HL0012345678")), NewLoanTopUpActivity.class);
        View root = open(NewLoanTopUpActivity.class, offer).getWindow().getDecorView();
        waitUntil(() -> root.findViewById(R.id.tvInterestValue) != null);
        assertEquals(List.of("10.3% p.a.", "120 Months"), List.of(text(root, R.id.tvInterestValue), text(root, R.id.tvTenureValue)));
        click(root, R.id.btnOffer);
        // The acceptance is confirmed by a dialog with a btnHome button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnHome) != null);

        // Opened again, the offer is under process
        View again = open(NewLoanTopUpActivity.class, offer).getWindow().getDecorView();
        waitUntil(() -> again.findViewById(R.id.btnOffer) != null);
        assertTrue(HomeTest.texts(again).contains(string(R.string.req_submited)));
    }

    /** What the checkout hands the app's callback for a paid order. */
    private static PaymentData paymentData(String orderId) throws Exception {
        PaymentData data = new PaymentData();
        // setOrderId is called by reflection with setAccessible, so the test can build the object
        // the checkout would pass.
        Method set = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        set.setAccessible(true);
        set.invoke(data, orderId);
        return data;
    }
}

/*
 * Tests the home's document downloads, service requests and part disbursement for a user with two
 * loans, using AppTest's helpers and HomeTest's home, shown, texts and dialogMessage. Every loan
 * action goes through pickLoan on the home's loan bottom sheet. Downloads are checked with
 * viewedFile, which finds the ACTION_VIEW intent the app started and reads the file back from
 * external storage. Requests go through submitRequest. The server's recorded requests, cases and
 * loan data are asserted next to the screens, and the @Before hook makes the download folders and
 * viewedFile's path meet.
 */
package com.peltador.homeloan.login;

import static com.peltador.homeloan.login.HomeTest.dialogMessage;
import static com.peltador.homeloan.login.HomeTest.home;
import static com.peltador.homeloan.login.HomeTest.shown;
import static com.peltador.homeloan.login.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoadDetailsActivityNew;
import com.peltador.homeloan.activities.ShowRequestsActivity;
import com.peltador.homeloan.activities.SubmitRequestActivity;
import com.peltador.homeloan.paymentGateway.PaymentGatewayListActivity;
import com.peltador.homeloan.pdautomation.PDAutomationActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.PrefsHelper;

/** The home's documents (welcome letter, IT certificates), the loan's requests, and part disbursement. */
public class DocumentsRequestsAndDisbursementTest extends AppTest {
    /**
     * LOAN_1 sits at picker position 0 and LOAN_2 at position 1, which is why submitRequest picks
     * 0 and part disbursement picks 1.
     */
    static final String LOAN_1 = "HL0012345678", LOAN_2 = "HL0012349876";

    /** As on a phone, the public folders (Documents ...) lie in the external storage (Robolectric keeps them apart). */
    @Before
    public void publicFoldersInExternalStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Ravi has two loans, so each loan action opens the home's loan picker: the loan at this place is tapped. */
    static void pickLoan(View root, int position) {
        RecyclerView picker = root.findViewById(R.id.bottom_sheet_loan_list);
        // Rows are bound after the click, and findViewHolderForAdapterPosition returns null until
        // the row is laid out, so it is polled for.
        waitUntil(() -> picker.findViewHolderForAdapterPosition(position) != null);
        // performClick returns true only when a click listener handled it, so a row without one
        // fails here.
        assertTrue(picker.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    /** The viewer the app handed a downloaded file to, and that file's text. */
    static String viewedFile() throws Exception {
        // A one-element array lets the lambda store the intent it finds, because a plain local
        // would have to be effectively final.
        Intent[] viewer = new Intent[1];
        waitUntil(() -> {
            // Each getNextStartedActivity call removes an intent from the queue, so intents that
            // are not ACTION_VIEW are dropped for good. The loop stops at the first view intent or
            // an empty queue, and waitUntil retries it.
            for (Intent i; viewer[0] == null && (i = shadowOf(Phone.app()).getNextStartedActivity()) != null; ) {
                viewer[0] = Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
            }
            return viewer[0] != null;
        });
        assertEquals("com.peltador.homeloan.provider", viewer[0].getData().getAuthority());
        assertEquals("application/pdf", viewer[0].getType());
        // the provider's one root, "external_files", is the external storage
        String path = viewer[0].getData().getPath().substring("/external_files/".length());
        // ISO_8859_1 maps every byte to one char, so the binary PDF survives and its text markers
        // can be searched.
        return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void welcomeLetterAsksForStorageThenOpensInAViewer() throws Exception {
        View root = home(RAVI);
        waitUntil(() -> shown(root, R.id.welcome_letter));
        click(root, R.id.welcome_letter);
        assertEquals("Storage Permission Denied", lastToast());
        // Without the permission, no download call may have reached the server.
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("downloadDocument")));

        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root, R.id.welcome_letter);
        // With the permission granted, the click opens the loan picker before anything is
        // downloaded.
        pickLoan(root, 0);
        assertTrue(viewedFile().contains("(WELCOME LETTER)"));
        assertTrue(server.requests().contains("GET files/welcomeletter-100012345678.pdf"));

        // A letter the server no longer has (a reset forgets it) is answered with an error, and the spinner goes
        server.hold("files/welcomeletter-100012345678.pdf");
        click(root, R.id.welcome_letter);
        pickLoan(root, 0);
        // Waits for the second downloadDocument call, so the reset below comes after the app has
        // asked for the letter and while its file is held.
        waitUntil(() -> server.requests().stream().filter(r -> r.contains("downloadDocument")).count() == 2);
        server.reset();
        // The file request is still recorded after the reset, and the spinner pbr must be hidden
        // again.
        waitUntil(() -> server.requests().contains("GET files/welcomeletter-100012345678.pdf") && !shown(root, R.id.pbr));
    }

    @Test
    public void itCertificateTabOpensTheInterestCertificate() throws Exception {
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View root = home(RAVI);
        waitUntil(() -> shown(root, R.id.download_it_certificate));
        click(root, R.id.download_it_certificate);
        pickLoan(root, 0);
        // The same LoadDetailsActivityNew screen shows the dues in PaymentsAndTopUpTest; here its
        // title must be the IT certificate tab's.
        LoadDetailsActivityNew tab = open(LoadDetailsActivityNew.class);
        // icdownload only exists once the tab's content is inflated.
        waitUntil(() -> tab.findViewById(R.id.icdownload) != null);
        assertEquals(string(R.string.it_certificated), text(tab.getWindow().getDecorView(), R.id.title_text));

        click(tab.getWindow().getDecorView(), R.id.icdownload);
        String certificate = viewedFile();
        assertTrue(certificate.contains("(INTEREST CERTIFICATE)") && certificate.contains("(Loan number " + LOAN_1 + ")"));
    }

    /** New request from the home: the loan picked, a request type chosen, remarks typed, sent. */
    static void submitRequest(View home, int type, String remarks) {
        click(home, R.id.new_request_new);
        pickLoan(home, 0);
        SubmitRequestActivity screen = open(SubmitRequestActivity.class);
        View root = screen.getWindow().getDecorView();
        // Position 0 of the picker gives LOAN_1.
        assertEquals(LOAN_1, text(root, R.id.loan_number_text));
        // The request types form a ListView here; as the cases checked below show, index 0 is the
        // welcome letter and index 1 is the insurance policy copy.
        assertTrue(shadowOf((ListView) root.findViewById(R.id.request_type_spinner)).performItemClick(type));
        type(root, R.id.remarks_input, remarks);
        // The earlier dialog is kept so that waitUntil accepts only a newer one. A second
        // submitRequest would otherwise match the first request's dialog, which has the same
        // message.
        Dialog before = ShadowDialog.getLatestDialog();
        click(root, R.id.submit_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && "Request has been sent".equals(dialogMessage()));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The screen finishes after the confirmation, so the next submitRequest starts from the
        // home again.
        waitUntil(screen::isFinishing);
    }

    @Test
    public void trackRequestListsTheRequestsSubmittedOnTheLoan() {
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = home(RAVI);
        waitUntil(() -> shown(home, R.id.new_request_new));
        submitRequest(home, 0, "Please send it by post");
        submitRequest(home, 1, ""); // no remarks: the code sends the request all the same
        List<Map<String, Object>> cases = server.cases();
        // The server keeps the cases in the order they were sent.
        assertEquals(List.of("deliverables_welcome_letter", "deliverables_copy_of_insurance_policy"), cases.stream().map(c -> c.get("type")).toList());
        assertEquals(List.of("Please send it by post", ""), cases.stream().map(c -> c.get("remarks")).toList());

        click(home, R.id.track_request);
        View root = open(ShowRequestsActivity.class).getWindow().getDecorView();
        assertEquals(string(R.string.requests), text(root, R.id.title_text));
        waitUntil(() -> texts(root).containsAll(List.of("deliverables_welcome_letter", "deliverables_copy_of_insurance_policy")));
        // The case numbers the server assigned must also be listed.
        assertTrue(texts(root).containsAll(List.of((String) cases.get(0).get("caseNumber"), (String) cases.get(1).get("caseNumber"))));
    }

    @Test
    public void partDisbursementShowsAPendingChequeElsePaysUpToTheOutstanding() {
        View home = home(RAVI);
        waitUntil(() -> shown(home, R.id.partial_layout));
        click(home, R.id.partial_request);
        // LOAN_2 has a pending cheque, so a dialog showing its amount and date comes up instead of
        // the form.
        pickLoan(home, 1);
        waitUntil(() -> String.format(string(R.string.cheque_msg), "300000", "2023-09-15").equals(dialogMessage()));

        // With its cheques cleared, the loan opens the disbursement form on the next try.
        server.updateLoan(LOAN_2, "cheques", List.of());
        click(home, R.id.partial_request);
        pickLoan(home, 1);
        PDAutomationActivity pd = open(PDAutomationActivity.class);
        View root = pd.getWindow().getDecorView();
        // The amount field is expected to be prefilled with the outstanding, 4500.0.
        waitUntil(() -> "4500.0".equals(text(root, R.id.et_amount)));

        // 4500.5 is above the 4500.0 outstanding, so it is refused.
        type(root, R.id.et_amount, "4500.5");
        click(root, R.id.alertButtonPay);
        assertEquals("Amount can not be greater then outstanding amount", lastToast());

        type(root, R.id.et_amount, "2000");
        click(root, R.id.alertButtonPay);
        // 2000 is within the limit and goes on to the gateway list, with LOAN_2 stored as the
        // account the payment is for.
        assertEquals("2000", nextStarted(PaymentGatewayListActivity.class).getStringExtra("amount"));
        assertEquals(LOAN_2, PrefsHelper.getString("Dues_Payment_Acc"));
    }
}

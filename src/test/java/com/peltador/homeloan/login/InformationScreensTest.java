/*
 * Exercises the screens that only inform, reached from the landing or the home: the product list
 * leading into the apply form, the EMI and eligibility calculators, the branch locator with and
 * without location permission, the FAQ, connect with us and about us. Each test starts from a
 * fresh landing built by landing() or from HomeTest.home, taps through the screens, and reads
 * views or started intents. The branch locator tests use page and map to reach the pager's
 * fragments and their maps once these exist. The private nextStarted finds intents by action, not
 * by target class.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PreLoginDevlop.ConnectWithUs;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.AboutUsActivity;
import com.peltador.homeloan.activities.ApplyNowActivity;
import com.peltador.homeloan.activities.BranchLocatorActivity;
import com.peltador.homeloan.activities.EMICalculatorActivity;
import com.peltador.homeloan.activities.FAQActivity;
import com.peltador.homeloan.activities.LoanEligibilityCalculatorActivity;
import com.peltador.homeloan.activities.ProductDescriptionActivity;
import com.peltador.homeloan.activities.ProductListActivity;
import com.peltador.homeloan.fragments.AllBranchesFragment;
import com.peltador.homeloan.fragments.BranchLocator1Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The screens that inform: loan products, the calculators, the branch locator, FAQ, connect with us and about us. */
public class InformationScreensTest extends AppTest {

    private static View landing() {
        // Builds and sets up a new landing on each call, so every test starts from an untouched
        // screen and not one left by an earlier step.
        return Robolectric.buildActivity(MainLandingScreen.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void aProductsApplyButtonOpensTheFormWithThatProductChosen() {
        click(landing(), R.id.llLoanProduct);
        RecyclerView products = open(ProductListActivity.class).findViewById(R.id.productRecyclerView);
        // getChildAt(1) below is the second row only while the list is unscrolled, which holds
        // right after it opens.
        assertEquals(7, products.getAdapter().getItemCount());
        assertEquals(string(R.string.home_loan), text(products.getChildAt(1), R.id.productName));
        // Tapping the home loan row opens its description screen.
        assertTrue(products.getChildAt(1).performClick());

        View product = open(ProductDescriptionActivity.class).getWindow().getDecorView();
        assertEquals(string(R.string.home_loan_description), text(product, R.id.descriptionText));
        click(product, R.id.validatePhone);
        // The spinner checked next must already be set to the product's name in the form, which
        // shows the choice travels from the list to the form.
        View form = open(ApplyNowActivity.class).getWindow().getDecorView();
        // The form names the lender's products: a home loan is "Purchase and Construction"
        assertEquals("Purchase and Construction", ((Spinner) form.findViewById(R.id.loanSpinner)).getSelectedItem().toString());
    }

    @Test
    public void theEmiCalculatorAndItsEligibilityLinkComputeAndNoLoanFitsWhenTheEmisTakeHalfTheIncome() {
        click(landing(), R.id.llLoanCalculator);
        View emi = open(EMICalculatorActivity.class).getWindow().getDecorView();
        type(emi, R.id.loanAmount, "100000");
        type(emi, R.id.rate_of_interest_edit, "12");
        type(emi, R.id.years_edit, "1");
        type(emi, R.id.months_edit, "0");
        // 100000 at 12 % over 12 months: r = 0.01 and (1.01)^12 ≈ 1.126825, so the EMI is 100000 ×
        // 0.01 × 1.126825 / 0.126825 ≈ 8884.88, shown rounded as 8,885.
        assertEquals(string(R.string.rs) + " 8,885", text(emi, R.id.emiAmt));
        // A decimal rate typed key by key stays as typed, and the EMI is the formula's at that rate
        type(emi, R.id.loanAmount, "1875000");
        // 12 years and 9 months give n = 12 × 12 + 9 = 153 months.
        type(emi, R.id.years_edit, "12");
        type(emi, R.id.months_edit, "9");
        EditText rate = emi.findViewById(R.id.rate_of_interest_edit);
        // Clearing the field and then appending one character at a time fires its listeners after
        // each key, so the half-typed "9." has to survive any reformatting.
        rate.setText("");
        for (char key : "9.4".toCharArray()) {
            rate.append(String.valueOf(key));
        }
        // The field holds exactly what was typed, with nothing rounded or rewritten.
        assertEquals("9.4", rate.getText().toString());
        // P·r·(1+r)^n / ((1+r)^n − 1) with r = 9.4 / 12 / 100 and n = 153 months (9.3 % would give 20,966)
        assertEquals(string(R.string.rs) + " 21,074", text(emi, R.id.emiAmt));

        // The second header title leads to the eligibility calculator.
        click(emi, R.id.header_title_two);
        View eligibility = open(LoanEligibilityCalculatorActivity.class).getWindow().getDecorView();
        type(eligibility, R.id.incomeEdit, "50000");
        // Half of 50000 is 25000, and taking away the 5000 of EMIs leaves 20000 a month; at 10 %
        // over 240 months, 20000 × (1 − 1.008333^−240) / 0.008333 ≈ 2,072,492.
        type(eligibility, R.id.existingEmiEdit, "5000");
        // 10 % a year over 20 years (the defaults): half the income less the EMIs paid repays this much
        assertTrue(text(eligibility, R.id.eligibleAmountText).endsWith(string(R.string.rs) + " 2,072,492"));

        type(eligibility, R.id.existingEmiEdit, "25000");
        // With 25000 of EMIs, half the income less the EMIs is 0, so no loan fits and the
        // not-eligible text replaces the amount.
        assertEquals(string(R.string.not_eligible_income), text(eligibility, R.id.eligibleAmountText));
    }

    @Test
    public void theBranchLocatorShowsTheNearestBranchAndEachStatesBranchesWithDirections() {
        // Both location permissions are granted first, unlike in the refusal test below, so the
        // locator can read the simulated fix.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) Phone.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(75.80);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The simulated GPS fix at 26.85, 75.80 is the position that the nearest-branch request
        // and the directions link below carry.
        shadowOf(locations).simulateLocation(here);

        click(landing(), R.id.FindBranch);
        BranchLocatorActivity locator = open(BranchLocatorActivity.class);
        // The pager creates the nearest-branch page after the activity opens, so page may return
        // null at first and is polled.
        waitUntil(() -> page(locator, BranchLocator1Fragment.class) != null
                && "Jaipur Main".equals(text(page(locator, BranchLocator1Fragment.class), R.id.branchNameText)));
        View nearby = page(locator, BranchLocator1Fragment.class);
        assertEquals("MI Road, Jaipur 302001", text(nearby, R.id.branchAddressText));
        // The map is centred on the branch's coordinates, not on the phone's position.
        assertEquals(new LatLng(26.9124, 75.7873), map(locator, BranchLocator1Fragment.class).getCameraPosition().target);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET api/getNearestBranch") && r.contains("latitude=26.85")));
        click(nearby, R.id.directionsButton);
        // saddr is the phone's position, with 75.80 printed as the double 75.8, and daddr is the
        // branch's position.
        assertEquals("http://maps.google.com/maps?saddr=26.85,75.8&daddr=26.9124,75.7873", nextStarted(Intent.ACTION_VIEW).getDataString());

        click(locator.getWindow().getDecorView(), R.id.allTab);
        View all = page(locator, AllBranchesFragment.class);
        ((Spinner) all.findViewById(R.id.stateSpinner)).setSelection(1); // Rajasthan, Madhya Pradesh, Maharashtra
        waitUntil(() -> "Indore".equals(text(all, R.id.branchNameText)));
        // Choosing a state fills the branch spinner, and its first branch is selected and shown.
        assertEquals("Indore", ((Spinner) all.findViewById(R.id.branchSpinner)).getSelectedItem());
        assertEquals(new LatLng(22.7196, 75.8577), map(locator, AllBranchesFragment.class).getCameraPosition().target);
        click(all, R.id.directionsButton);
        // The all-branches page sends no start point, so the query has only daddr after "?&".
        assertEquals("http://maps.google.com/maps?&daddr=22.7196,75.8577", nextStarted(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void refusingTheLocationPermissionOffersTheAppSettings() {
        click(landing(), R.id.FindBranch);
        BranchLocatorActivity locator = open(BranchLocatorActivity.class);
        // Opening the locator without permission asks for it with the activity's own request code.
        assertEquals(BranchLocatorActivity.locationPermissionRequestCode, shadowOf(locator).getLastRequestedPermission().requestCode);
        // The denial is handed straight to the callback, as the system does after the user refuses
        // both permissions.
        locator.onRequestPermissionsResult(BranchLocatorActivity.locationPermissionRequestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(HomeTest.texts(dialog.getWindow().getDecorView()).contains(
                "You need to grant this permission for the app to check nearest branch. Please go to the app settings to enable the permission."));
        // The positive button leads to the app's details page in the system settings, named by a
        // package URI.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        Intent settings = nextStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        assertEquals("package:" + Phone.app().getPackageName(), settings.getDataString());
        // With location refused, no branch list is requested from the server.
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("getBranchLocator")));
    }

    @Test
    public void theHomesHelpOpensTheFaqsAndAQuestionOpensItsAnswer() {
        // The FAQ is reached from the home's help menu, so a logged-in home is opened first.
        View home = HomeTest.home(RAVI);
        click(home, R.id.action_help);
        click(home, R.id.faq_setting);
        RecyclerView questions = open(FAQActivity.class).findViewById(R.id.faqRecyclerView);
        assertEquals(12, questions.getAdapter().getItemCount());
        assertEquals("How can I apply for a loan?", text(questions.getChildAt(0), R.id.faqQuestion));

        WebView answer = questions.getChildAt(0).findViewById(R.id.faqAnswer);
        // The answer WebView starts hidden and shows only after its question is tapped.
        assertFalse(answer.isShown());
        click(questions.getChildAt(0), R.id.faqQuestion);
        assertTrue(answer.isShown());
        // The answer HTML is loaded with a base URL, so it is read from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("You can apply for a loan by simply signing into the the App"));
    }

    @Test
    public void connectWithUsDialsAndMailsAndAboutUsShowsTheVersion() {
        View landing = landing();
        click(landing, R.id.llConnectWithUs);
        View connect = open(ConnectWithUs.class).getWindow().getDecorView();
        click(connect, R.id.callUsButton);
        // The call button only opens the dialer with the number filled in; nothing is dialled.
        assertEquals("tel:18005550100", nextStarted(Intent.ACTION_DIAL).getDataString());
        click(connect, R.id.emailUsButton);
        assertEquals("mailto:" + string(R.string.support_email), nextStarted(Intent.ACTION_SENDTO).getDataString());

        click(landing, R.id.llAboutUs);
        assertEquals("Version 1.0", text(open(AboutUsActivity.class).getWindow().getDecorView(), R.id.versionText));
    }

    /** The view of the branch locator's page of the given kind, once the pager holds it. */
    private static View page(BranchLocatorActivity locator, Class<? extends Fragment> kind) {
        // Returns the first fragment of that kind whose view already exists; it returns null
        // otherwise, so callers can poll until the pager has created the page.
        for (Fragment f : locator.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static GoogleMap map(BranchLocatorActivity locator, Class<? extends Fragment> kind) {
        // The map arrives through a callback, so a one-element array holds it for the lambda; each
        // matching page must have a SupportMapFragment under R.id.map in its child manager, and
        // the wait below lasts until getMapAsync has delivered a map.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment f : locator.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
            }
        }
        waitUntil(() -> map[0] != null);
        return map[0];
    }

    /** The next screen the app started for this action (others started meanwhile are passed over). */
    private static Intent nextStarted(String action) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Intents with other actions are taken off the queue and dropped; the loop stops at
            // the first match and leaves any later intents queued.
            for (Intent i; found[0] == null && (i = shadowOf(Phone.app()).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

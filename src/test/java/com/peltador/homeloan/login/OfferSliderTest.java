/*
 * Checks the home's offer slider against the test server. It waits until the slider shows the two
 * expected banner titles and checks that the pager's adapter offers exactly two banners. It then
 * clicks the referral banner and scans the activities that were started for the terms screen
 * opened in FAQ mode. That screen must carry the referral FAQ page address.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.TnCActivity;

import java.util.List;

import org.junit.Test;

/** The home's offer slider: the server's current banners, and a banner's FAQ link. */
public class OfferSliderTest extends AppTest {

    @Test
    public void showsTheServersBannersAndABannersFaqLinkOpensItsPage() {
        View root = HomeTest.home(RAVI);
        View slider = root.findViewById(R.id.offerSlider);
        // Banners load asynchronously, so the wait needs both visibility and the titles; isShown
        // alone would pass before any banner text is bound.
        waitUntil(() -> slider.isShown() && HomeTest.texts(slider).containsAll(List.of("Build your dream home", "Refer and earn")));
        // The festive banner's validity has ended, so only two are offered
        ViewPager pager = (ViewPager) ((ViewGroup) slider).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());

        // The pager holds only the pages it has built as children, so the referral page is found
        // by its text instead of by position; if several match, the last wins, and if none
        // matches, referral stays null and the click below throws.
        View referral = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (HomeTest.texts(pager.getChildAt(i)).contains("Refer and earn")) {
                referral = pager.getChildAt(i);
            }
        }
        assertTrue(referral.performClick());
        Intent[] faq = new Intent[1];
        waitUntil(() -> {
            // Drains started activities until the FAQ one turns up, so other starts caused by the
            // click are consumed and skipped; once faq[0] is set the loop stops and later polls
            // take nothing more. The one-element array lets the lambda hand the intent out.
            for (Intent i; faq[0] == null && (i = shadowOf(Phone.app()).getNextStartedActivity()) != null; ) {
                if (TnCActivity.class.getName().equals(i.getComponent().getClassName()) && "FAQ".equals(i.getStringExtra("url_passed_type"))) {
                    faq[0] = i;
                }
            }
            return faq[0] != null;
        });
        // The mode travels in url_passed_type and the page address in url_passed, so both extras
        // are checked separately.
        assertEquals("https://www.lender.example/rewards/faq.html", faq[0].getStringExtra("url_passed"));
    }
}

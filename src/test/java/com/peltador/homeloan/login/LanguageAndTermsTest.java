/*
 * Checks that the language picker switches the landing's texts between Hindi and English, and that
 * newer terms accepted from the home are saved on the server and not asked for again.
 * chooseLanguage plays the picker round trip by hand: it opens the picker with the intent the
 * landing started, taps a language, and hands the picker's result back to the landing, which then
 * restarts.
 */
package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LanguageSelectionNavActivity;
import com.peltador.homeloan.activities.TnCActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The landing's language choice, and a customer accepting newer terms from the home. */
public class LanguageAndTermsTest extends AppTest {

    /** Landing "Select Language" -> the picker -> a language: the landing restarts in it. */
    static MainLandingScreen chooseLanguage(MainLandingScreen landing, int button) {
        click(landing.getWindow().getDecorView(), R.id.ChangeLeng);
        // The intent the landing started is kept because receiveResult matches the result to it.
        Intent pickerIntent = nextStarted(LanguageSelectionNavActivity.class);
        LanguageSelectionNavActivity picker = open(LanguageSelectionNavActivity.class, pickerIntent);
        click(picker.getWindow().getDecorView(), button);
        assertTrue(picker.isFinishing());
        // Here the picker's result reaches the landing only through receiveResult, and that
        // delivery is what makes the landing restart in the chosen language.
        shadowOf(landing).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return open(MainLandingScreen.class);
    }

    @Test
    public void hindiOnTheLandingShowsHindiTextsAndEnglishBringsThemBack() {
        MainLandingScreen landing = Robolectric.buildActivity(MainLandingScreen.class).setup().get();
        assertTrue(Phone.texts(landing).containsAll(List.of("Select Language", "Loan Products")));

        MainLandingScreen inHindi = chooseLanguage(landing, R.id.hindi);
        List<String> hindi = Phone.texts(inHindi);
        // The texts list serves as the assertion message, so a failure shows what the landing did
        // display.
        assertTrue(hindi.toString(), hindi.containsAll(List.of("भाषा चुनें", "लोन योजनाएं", "लोन के लिए आवेदन करें")));
        assertFalse(hindi.contains("Select Language"));

        List<String> english = Phone.texts(chooseLanguage(inHindi, R.id.english));
        assertTrue(english.toString(), english.containsAll(List.of("Select Language", "Loan Products", "Apply for Loan")));
    }

    @Test
    public void acceptingNewerTermsIsRecordedAndNotAskedAgain() {
        // Version "1" is older than the current terms, so the home must ask for acceptance; after
        // acceptance the server holds "2".
        server.updateCustomer(RAVI, "acceptedTermVersion", "1");
        HomeTest.home(RAVI);
        Intent terms = nextStarted(TnCActivity.class);
        assertEquals("main", terms.getStringExtra("url_passed_type"));
        TnCActivity screen = open(TnCActivity.class, terms);
        click(screen.getWindow().getDecorView(), R.id.acceptbtn);
        waitUntil(screen::isFinishing);
        assertEquals("2", server.customerField(RAVI, "acceptedTermVersion"));

        View again = HomeTest.openHome(new Intent(Phone.app(), PostLoginMainActivity.class));
        waitUntil(() -> "Hi Ravi Ji".equals(text(again, R.id.greeting_text)));
        // Drains every started intent, and none of them may be the terms screen once the newer
        // terms are accepted.
        for (Intent i; (i = shadowOf(Phone.app()).getNextStartedActivity()) != null; ) {
            assertFalse(TnCActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}

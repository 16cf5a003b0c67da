/*
 * Builds a Locale from the language LocaleHelper reports for the application, stores it on the
 * application, then hands that locale's language code back to LocaleHelper.setLocale.
 */
package unnamed;

import com.peltador.homeloan.application.MyApplication;

import java.util.Locale;

/**
 * First start-up step: the language the customer chose is applied to the application and kept in
 * MyApplication.locale, which its onConfigurationChanged restores.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(MyApplication application) {
        application.locale = new Locale(LocaleHelper.getLanguage(application));
        LocaleHelper.setLocale(application, application.locale.getLanguage());
    }
}

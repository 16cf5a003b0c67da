/*
 * Stores a language code through PrefsHelper and applies it. setLocale saves the code, makes it
 * the JVM default, and writes it into both the application resources and a new configuration
 * context. onAttach rereads the stored code, falling back to the device's default language, and
 * reapplies it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: kept under SELECTED_LANGUAGE (the key the language screens store) and put on
 * the resources of the context given, so screens made from then on read the chosen language.
 */
public final class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";

    private LocaleHelper() {
    }

    /** For attachBaseContext: the base context in the stored language. */
    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context));
    }

    public static String getLanguage(Context context) {
        // On first launch nothing is stored, so onAttach passes the device language to setLocale,
        // which then stores it.
        return PrefsHelper.getStringOrDefault(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static Context setLocale(Context context, String language) {
        PrefsHelper.putString(SELECTED_LANGUAGE, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The app's resources, which the screens share: a context made below for one language keeps it.
        Resources resources = context.getApplicationContext().getResources();
        // Copied so the app's live Configuration is not changed in place before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}

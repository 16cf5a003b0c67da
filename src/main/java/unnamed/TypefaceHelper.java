/*
 * Caches Typeface objects by font name, so each asset file is loaded at most once per process once
 * it loads. getTypeface is synchronized, so two first requests for the same name cannot both load
 * it, and the map is touched only inside that method.
 */
package unnamed;

import android.graphics.Typeface;

import com.peltador.homeloan.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts the Customed* views name in their app:typeface attribute from the app's assets,
 * at fonts/ plus that name (e.g. "Roboto-Regular.ttf"), once per name.
 */
public final class TypefaceHelper {

    /**
     * Static and never cleared, so loaded typefaces live as long as the process.
     */
    private static final Map<String, Typeface> cache = new HashMap<>();

    private TypefaceHelper() {
    }

    /**
     * No name (the attribute is absent) gives null, which setTypeface takes as the default
     * typeface.
     */
    public static synchronized Typeface getTypeface(String name) {
        if (name == null) {
            return null;
        }
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            // createFromAsset throws when fonts/ plus name is not among the assets; nothing is
            // cached then, so the next call tries again.
            typeface = Typeface.createFromAsset(MyApplication.getInstance().getAssets(), "fonts/" + name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}

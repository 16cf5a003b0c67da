/*
 * Thin static wrappers that forward trimming, containment and blank checks to the Kotlin standard
 * library's string functions.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the decompiler gave it. */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains$default: the mask and marker stand for the default arguments
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        // Only ignoreCase is passed on; mask and marker are never read.
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

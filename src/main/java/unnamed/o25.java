package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (its JVM part) under the name R8 gave it. */
public final class o25 {

    private o25() {
    }

    // capitalize: the first character in upper case
    @SuppressWarnings("deprecation")
    public static String r(String text) {
        return StringsKt.capitalize(text);
    }

    // equals, optionally ignoring case
    public static boolean z(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}

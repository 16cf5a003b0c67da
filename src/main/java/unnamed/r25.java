package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name R8 gave it. */
public final class r25 {

    private r25() {
    }

    // contains(ignoreCase)
    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // trim
    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // isBlank
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

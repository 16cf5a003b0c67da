package unnamed;

import java.util.List;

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

    // split$default: mask bits 2 and 4 take the defaults of ignoreCase (false) and limit (0)
    public static List<String> F0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}

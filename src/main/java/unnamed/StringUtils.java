package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the decompiler gave it. */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

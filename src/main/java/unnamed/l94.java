package unnamed;

import java.util.List;

import kotlin.text.Regex;

/** kotlin.text.Regex under the name R8 gave it. */
public final class l94 {
    private final Regex regex;

    public l94(String pattern) {
        regex = new Regex(pattern);
    }

    // split
    public List<String> j(CharSequence input, int limit) {
        return regex.split(input, limit);
    }
}

/*
 * Capitalizes the first character and every character that follows whitespace and leaves the rest
 * as it is, e.g. "john  smith" becomes "John  Smith" and "mcDONALD" becomes "McDONALD".
 */
package unnamed;

/** Names and addresses for display: each word starts with a capital letter. */
public class TextFormatUtil {
    public static String format(String text) {
        StringBuilder out = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            out.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return out.toString();
    }
}

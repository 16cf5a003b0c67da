/*
 * Stores and reads one string under the key OUTSTANDING_AMOUNT in PrefsHelper, unparsed and
 * unvalidated, so the value persists between calls and screens.
 */
package unnamed;

/**
 * Keeps the last total outstanding read by the dues screen, the amount its pay dialog prefills and
 * caps.
 */
public final class DuesHelper {
    private static final String KEY = "OUTSTANDING_AMOUNT";

    private DuesHelper() {
    }

    public static String getOutstandingAmount() {
        return PrefsHelper.Companion.getString(KEY);
    }

    public static void saveOutstandingAmount(String amount) {
        PrefsHelper.Companion.putString(KEY, amount);
    }
}

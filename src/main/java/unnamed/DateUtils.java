/*
 * Gives the current financial year's start year and converts due-date strings to epoch
 * milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Financial-year dates: the financial year runs from 1 April to 31 March, so currentYear is the
 * year in which the running financial year began.
 */
public final class DateUtils {
    /**
     * Computed once at class load with the device's default time zone and calendar, so a process
     * still running after April begins keeps the old year.
     */
    public static final int currentYear = financialYearStart(Calendar.getInstance());

    private DateUtils() {
    }

    /**
     * A due date as the loan details give it (dd-MM-yyyy) in epoch milliseconds, or now when it
     * doesn't parse.
     */
    public static long dueDateMillis(String date) {
        try {
            // Null or unparseable input is caught and yields the current time.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private static int financialYearStart(Calendar today) {
        int year = today.get(Calendar.YEAR);
        // Calendar months count from 0, so only January to March fall below APRIL. A day in
        // February of year Y gives Y - 1, and any day from April on gives Y.
        return today.get(Calendar.MONTH) < Calendar.APRIL ? year - 1 : year;
    }
}

package unnamed;

import java.util.Calendar;

/**
 * Financial-year dates: the financial year runs from 1 April to 31 March, so currentYear is the
 * year in which the running financial year began.
 */
public final class DateUtils {
    public static final int currentYear = financialYearStart(Calendar.getInstance());

    private DateUtils() {
    }

    private static int financialYearStart(Calendar today) {
        int year = today.get(Calendar.YEAR);
        return today.get(Calendar.MONTH) < Calendar.APRIL ? year - 1 : year;
    }
}

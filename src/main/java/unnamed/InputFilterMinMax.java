/*
 * Keeps a number field within min and max by checking the full text each edit would produce.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a number field take only values from min to max (day, month and year fields of the profile). */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // For a day field from 1 to 31 holding "3", adding "1" gives 31 and is kept; adding
            // "5" gives 35, returns "" and is dropped.
            int input = Integer.parseInt(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}

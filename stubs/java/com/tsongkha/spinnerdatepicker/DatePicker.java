// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (drawers/SpinnerDatePicker, not served by
// Maven Central): day, month and year spinners kept within a minimum and maximum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Builds its three spinners in code, always in day, month, year order, while the library orders
 * its spinners by the locale's date format. A turn of any spinner goes through set, which caps the
 * day at the new month's length, clamps the date into the min and max dates and narrows each
 * spinner's range to match.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min;
    private final Calendar max;
    private final Calendar current = Calendar.getInstance();
    private Runnable onChanged;

    DatePicker(Context context, Calendar min, Calendar max) {
        super(context);
        this.min = min;
        this.max = max;
        setGravity(Gravity.CENTER);
        day = add(context);
        month = add(context);
        year = add(context);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            int y = year.getValue(), m = month.getValue();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, m, 1);
            set(y, m, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        };
        day.setOnValueChangedListener(listener);
        month.setOnValueChangedListener(listener);
        year.setOnValueChangedListener(listener);
    }

    private NumberPicker add(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(12, 0, 12, 0);
        addView(picker, lp);
        return picker;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** Shows the given date (month from 0), moved into [min, max] when outside it. */
    void set(int y, int m, int d) {
        current.clear();
        current.set(y, m, d);
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        } else if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        int cy = current.get(Calendar.YEAR), cm = current.get(Calendar.MONTH);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(cy);
        int firstMonth = cy == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : 0;
        int lastMonth = cy == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : 11;
        String[] names = new DateFormatSymbols().getShortMonths();
        month.setDisplayedValues(null);
        month.setMinValue(firstMonth);
        month.setMaxValue(lastMonth);
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(names, firstMonth, shown, 0, shown.length);
        month.setDisplayedValues(shown);
        month.setValue(cm);
        boolean minMonth = cy == min.get(Calendar.YEAR) && cm == min.get(Calendar.MONTH);
        boolean maxMonth = cy == max.get(Calendar.YEAR) && cm == max.get(Calendar.MONTH);
        day.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(current.get(Calendar.DAY_OF_MONTH));
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}

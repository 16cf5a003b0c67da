// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (drawers/SpinnerDatePicker, not
// served by Maven Central): an alert dialog holding a DatePicker whose spinners take the spinner
// theme; OK hands the chosen date (month from 0) to the OnDateSetListener. With showTitle the
// title shows the date chosen so far.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, boolean showTitle,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        DatePicker picker = new DatePicker(pickerContext, minDate, maxDate);
        if (showTitle) {
            picker.setOnChanged(() -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(c.getTime()));
            });
        }
        picker.set(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> cancel());
    }
}

/*
 * Validates a TextInputLayout's text and shows or clears its error message in one step, returning
 * the result for the caller's form check.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.R;

/** Checks of the Material password fields, by the rule of AppUtils.validatePassword (6 to 15 characters). */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    // Sets the field's error and returns false when its text breaks the rule; clears it otherwise.
    public static boolean isValid(TextInputLayout field) {
        EditText editText = field.getEditText();
        String text = editText == null ? "" : editText.getText().toString();
        // A missing EditText counts as empty and fails; text of only spaces fails even at a valid
        // length, e.g. six spaces, while "abc defg" passes. The dot does not match line breaks, so
        // multi-line text fails.
        if (text.trim().isEmpty() || !text.matches("^.{6,15}$")) {
            field.setError(field.getContext().getString(R.string.pass_validation_error));
            return false;
        }
        field.setError(null);
        return true;
    }
}

/*
 * Adds only bindButton, which hands the button straight to Loader's attachTo.
 */
package unnamed;

import android.widget.Button;

/** The Loader of PasswordFragment's submit button, under the names that screen uses. */
public class ProgressViewModel extends Loader {

    public void bindButton(Button button) {
        attachTo(button);
    }
}

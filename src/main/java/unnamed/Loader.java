/*
 * Tracks one button's busy state; the shown flag makes repeated show or hide calls no-ops, and
 * both are ignored before attachTo.
 */
package unnamed;

import android.widget.Button;

import com.peltador.homeloan.R;

/**
 * Busy state of one action button: while shown, the button is disabled and reads "Please wait…";
 * hide() gives back its own text. Koin hands out a new one to each screen.
 */
public class Loader {
    private Button button;
    private CharSequence buttonText;
    private boolean shown;

    public void attachTo(Button button) {
        this.button = button;
        this.shown = false;
    }

    public void show() {
        if (button != null && !shown) {
            shown = true;
            // The text is saved here, not at attach, so hide restores the text from just before;
            // the flag stops a second show from saving the wait text.
            buttonText = button.getText();
            button.setEnabled(false);
            button.setText(R.string.please_wait);
        }
    }

    public void hide() {
        if (button != null && shown) {
            shown = false;
            button.setText(buttonText);
            button.setEnabled(true);
        }
    }
}

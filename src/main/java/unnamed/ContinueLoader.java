/*
 * Adapts Loader to a button. The setter keeps the button and attaches the loader to it, and the
 * start and stop methods just forward to show and hide.
 */
package unnamed;

import android.widget.Button;

/** The Loader of LoginFragment's continue button, under the names that screen uses. */
public class ContinueLoader extends Loader {
    private Button buttonTargetView;

    public Button getButtonTargetView() {
        return buttonTargetView;
    }

    public void setButtonTargetView(Button button) {
        buttonTargetView = button;
        attachTo(button);
    }

    public void startLoader() {
        show();
    }

    public void stopLoader() {
        hide();
    }
}

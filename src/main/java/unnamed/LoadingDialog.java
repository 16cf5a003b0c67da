/*
 * Builds a fresh spinner dialog in code on each show and keeps only the latest one in its field.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltador.homeloan.activities.MasterActivity;

/**
 * The modal "please wait" dialog of a screen's network calls: a spinner and a message. show puts it
 * up on the given screen; callers take it down with getDialog().dismiss().
 */
public class LoadingDialog {
    private Dialog dialog;

    public void show(Activity activity, String message) {
        // Dismissed first so a second show never leaves an older dialog on screen with no field
        // pointing to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity);
        // The back button cannot close it either.
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp in pixels: a density of 2.0 gives 48, and the int cast drops any fraction.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        dialog.setContentView(content);
        // On a finishing screen the dialog is built but not shown, so a later dismiss still has an
        // object to act on.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    // The dialog last shown; before any show, an unshown one on the screen in front, so that
    // dismissing it is harmless.
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(MasterActivity.currentActivity);
        }
        return dialog;
    }
}

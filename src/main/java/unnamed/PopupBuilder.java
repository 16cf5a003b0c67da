/*
 * Counts launches and keeps timestamps in a private "rating_popup" preference file, and on each
 * show() decides whether the rating dialog is due. The dialog's buttons lead to later(), which
 * records when and at which launch the prompt was postponed; to a permanent stop; or to rated(),
 * which also stops future prompts and then branches on the stars given. Every setter returns the
 * builder, so calls chain before show().
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.peltador.homeloan.R;

/**
 * The rating popup (as AwesomeAppRating's AppRating.Builder): each show() counts a launch and shows
 * the popup once the app is old enough and launched often enough, or, after "later", once the
 * remind days and launches have passed. A rating at or above the position goes to the store
 * (the listener gets ""); a lower one asks for feedback, which the listener gets.
 */
public class PopupBuilder {
    /**
     * One day in milliseconds, 86,400,000; because it is long, minDays * DAY is computed as a
     * long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private final SharedPreferences prefs;
    private int minDays, minLaunches, remindDays, remindLaunches;
    private boolean cancelable;
    private LeadSubmitListener listener;
    private PopupPosition position = PopupPosition.FOUR;

    public PopupBuilder(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("rating_popup", Activity.MODE_PRIVATE);
    }

    public PopupBuilder setMinDays(int days) { minDays = days; return this; }

    public PopupBuilder setMinLaunches(int launches) { minLaunches = launches; return this; }

    public PopupBuilder setRemindDays(int days) { remindDays = days; return this; }

    public PopupBuilder setRemindLaunches(int launches) { remindLaunches = launches; return this; }

    public PopupBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public PopupBuilder setListener(LeadSubmitListener listener) { this.listener = listener; return this; }

    public PopupBuilder setPosition(PopupPosition position) { this.position = position; return this; }

    public void show() {
        long now = System.currentTimeMillis();
        // On the first call there is no stored time, so now becomes the first launch and is
        // written back; later calls keep that original value.
        long first = prefs.getLong("first_launch", now);
        int launches = prefs.getInt("launches", 0) + 1;
        // Launches are counted even after done is set, because the counting comes before that
        // check.
        prefs.edit().putLong("first_launch", first).putInt("launches", launches).apply();
        if (prefs.getBoolean("done", false)) {
            return;
        }
        long later = prefs.getLong("later_time", 0);
        // Example: with minDays 3 and minLaunches 5, the dialog shows on the fifth launch if it is
        // at least three days after the first. After "later" at launch 7, with remindDays 2 and
        // remindLaunches 3, it shows again from launch 10 once two days have passed. With every
        // limit at 0, the very first show() already shows it.
        boolean due = later == 0
                ? now - first >= minDays * DAY && launches >= minLaunches
                : now - later >= remindDays * DAY && launches - prefs.getInt("later_launches", 0) >= remindLaunches;
        if (due) {
            showRating();
        }
    }

    private void later() {
        // The stored launch count already includes the show() that opened this dialog, so
        // remindLaunches counts from that launch.
        prefs.edit().putLong("later_time", System.currentTimeMillis()).putInt("later_launches", prefs.getInt("launches", 0)).apply();
    }

    private void showRating() {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // A step size of 1 makes getRating return whole stars; with none picked it returns 0,
        // which is below every position.
        ratingBar.setStepSize(1f);
        // Five stars show only at the bar's own width, so it sits in a frame the dialog may stretch
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(ratingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setView(frame)
                .setCancelable(cancelable)
                .setOnCancelListener(dialog -> later())
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rated((int) ratingBar.getRating()))
                .setNeutralButton(R.string.rate_later, (dialog, which) -> later())
                .setNegativeButton(R.string.rate_never, (dialog, which) -> prefs.edit().putBoolean("done", true).apply())
                .show();
    }

    private void rated(int stars) {
        prefs.edit().putBoolean("done", true).apply();
        // With the default FOUR, 4 or 5 stars go to the store and 0 to 3 go to feedback.
        if (stars >= position.stars) {
            listener.onLeadSubmitted("");
            try {
                // The market scheme opens the store app; if no app handles it, the same page opens
                // in a browser instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            EditText feedback = new EditText(activity);
            feedback.setHint(R.string.feedback_hint);
            // There is only a send button, so cancelling this dialog dismisses it without calling
            // the listener, and done is already set.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.feedback_title)
                    .setView(feedback)
                    .setCancelable(cancelable)
                    .setPositiveButton(R.string.feedback_send, (dialog, which) -> listener.onLeadSubmitted(feedback.getText().toString()))
                    .show();
        }
    }
}

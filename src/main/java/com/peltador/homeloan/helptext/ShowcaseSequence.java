/*
 * Keeps the tour's progress as an int in a private preferences file, under a key built from the
 * sequence id. The value is the index of the next step, or −1 once the tour is done. start reads
 * it and calls showNext, which posts the step at that index after the configured delay. showNext
 * also sets a dismiss listener that saves the new index and recurses, so steps run strictly one at
 * a time. All steps must be added before start.
 */
package com.peltador.homeloan.helptext;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShowcaseConfig;

/**
 * Shows its showcase views one after another, each after the configured delay. The tour runs once
 * per sequence id: the position reached is kept in preferences, so an interrupted tour resumes
 * where it stopped, and a finished or skipped one is not shown again.
 */
public class ShowcaseSequence {
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final int SEQUENCE_FINISHED = -1;

    private final Activity activity;
    private final String statusKey;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShowcaseConfig config = new ShowcaseConfig();
    private ShowcaseListener onItemShownListener;
    private int position;

    public interface ShowcaseListener {
        void onShowcaseShown(MaterialShowcaseView showcaseView, int itemPosition);
    }

    public ShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.statusKey = "status_" + sequenceId;
    }

    public void setOnItemShownListener(ShowcaseListener listener) {
        this.onItemShownListener = listener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
    }

    public void start() {
        position = prefs().getInt(statusKey, 0);
        // −1 stops here. Any other value resumes at that index, e.g. 1 after the user dismissed
        // the first step and left.
        if (position != SEQUENCE_FINISHED) {
            showNext();
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
    }

    private void showNext() {
        // Also reached at once when a saved index is at or past the current number of steps, which
        // marks the tour finished without showing anything.
        if (position >= items.size()) {
            prefs().edit().putInt(statusKey, SEQUENCE_FINISHED).apply();
            return;
        }
        MaterialShowcaseView item = items.get(position);
        item.setDismissListener((showcaseView, skipped) -> {
            if (skipped) {
                prefs().edit().putInt(statusKey, SEQUENCE_FINISHED).apply();
                return;
            }
            position++;
            prefs().edit().putInt(statusKey, position).apply();
            showNext();
        });
        handler.postDelayed(() -> {
            // A step that falls due after the activity has begun finishing is dropped. position is
            // unchanged, so the step shows on the next start.
            if (activity.isFinishing()) {
                return;
            }
            item.show(activity);
            if (onItemShownListener != null) {
                onItemShownListener.onShowcaseShown(item, position);
            }
        }, config.getDelay());
    }
}

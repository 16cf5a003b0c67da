/*
 * Drawable wrapper that rotates its delegate about the center of its bounds and animates the angle
 * itself: each draw schedules one frame 20 ms ahead, and run advances the rotation and
 * invalidates, which leads to the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class SpinnerDrawable extends DelegatingDrawable implements Runnable {
    public boolean isScheduled;
    public float rotation;
    public int interval;
    public boolean clockwise;

    public SpinnerDrawable(Drawable drawable, int interval) {
        this(drawable, interval, true);
    }

    // Degrees to advance per 20 ms frame for one full turn per interval.
    public final int getIncrement() {
        // Example: an interval of 1000 gives 20 / 1000 * 360 = 7.2, truncated to 7 degrees; any
        // interval above 7200 gives 0.
        return (int) ((20.0f / this.interval) * 360.0f);
    }

    public final void scheduleNextFrame() {
        // The flag stops repeated draws from queuing more than one pending frame; run clears it so
        // the next draw can schedule again.
        if (!this.isScheduled) {
            this.isScheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 20);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        Rect bounds = getBounds();
        // Counter-clockwise spins draw at 360 minus the rotation, turning by the same amount in
        // the opposite direction.
        float angle = 360.0f - this.rotation;
        if (this.clockwise) {
            angle = this.rotation;
        }
        int right = bounds.right;
        int left = bounds.left;
        canvas.rotate(angle, bounds.left + ((right - left) / 2), bounds.top + ((bounds.bottom - bounds.top) / 2));
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
        scheduleNextFrame();
    }

    @Override
    public void run() {
        this.isScheduled = false;
        this.rotation += getIncrement();
        invalidateSelf();
    }

    public SpinnerDrawable(Drawable drawable, int interval, boolean clockwise) {
        super((Drawable) NullGuards.checkNotNull(drawable));
        this.rotation = 0.0f;
        this.isScheduled = false;
        this.interval = interval;
        this.clockwise = clockwise;
    }
}

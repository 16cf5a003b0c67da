/*
 * Draws the wheel as equal pie slices in a centred square and spins the whole view with a property
 * animation. Drawing never changes during a spin; only the view's rotation does. The items list
 * and padding feed onDraw. The two listeners are called only at the end of rotateTo, the target
 * listener first.
 */
package com.peltador.homeloan.gamifications.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import unnamed.OnTargetReachedListener;
import unnamed.WheelRotationListener;
import unnamed.WheelSegment;

/**
 * The wheel LuckyWheel turns: one coloured arc per segment with its value, segment 1 at the top.
 * rotateTo(n) spins a few turns and stops with segment n (1-based) under the arrow.
 */
public class WheelView extends View {

    private List<WheelSegment> items;
    private int backgroundColor = Color.TRANSPARENT;
    private int itemsImagePadding;
    private WheelRotationListener rotationListener;
    private OnTargetReachedListener wheelListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Raw List: every element must be a WheelSegment, or onDraw throws ClassCastException.
     */
    public void setItems(List items) {
        this.items = items;
        invalidate();
    }

    public void setWheelBackgoundWheel(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setItemsImagePadding(int padding) {
        itemsImagePadding = padding;
        invalidate();
    }

    public void setOnRotationListener(WheelRotationListener listener) {
        rotationListener = listener;
    }

    public void setWheelListener(OnTargetReachedListener listener) {
        wheelListener = listener;
    }

    public void rotateTo(int number) {
        // With no items, count is 1 and sweep is 360, so the spin ends on a whole number of turns.
        int count = items == null || items.isEmpty() ? 1 : items.size();
        float sweep = 360f / count;
        // Five turns less the offset of the wanted slice. With 8 items, sweep is 45; for number 3
        // the target is 1800 − 90 = 1710. Rotating clockwise by 1710, which is 270 past whole
        // turns, moves slice 3's centre from 0° up to −90°, the top.
        float target = 360f * 5 - (number - 1) * sweep;
        // rotation animates to an absolute angle, so resetting to 0 makes every spin run from the
        // same start. Otherwise a repeat to the same number would not move.
        setRotation(0);
        animate().rotation(target).setDuration(3000).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    if (wheelListener != null) wheelListener.onReachTarget();
                    if (rotationListener != null) rotationListener.onRotationFinished();
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawOval(bounds, paint);
        if (items == null || items.isEmpty()) return;
        float sweep = 360f / items.size();
        float radius = size / 2f - itemsImagePadding;
        paint.setTextSize(size / 14f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            WheelSegment item = items.get(i);
            // Canvas angles start at three o'clock and run clockwise, so −90 is the top. The
            // half-sweep shift centres slice 0 there; with 4 items, slice 0 spans −135 to −45.
            float start = -90 - sweep / 2 + i * sweep;
            paint.setColor(item.getColor());
            canvas.drawArc(bounds, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            // Labels and images sit at 65% of the padded radius along the slice's middle angle.
            float x = bounds.centerX() + (float) (Math.cos(mid) * radius * 0.65);
            float y = bounds.centerY() + (float) (Math.sin(mid) * radius * 0.65);
            if (item.getBitmap() != null) {
                canvas.drawBitmap(item.getBitmap(), x - item.getBitmap().getWidth() / 2f, y - item.getBitmap().getHeight() / 2f, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawText(item.getValue(), x, y, paint);
        }
    }
}

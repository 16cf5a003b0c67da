/*
 * Builds each tour step as a FrameLayout that paints its own dimming layer and places a text box
 * beside a cut-out around the target. The Builder collects the texts and the target for the
 * constructor, which builds the box of title, text and buttons. show adds the view to the
 * activity's decor view. Each layout pass recomputes the cut-out and the box position from window
 * coordinates. A button press removes the view and then reports to the dismiss listener.
 */
package com.peltador.homeloan.helptext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One step of the intro tour: a full-screen overlay that dims the screen except for a circle
 * around the target view, with a title, a text and the dismiss and skip buttons next to it. It
 * is shown and hidden by ShowcaseSequence. Touches on the overlay are swallowed, so the screen
 * below cannot be used until the step is dismissed or skipped.
 */
public class MaterialShowcaseView extends FrameLayout {

    /**
     * Told when the user leaves a step; skipped is true for the skip button.
     */
    interface DismissListener {
        void onDismissed(MaterialShowcaseView showcaseView, boolean skipped);
    }

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private final LinearLayout contentBox;
    private final int[] location = new int[2];
    private final float density;
    private final View target;
    private DismissListener dismissListener;

    MaterialShowcaseView(Context context, View target, String title, String content, String dismissText, String skipText) {
        super(context);
        this.target = target;
        density = getResources().getDisplayMetrics().density;
        // A FrameLayout skips onDraw by default; without this the dimming layer would never be
        // painted.
        setWillNotDraw(false);
        setClickable(true);
        overlayPaint.setColor(Color.parseColor("#dd335075"));
        // Even-odd filling turns the circle added inside the full rectangle into a hole, so the
        // target shows through undimmed.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * density);
        contentBox.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(24);
        titleView.setTextColor(Color.WHITE);
        contentBox.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(16);
        contentView.setTextColor(Color.WHITE);
        contentBox.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        // The dismiss button is always added; the skip button only when skip text was given.
        buttons.addView(textButton(context, dismissText, false));
        if (skipText != null) {
            buttons.addView(textButton(context, skipText, true));
        }
        contentBox.addView(buttons);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Button textButton(Context context, String text, boolean skip) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        // skip is fixed per button when it is made, telling hide which of the two was pressed.
        button.setOnClickListener(view -> hide(skip));
        return button;
    }

    void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Lays the overlay over the whole window of the activity.
     */
    void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hide(boolean skipped) {
        // Removed before the listener runs, so the next step it brings up does not stack over this
        // one.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(this, skipped);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out contentBox first, so its height read below is current for this pass.
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout because the target may have moved or resized. Without reset, the
        // old shapes would stay in the path.
        overlayPath.reset();
        overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target == null || !target.isShown()) {
            // With no visible target there is no hole, and the box is centred vertically.
            contentBox.setY((getHeight() - contentBox.getHeight()) / 2f);
            return;
        }
        // Both positions are in window coordinates, so subtracting this view's own offset gives
        // the target's centre in this view's space.
        getLocationInWindow(location);
        int ownX = location[0], ownY = location[1];
        target.getLocationInWindow(location);
        float cx = location[0] - ownX + target.getWidth() / 2f;
        float cy = location[1] - ownY + target.getHeight() / 2f;
        // Half the larger side plus 10 dp: a 100 × 40 px target at density 2 gets 50 + 20 = 70 px.
        float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + 10 * density;
        overlayPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The text goes below the circle for targets in the upper half, above it otherwise.
        contentBox.setY(cy < getHeight() / 2f ? cy + radius : cy - radius - contentBox.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(overlayPath, overlayPaint);
    }

    /**
     * Unset fields stay null. A null skip text means no skip button, and a null target means a
     * centred box without a cut-out.
     */
    public static class Builder {
        private final Activity activity;
        private View target;
        private String titleText;
        private String contentText;
        private String dismissText;
        private String skipText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setDismissText(String dismissText) {
            this.dismissText = dismissText;
            return this;
        }

        public Builder setSkipText(String skipText) {
            this.skipText = skipText;
            return this;
        }

        public MaterialShowcaseView build() {
            return new MaterialShowcaseView(activity, target, titleText, contentText, dismissText, skipText);
        }
    }
}

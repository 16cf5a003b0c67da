// Stand-in for com.anupkumarpanwar.scratchview.ScratchView (AnupKumarPanwar/ScratchView, not served
// by Maven Central): a grey cover over what lies beneath it that the finger scratches away. After
// each stroke the listener hears the share of the cover cleared; once it is all gone (or the
// cover is at least 99 % clear) it hears onRevealed, once.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap cover;
    private Canvas coverCanvas;
    private IRevealListener revealListener;
    private float revealPercent;

    public ScratchView(Context context) {
        this(context, null);
    }

    /**
     * Only the platform View reads attrs here: the library's own layout attributes, such as the
     * overlay image, are ignored, and the cover is always a plain light grey fill.
     */
    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(24 * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    private boolean isRevealed() {
        return revealPercent >= 0.99f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            cover.eraseColor(isRevealed() ? Color.TRANSPARENT : Color.LTGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                coverCanvas.drawPath(path, erasePaint);
                path.reset();
                checkRevealed();
                break;
            default:
                return true;
        }
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    private void checkRevealed() {
        if (isRevealed() || revealListener == null) {
            return;
        }
        int step = Math.max(1, Math.min(cover.getWidth(), cover.getHeight()) / 100);
        int clear = 0, all = 0;
        for (int y = 0; y < cover.getHeight(); y += step) {
            for (int x = 0; x < cover.getWidth(); x += step) {
                all++;
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    clear++;
                }
            }
        }
        float percent = (float) clear / all;
        if (percent != revealPercent) {
            revealPercent = percent;
            revealListener.onRevealPercentChangedListener(this, percent);
            if (isRevealed()) {
                revealListener.onRevealed(this);
            }
        }
    }
}

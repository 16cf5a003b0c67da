/*
 * Draws a circle of a stored radius around a given centre. Built from bounds, the radius is half
 * the larger side. When autoSize is on, updateBounds recomputes the radius from a drawable's
 * bounds, and setInset widens only the drawn radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CircleDrawable implements ShapeDrawer {
    public int inset;
    public boolean autoSize = true;
    public int size;


    public CircleDrawable(int radius) {
        this.size = radius;
    }

    public CircleDrawable(Rect dimensions) {
        this(computeRadius(dimensions));
    }

    public CircleDrawable(BoundedDrawable d) {
        this(d.getBounds());
    }


    public static int computeRadius(Rect dimensions) {
        // A 30x50 rect gives 50 / 2 = 25; integer division drops any half.
        return Math.max(dimensions.width(), dimensions.height()) / 2;
    }

    @Override
    public void setInset(int inset) {
        this.inset = inset;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int cx, int cy) {
        // A zero or negative size draws nothing, whatever the inset.
        if (this.size > 0) {
            float r = this.size + inset;

            // The oval is 2r wide and 2r tall. With size 20 and inset 4, r is 24, giving a 48x48
            // oval centred on cx, cy.
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);

            canvas.drawOval(oval, paint);
        }
    }


    @Override
    public void updateBounds(BoundedDrawable draw) {
        if(autoSize) {
            size = computeRadius(draw.getBounds());
        }

    }

    @Override
    public int getHeight() {
        // This returns the radius, not the full drawn height.
        return this.size;
    }
}

/*
 * Singleton scale type, exposed as INSTANCE, that writes its transform into the caller's matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public class ScaleCenterTransform extends BaseScaleType {
    public static final ScaleMode INSTANCE = new ScaleCenterTransform();

    // Scales uniformly by scaleX, aligns to the left edge and centers vertically.
    @Override
    public void applyTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        float left = parentRect.left;
        // Example: parent top 10 and height 200, with a child height of 100 at scale 1.5, gives 10
        // + (200 - 150) * 0.5 = 35.
        float height = parentRect.top + ((parentRect.height() - (childHeight * scaleX)) * 0.5f);
        outTransform.setScale(scaleX, scaleX);
        // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel.
        outTransform.postTranslate((int) (left + 0.5f), (int) (height + 0.5f));
    }

    @Override
    public String toString() {
        return "";
    }
}

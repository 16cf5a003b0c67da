/*
 * Scales content uniformly by the smaller of the two axis scales, so it fits in both directions,
 * and anchors it at the top-left corner of bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public class FitStartScaleType extends BaseScaleType {
  public static final ScaleTypeSpec FIT_START = new FitStartScaleType();

  @Override
  public void applyTransform(Matrix matrix, Rect bounds, int availableWidth, int availableHeight,
                             float resourceWidth, float resourceHeight, float scaleX, float scaleY) {
    float fScale = Math.min(scaleX, scaleY);
    float dx = bounds.left;
    float dy = bounds.top;

    matrix.setScale(fScale, fScale);
    // The translation is just bounds.left and bounds.top, with no centring offset.
    matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
  }

  @Override
  public String toString() {
    return "fit_start";
  }
}

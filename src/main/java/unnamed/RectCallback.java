/*
 * Callback interface that receives a single RectF through onRect.
 */
package unnamed;

import android.graphics.RectF;

public interface RectCallback {

    void onRect(RectF rect);
}

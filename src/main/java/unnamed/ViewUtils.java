/*
 * Static helpers that switch a view between VISIBLE and GONE, animate its height and convert dp to
 * pixels.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Small view helpers of the home screen. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        view.setVisibility(View.GONE);
    }

    // Animates the view's layout height from one pixel size to another.
    public static void animateHeight(View view, int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // Each frame writes the animated value into the view's existing layout params and sets
            // them back, which asks for a new layout; the view must already have layout params.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, e.g. 16 dp at density 2.75 gives 44 px after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

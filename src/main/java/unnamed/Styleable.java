/*
 * Re-exports the LuckyWheel attribute array from R, so callers can read that view's styled
 * attributes through this class.
 */
package unnamed;

import com.peltador.homeloan.R;

/** The attribute sets of the app's own views (attrs.xml). */
public final class Styleable {
    public static final int[] LuckyWheel = R.styleable.LuckyWheel;
}

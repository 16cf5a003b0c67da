/*
 * A single no-argument callback that carries no segment or result data.
 */
package unnamed;

/** Told by WheelView when a spin stops on the segment it was sent to. */
public interface OnTargetReachedListener {
    void onReachTarget();
}

/*
 * Callback contract a WheelView calls once when a spin stops.
 */
package unnamed;

/** Told by WheelView when a spin has come to rest. */
public interface WheelRotationListener {
    void onRotationFinished();
}

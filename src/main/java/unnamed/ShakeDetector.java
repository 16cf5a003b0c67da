/*
 * Sensor listener that converts each reading's first three values into g units and calls the
 * registered listener when their combined magnitude exceeds 2.3 g. Every entry point returns early
 * when SafeCall reports this instance disabled, and passes any thrown error to
 * SafeCall.handleThrowable instead of letting it propagate.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Null until setListener is called; readings that arrive while it is null are dropped.
     */
    public Listener listener;

    public interface Listener {
        void onShake();
    }

    public final void setListener(Listener listener) {
        if (SafeCall.isDisabled(this)) {
            return;
        }
        try {
            this.listener = listener;
        } catch (Throwable throwable) {
            SafeCall.handleThrowable(throwable, this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (SafeCall.isDisabled(this)) {
            return;
        }
        try {
            RuntimeChecks.checkNotNullParam(sensor, "sensor");
        } catch (Throwable throwable) {
            SafeCall.handleThrowable(throwable, this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (SafeCall.isDisabled(this)) {
            return;
        }
        try {
            RuntimeChecks.checkNotNullParam(event, "event");
            Listener listener = this.listener;
            if (listener == null) {
                return;
            }
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Acceleration in units of standard gravity.
            double gX = x / 9.80665f;
            double gY = y / 9.80665f;
            double gZ = z / 9.80665f;
            double sqrt = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            // For example, readings of 20, 10 and 5 give about 2.04, 1.02 and 0.51 g, a magnitude
            // near 2.34, just over the threshold; every qualifying reading calls onShake again.
            if (sqrt > 2.3d) {
                listener.onShake();
            }
        } catch (Throwable throwable) {
            SafeCall.handleThrowable(throwable, this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Turns raw three-axis sensor readings into shake notifications. Each axis is divided by standard
 * gravity, and when the magnitude of the resulting vector exceeds 2.3 the registered ShakeListener
 * is called. Both callbacks first ask CrashGuard whether to skip, and any Throwable raised during
 * handling is passed to CrashGuard instead of propagating.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeSensorListener : SensorEventListener {

    @JvmField
    var listener: ShakeListener? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // With no listener set, the event is dropped before any math is done.
            val callback = listener ?: return
            val values = event.values
            // Acceleration on each axis, in multiples of standard gravity.
            val x: Double = (values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val y: Double = (values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val z: Double = (values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            // Example: a device at rest reading (0, 0, 9.81) gives about 1.0, well below the
            // threshold, so a reading needs more than 2.3 times gravity in total to fire.
            val sqrt: Double = Math.sqrt(z * z + (y * y + x * x))
            // A total acceleration above 2.3 g counts as a shake.
            if (sqrt > 2.3) {
                callback.onShake()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    /**
     * Accuracy changes need no handling beyond the crash check.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
    }

}

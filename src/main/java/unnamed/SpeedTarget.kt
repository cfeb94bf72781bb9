/*
 * A target spec bounded by a minimum and a maximum speed.
 */
package unnamed

data class SpeedTarget(val minSpeed: SpeedValue, val maxSpeed: SpeedValue) : TargetSpec()

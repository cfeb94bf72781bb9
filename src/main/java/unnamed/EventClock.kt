/*
 * A single-method clock, so any lambda that returns a long time can serve as one.
 */
package unnamed

fun interface EventClock {
    fun getTime(): Long
}

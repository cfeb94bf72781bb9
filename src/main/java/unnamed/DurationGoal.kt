/*
 * Goal defined by a single Duration. Equality, hash code and text all come from that duration
 * alone, so two goals with equal durations match as map keys.
 */
package unnamed

import java.time.Duration

class DurationGoal(@JvmField val duration: Duration) : Goal() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DurationGoal) {
            return false
        }
        return duration == other.duration
    }

    override fun hashCode(): Int {
        return duration.hashCode()
    }

    override fun toString(): String {
        return "DurationGoal(duration=$duration)"
    }
}

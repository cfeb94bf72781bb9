/*
 * Holds an aggregation result together with the time window and zone offset it was grouped under.
 * The constructor rejects a window whose start is not before its end unless zero buckets are
 * allowed. That flag is not stored, so equality, hashing and toString cover only the four kept
 * fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class AggregationResultGroupedByDuration internal constructor(
    val result: AggregationResult,
    val startTime: Instant,
    val endTime: Instant,
    val zoneOffset: ZoneOffset,
    allowZeroBuckets: Boolean
) {
    init {
        if (!allowZeroBuckets) {
            // Equal start and end times fail this check too, because isBefore is strict.
            require(startTime.isBefore(endTime)) { "start time must be before end time" }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AggregationResultGroupedByDuration
        if (result != other.result) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (zoneOffset != other.zoneOffset) return false
        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        result1 = 31 * result1 + startTime.hashCode()
        result1 = 31 * result1 + endTime.hashCode()
        result1 = 31 * result1 + zoneOffset.hashCode()
        return result1
    }

    override fun toString(): String {
        return "AggregationResultGroupedByDuration(result=$result, startTime=$startTime, endTime=$endTime, zoneOffset=$zoneOffset)"
    }
}

package unnamed

import android.os.Build
import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the user's number of pushes on a wheelchair. Each record represents the total number
 * of pushes during the specified time interval.
 */
public class WheelchairPushesRecord(
    public override val startTime: Instant,
    public override val startZoneOffset: ZoneOffset?,
    public override val endTime: Instant,
    public override val endZoneOffset: ZoneOffset?,
    public val count: Long,
    public override val metadata: Metadata
) : TimeIntervalRecord {

    init {
        // The interval must be non-empty. Equal start and end times are rejected as well as
        // reversed ones.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
        // From API 34, validation is handed to the platform. Below that, count is checked here to
        // lie in 0..1000000 inclusive.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformRecords.validate(this)
        } else {
            RecordValidator.requireNotLess(count, 0L, "count")
            RecordValidator.requireNotMore(count, 1000000L, "count")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WheelchairPushesRecord) return false

        // Equality compares all six properties, including both zone offsets and metadata.
        if (count != other.count) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String =
        "WheelchairPushesRecord(startTime=$startTime, startZoneOffset=$startZoneOffset, " +
            "endTime=$endTime, endZoneOffset=$endZoneOffset, count=$count, metadata=$metadata)"

    // The primary metric of this record is the total count.
    internal companion object {
        /**
         * JvmField exposes the metric to Java as a plain static field instead of a getter on the
         * companion.
         */
        @JvmField
        val COUNT_AGGREGATE: AggregateMetric<Long> =
            AggregateMetric(
                ABaseAggregator(),
                "WheelchairPushes",
                AggregateMetric.AggregationType.TOTAL,
                "count"
            )
    }
}

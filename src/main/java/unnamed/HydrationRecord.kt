/*
 * Immutable record of a volume over a time interval, with optional zone offsets and metadata.
 * Construction first rejects an empty or reversed interval. It then validates the volume, either
 * through the platform or through local range checks, so every instance has passed one of them.
 * Equality, hash code and text cover all six properties.
 */
package unnamed

import android.os.Build
import java.time.Instant
import java.time.ZoneOffset

class HydrationRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    @JvmField val volume: VolumeValue,
    override val metadata: Metadata,
) : TimeIntervalRecord {

    init {
        // Equal start and end times are also rejected, because isBefore is false for them.
        if (!startTime.isBefore(endTime)) {
            throw IllegalArgumentException("startTime must be before endTime.")
        }
        // From API 34 the check goes to the platform; older versions check the volume range
        // here.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformRecords.validate(this)
        } else {
            // The lower bound passed is zero in the volume's own unit.
            RecordValidator.requireNotLess(volume, VolumeValue.zeroByUnit.getValue(volume.unit), "volume")
            // The upper bound is DEFAULT_VOLUME, which is 100 liters.
            RecordValidator.requireNotMore(volume, DEFAULT_VOLUME, "volume")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HydrationRecord) {
            return false
        }
        if (volume != other.volume) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (startZoneOffset != other.startZoneOffset) {
            return false
        }
        if (endTime != other.endTime) {
            return false
        }
        if (endZoneOffset != other.endZoneOffset) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the volume, start time, start offset, end time, end offset and metadata into one
        // hash, and a null offset adds 0.
        val startTimeHash = ObjectUtils.mixHash(startTime, volume.hashCode() * 31, 31)
        val endTimeHash = ObjectUtils.mixHash(endTime, (startTimeHash + (startZoneOffset?.hashCode() ?: 0)) * 31, 31)
        return metadata.hashCode() + (endTimeHash + (endZoneOffset?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return ObjectUtils.appendAndClose(
            StringBuilder("HydrationRecord(startTime=").append(startTime).append(", startZoneOffset=").append(startZoneOffset)
                .append(", endTime=").append(endTime).append(", endZoneOffset=").append(endZoneOffset).append(", volume=").append(volume)
                .append(", metadata="),
            metadata,
            ')'
        )
    }

    companion object {
        @JvmField
        val DEFAULT_VOLUME = VolumeValue(100, VolumeUnit.LITERS)

        @JvmField
        val VOLUME_AGGREGATE = MetricDefinition(MetricConverter(ConverterLambda(15)), "Hydration", AggregationKind.TOTAL, "volume")
    }
}

/*
 * Defines an immutable resting heart rate reading at a single instant, with an optional zone
 * offset and metadata. The value is validated when the object is built: on newer platforms through
 * the platform's own checks, and on older ones through explicit bounds. Equality and hashing cover
 * all four fields, so two records with the same values compare equal. The companion exposes three
 * aggregate metrics that share the name "RestingHeartRate" and differ only in aggregation type.
 */
package unnamed

import android.os.Build
import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the user's resting heart rate.
 */
public class RestingHeartRateRecord(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    public val beatsPerMinute: Long,
    override val metadata: Metadata,
) : InstantaneousRecord {


    /**
     * A record that fails validation throws from the constructor, so no invalid instance can
     * exist.
     */
    init {
        // Newer platforms validate the record themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PlatformRecords.validate(this)
        } else {
            // On older platforms beatsPerMinute is checked against a lower bound of 0 and an upper
            // bound of 300.
            RecordValidator.requireNotLess(this.beatsPerMinute, 0L, "beatsPerMinute")
            RecordValidator.requireNotMore(this.beatsPerMinute, 300L, "beatsPerMinute")
        }
    }
    /**
     * Compares the same four fields that hashCode uses, which keeps equal records hashing alike;
     * metadata equality depends on Metadata's own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestingHeartRateRecord) return false

        if (beatsPerMinute != other.beatsPerMinute) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier; a null zoneOffset contributes 0, so records that differ only
     * by a missing offset can still hash apart through the other fields.
     */
    public override fun hashCode(): Int {
        var result = beatsPerMinute.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    public override fun toString(): String =
        "RestingHeartRateRecord(time=$time, zoneOffset=$zoneOffset, beatsPerMinute=$beatsPerMinute, metadata=$metadata)"
    
    public companion object {
        /**
         * Metric identifier to retrieve the average resting heart rate.
         */
        @JvmField
        public val AVERAGE_RESTING_HEART_RATE: AggregateMetric<Long> =
            AggregateFactory.create("RestingHeartRate", AggregationType.AVERAGE)
        /**
         * Metric identifier to retrieve the minimum resting heart rate.
         */
        @JvmField
        public val MIN_RESTING_HEART_RATE: AggregateMetric<Long> =
            AggregateFactory.create("RestingHeartRate", AggregationType.MINIMUM)
        /**
         * Metric identifier to retrieve the maximum resting heart rate.
         */
        @JvmField
        public val MAX_RESTING_HEART_RATE: AggregateMetric<Long> =
            AggregateFactory.create("RestingHeartRate", AggregationType.MAXIMUM)
    }
}

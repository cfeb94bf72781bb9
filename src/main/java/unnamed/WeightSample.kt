/*
 * Holds one weight measurement with its time, optional zone offset and metadata, and validates
 * itself when constructed. On API 34 and above validation goes through PlatformRecords, and below
 * that through two RecordValidator.requireNotLess checks. The companion offers average, minimum
 * and maximum aggregate metrics over the "weight" field, and equals, hashCode and toString cover
 * all four properties.
 */
package unnamed

import android.os.Build
import java.time.Instant
import java.time.ZoneOffset

class WeightSample(
    override val time: Instant,
    override val zoneOffset: ZoneOffset?,
    val weight: Mass,
    override val metadata: Metadata
) : HealthRecord {

    init {
        // On API 34 and above the platform validates the record instead; older levels
        // check the unit and the minimum inline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PlatformRecords.validate(this)
        } else {
            with(weight) {
                // Mass.massUnits.getValue throws NoSuchElementException when the weight's unit is
                // not a key, so an unmapped unit fails construction here.
                RecordValidator.requireNotLess(this, Mass.massUnits.getValue(weight.unit), "weight")
            }
            with(weight) {
                // The second check compares the weight against ONE_KILOGRAM, which is 1000 grams.
                RecordValidator.requireNotLess(this, ONE_KILOGRAM, "weight")
            }
        }
    }

    companion object {
        private val ONE_KILOGRAM: Mass = Mass.fromGrams(1000)
        val AVERAGE_AGGREGATE: AggregateMetric<Mass> =
            AggregateFactory.createMetric(
                "Weight",
                AggregationType.AVERAGE,
                "weight",
                ConvertUtils,
            )
        val MINIMUM_AGGREGATE: AggregateMetric<Mass> =
            AggregateFactory.createMetric(
                "Weight",
                AggregationType.MINIMUM,
                "weight",
                ConvertUtils,
            )
        val MAXIMUM_AGGREGATE: AggregateMetric<Mass> =
            AggregateFactory.createMetric(
                "Weight",
                AggregationType.MAXIMUM,
                "weight",
                ConvertUtils,
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightSample) return false
        if (weight != other.weight) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + time.hashCode()
        // zoneOffset is nullable, and Kotlin's hashCode on a null value returns 0, so a missing
        // offset still hashes.
        result = 31 * result + zoneOffset.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeightRecord(" +
                "time=$time, " +
                "zoneOffset=$zoneOffset, " +
                "weight=$weight, " +
                "metadata=$metadata)"
    }
}

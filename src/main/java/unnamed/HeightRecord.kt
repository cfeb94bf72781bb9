/*
 * Holds one timestamped height with an optional zone offset and metadata, and validates the height
 * in init, so an out-of-range value throws before the record can be used. Equality and hashing
 * cover all four properties. The companion exposes average, minimum and maximum aggregate metrics
 * over the "height" field.
 */
package unnamed

import android.os.Build

import java.time.Instant
import java.time.ZoneOffset

public class HeightRecord(
  override val time: Instant,
  override val zoneOffset: ZoneOffset?,
  val height: LengthValue,
  override val metadata: Metadata,
) : InstantaneousRecord {
  init {
    // From API 34 (UPSIDE_DOWN_CAKE) the platform validates the record; older releases
    // check the same height limits directly below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      PlatformRecords.validate(this)
    } else {
      // The lower bound is looked up by the height's own unit, and getValue throws
      // NoSuchElementException if boundsByUnit has no entry for that unit.
      RecordValidator.requireNotLess(
        height, LengthValue.boundsByUnit.getValue(height.unit), "height")
      RecordValidator.requireNotMore(height, MIN_HEIGHT, "height")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeightRecord) return false

    if (height != other.height) return false
    if (time != other.time) return false
    if (zoneOffset != other.zoneOffset) return false
    if (metadata != other.metadata) return false

    return true
  }

  /**
   * Mixes the same four properties that equals compares, each step multiplying by 31, so equal
   * records hash alike. A null zoneOffset contributes 0.
   */
  override fun hashCode(): Int {
    var result = height.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + (zoneOffset?.hashCode() ?: 0)
    result = 31 * result + metadata.hashCode()
    return result
  }

  override fun toString(): String {
    return ("HeightRecord(time=" +
      time +
      ", zoneOffset=" +
      zoneOffset +
      ", height=" +
      height +
      ", metadata=" +
      metadata +
      ')')
  }

  /**
   * The three metrics differ only in their aggregation type and the number passed to MetricMapper.
   */
  public companion object {
    @JvmStatic
    public val AVERAGE_HEIGHT_METRIC: AggregateMetric<LengthValue> =
      AggregateFactory.createMetric(
        "Height",
        AggregationType.AVERAGE,
        "height",
        MetricMapper(12))

    @JvmStatic
    public val MIN_HEIGHT_METRIC: AggregateMetric<LengthValue> =
      AggregateFactory.createMetric(
        "Height",
        AggregationType.MINIMUM,
        "height",
        MetricMapper(14))

    @JvmStatic
    public val MAX_HEIGHT_METRIC: AggregateMetric<LengthValue> =
      AggregateFactory.createMetric(
        "Height",
        AggregationType.MAXIMUM,
        "height",
        MetricMapper(13))

    public val MIN_HEIGHT: LengthValue =
      LengthValue.of(3)
  }
}

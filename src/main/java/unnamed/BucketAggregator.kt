/*
 * Splits records into fixed-length time buckets counted from the start of the range, feeding each
 * record to every bucket it overlaps. Each bucket gets its own processor, created on first use and
 * kept in the shared map. getResult then turns each bucket into a grouped result.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

class BucketAggregator(
	private val timeRange: TimeRange,
	private val bucketDuration: Duration,
	private val initProcessor: (InstantRange) -> BucketProcessor
) : Aggregator {
	/**
	 * A local-time range is widened by the extreme offsets, so that it covers every instant any
	 * zone could map it to.
	 */
	private val bounds = when (timeRange) {
		is InstantRange -> timeRange
		is LocalDateTimeRange -> InstantRange(
			timeRange.start.toInstant(ZoneOffset.MAX),
			timeRange.end.toInstant(ZoneOffset.MIN),
		)
	}

	private val buckets = mutableMapOf<Instant, BucketEntry>()

	/**
	 * Floor division truncates toward zero. With start 00:00 and 1h buckets, 02:30 maps to 02:00,
	 * and -00:30 maps to start, while -01:30 maps to -01:00.
	 */
	fun alignToBucket(value: Instant): Instant =
		bounds.start.plus(bucketDuration.multipliedBy(Duration.between(bounds.start, value).dividedBy(bucketDuration)))

	override fun accept(record: DataRecord) {
		if (SpecFactory.matches(record, timeRange)) {
			// This clamps a bucket that falls before the range back to the range start.
			var i = bounds.start.coerceAtLeast(
				alignToBucket(
					when (record) {
						is HealthRecord -> record.time
						is TimeIntervalRecord -> record.startTime
						else -> error("Unsupported value for aggregation: $record")
					}
				)
			)
			// A point record stays in its own bucket, while an interval runs to the bucket that
			// holds its end time.
			val last = when (record) {
				is HealthRecord -> i
				is TimeIntervalRecord -> alignToBucket(record.endTime)
				else -> error("Unsupported value for aggregation: $record")
			}
			while (i <= last && i < bounds.end) {
				// The last bucket is cut short at the range end.
				val range = InstantRange(i, (i + bucketDuration).coerceAtMost(bounds.end))
				if (SpecFactory.matches(record, range)) {
					buckets
						.getOrPut(i) {
							BucketEntry(initProcessor(range), i)
						}
						.accept(record)
				}
				i += bucketDuration
			}
		}
	}

	override fun getResult(): Any =
		buckets.map { m ->
			val bucketStart = m.key
			BucketResult(
				AggregationResultGroupedByDuration(
					result = m.value.processor.result(),
					startTime = bucketStart,
					endTime = (bucketStart + bucketDuration).coerceAtMost(bounds.end),
					zoneOffset = m.value.zoneOffset ?: ZoneId.systemDefault().rules.getOffset(m.value.end ?: Instant.now()),
					allowZeroBuckets = false,
				),
				m.value.end ?: Instant.MAX,
			)
		}
}

package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** A time range given as instants or as local date-times; the start is in it, the end is not. */
sealed interface TimeRange

data class InstantRange(val start: Instant, val end: Instant) : TimeRange

data class LocalDateTimeRange(val start: LocalDateTime, val end: LocalDateTime) : TimeRange

/** The range that reads and deletes are filtered by. */
typealias TimeRangeFilter = TimeRange

/** Takes in records one at a time and gives the aggregate of those it kept. */
interface Aggregator {
    fun accept(record: DataRecord)
    fun getResult(): Any
}

/** Aggregates the records of one bucket. */
interface BucketProcessor {
    fun accept(record: DataRecord)
    fun result(): AggregationResult
}

/**
 * One bucket, from [start]: its processor, and the end time and zone offset of the latest record
 * in it, which the bucket's result is given in.
 */
class BucketEntry(val processor: BucketProcessor, val start: Instant) {
    var zoneOffset: ZoneOffset? = null
        private set
    var end: Instant? = null
        private set

    fun accept(record: DataRecord) {
        processor.accept(record)
        val (recordEnd, offset) = when (record) {
            is HealthRecord -> record.time to record.zoneOffset
            is TimeIntervalRecord -> record.endTime to record.endZoneOffset
            else -> return
        }
        if (end.let { it == null || recordEnd > it }) {
            end = recordEnd
            zoneOffset = offset
        }
    }
}

/** A bucket's result and the end time of its latest record. */
data class BucketResult(val result: AggregationResultGroupedByDuration, val end: Instant)

object SpecFactory {
    /**
     * Whether [record] falls in [range]: a point record from the start up to the end, an interval
     * record when it overlaps the range. Local ranges read the record in its own zone offset.
     */
    @JvmStatic
    fun matches(record: DataRecord, range: TimeRange): Boolean = when (record) {
        is HealthRecord ->
            range.compareToStart(record.time, record.zoneOffset) >= 0 &&
                range.compareToEnd(record.time, record.zoneOffset) < 0
        is TimeIntervalRecord ->
            range.compareToStart(record.endTime, record.endZoneOffset) > 0 &&
                range.compareToEnd(record.startTime, record.startZoneOffset) < 0
        else -> false
    }

    private fun local(time: Instant, offset: ZoneOffset?): LocalDateTime =
        LocalDateTime.ofInstant(time, offset ?: ZoneId.systemDefault())

    private fun TimeRange.compareToStart(time: Instant, offset: ZoneOffset?): Int = when (this) {
        is InstantRange -> time.compareTo(start)
        is LocalDateTimeRange -> local(time, offset).compareTo(start)
    }

    private fun TimeRange.compareToEnd(time: Instant, offset: ZoneOffset?): Int = when (this) {
        is InstantRange -> time.compareTo(end)
        is LocalDateTimeRange -> local(time, offset).compareTo(end)
    }
}

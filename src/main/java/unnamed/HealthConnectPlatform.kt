/*
 * Translates the app's Health Connect metrics, time ranges, source apps and records into the
 * platform's android.health.connect types. An aggregate request is assembled from the builder
 * helpers: a time filter from toPlatformTimeRangeFilter, origins from DataTypeMapper and
 * aggregation types from HealthConnectMapper. AggregateCallback turns the platform's callback
 * answer back into a suspended coroutine's result. HealthConnectMapper.platformMetrics is the
 * single table behind both RecordFilter.isSupported and toMetric, so the two always agree on which
 * metrics the platform computes. PlatformRecords.validate only builds a platform record so that
 * the platform's own checks run.
 */
package unnamed

import android.health.connect.AggregateRecordsRequest
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.LocalTimeRangeFilter
import android.health.connect.TimeInstantRangeFilter
import android.health.connect.datatypes.AggregationType as PlatformAggregationType
import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Record
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Volume
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import android.health.connect.TimeRangeFilter as PlatformTimeRangeFilter
import android.health.connect.datatypes.HeightRecord as PlatformHeightRecord
import android.health.connect.datatypes.HydrationRecord as PlatformHydrationRecord
import android.health.connect.datatypes.Metadata as PlatformMetadata
import android.health.connect.datatypes.RestingHeartRateRecord as PlatformRestingHeartRateRecord
import android.health.connect.datatypes.SexualActivityRecord as PlatformSexualActivityRecord
import android.health.connect.datatypes.WeightRecord as PlatformWeightRecord
import android.health.connect.datatypes.WheelchairPushesRecord as PlatformWheelchairPushesRecord
import android.health.connect.datatypes.units.Mass as PlatformMass

/** The platform's Health Connect service and the executor it answers on. */
class ClientHolder(val manager: HealthConnectManager, val executor: Executor)

/** Resumes [continuation] with the platform's answer, or with its error. */
class AggregateCallback<R>(private val continuation: CancellableContinuation<in R>) :
    OutcomeReceiver<R, HealthConnectException> {
    /**
     * The platform's result goes unchanged to the suspended caller, so R must be the result type
     * the platform call produces.
     */
    override fun onResult(result: R) = continuation.resume(result)

    /**
     * The suspended caller sees this as a thrown HealthConnectException at its suspension point.
     */
    override fun onError(error: HealthConnectException) = continuation.resumeWithException(error)
}

/** An aggregation: the metrics, the time range and the apps (package names) whose data is read. */
class AggregateRequestData(
    val metrics: Set<AggregateMetric<*>>,
    val timeRange: TimeRange,
    val dataTypes: Set<String> = emptySet(),
)

/** Steps of building the platform's aggregate request. */
object AggregateRequestBuilders {
    /** Nothing is set up before the builder: the platform builder starts from the time filter alone. */
    @JvmStatic
    fun prepare() {}

    /**
     * The type argument is Any so that metrics with different result types can share one builder;
     * toMetric casts each one to match.
     */
    @JvmStatic
    fun newBuilder(filter: PlatformTimeRangeFilter) = AggregateRecordsRequest.Builder<Any>(filter)

    @JvmStatic
    fun addDataType(builder: AggregateRecordsRequest.Builder<Any>, origin: DataOrigin) {
        // Each call adds one more app to the filter, so one call per package name in
        // AggregateRequestData.dataTypes.
        builder.addDataOriginsFilter(origin)
    }

    @JvmStatic
    fun addMetric(builder: AggregateRecordsRequest.Builder<Any>, metric: PlatformAggregationType<Any>) {
        // The metric passed in comes from HealthConnectMapper.toMetric, which has already cast it
        // to the Any type this builder takes.
        builder.addAggregationType(metric)
    }
}

/**
 * Turns the package names in AggregateRequestData.dataTypes into the platform's data-origin
 * filters.
 */
object DataTypeMapper {
    /** The app whose data is read, by its package name. */
    @JvmStatic
    fun toDataType(packageName: String): DataOrigin = DataOrigin.Builder().setPackageName(packageName).build()
}

/**
 * Looks up the platform's aggregation type for each of the app's metrics.
 */
object HealthConnectMapper {
    /** The platform's aggregation of each metric that the platform computes, by metric key. */
    internal val platformMetrics: Map<String, PlatformAggregationType<*>> by lazy {
        // Keys become metricKey strings rather than metric objects, so any metric with the same
        // key finds the entry. The table is built on first use by isSupported or toMetric.
        mapOf(
            HeightRecord.AVERAGE_HEIGHT_METRIC to PlatformHeightRecord.HEIGHT_AVG,
            HeightRecord.MIN_HEIGHT_METRIC to PlatformHeightRecord.HEIGHT_MIN,
            HeightRecord.MAX_HEIGHT_METRIC to PlatformHeightRecord.HEIGHT_MAX,
            WeightSample.AVERAGE_AGGREGATE to PlatformWeightRecord.WEIGHT_AVG,
            WeightSample.MINIMUM_AGGREGATE to PlatformWeightRecord.WEIGHT_MIN,
            WeightSample.MAXIMUM_AGGREGATE to PlatformWeightRecord.WEIGHT_MAX,
            RestingHeartRateRecord.AVERAGE_RESTING_HEART_RATE to PlatformRestingHeartRateRecord.BPM_AVG,
            RestingHeartRateRecord.MIN_RESTING_HEART_RATE to PlatformRestingHeartRateRecord.BPM_MIN,
            RestingHeartRateRecord.MAX_RESTING_HEART_RATE to PlatformRestingHeartRateRecord.BPM_MAX,
            HydrationRecord.VOLUME_AGGREGATE to PlatformHydrationRecord.VOLUME_TOTAL,
            WheelchairPushesRecord.COUNT_AGGREGATE to PlatformWheelchairPushesRecord.WHEEL_CHAIR_PUSHES_COUNT_TOTAL,
        ).mapKeys { it.key.metricKey }
    }

    /**
     * getValue throws NoSuchElementException for a key missing from the table, so check
     * isSupported first. The cast is unchecked and is not verified at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toMetric(metric: AggregateMetric<*>): PlatformAggregationType<Any> =
        platformMetrics.getValue(metric.metricKey) as PlatformAggregationType<Any>
}

/** A filter of the records that are read. */
interface RecordFilter {
    /**
     * Reads the same table as toMetric, so a true answer means toMetric will find the metric.
     */
    companion object {
        /** Whether the platform computes [metric] itself. */
        @JvmStatic
        fun isSupported(metric: AggregateMetric<*>): Boolean = metric.metricKey in HealthConnectMapper.platformMetrics
    }
}

/**
 * Keyed by KClass, so only the exact class matches and a subclass is not found.
 */
private val platformRecordClasses: Map<KClass<*>, Class<out Record>> = mapOf(
    WeightSample::class to PlatformWeightRecord::class.java,
    HeightRecord::class to PlatformHeightRecord::class.java,
    RestingHeartRateRecord::class to PlatformRestingHeartRateRecord::class.java,
    HydrationRecord::class to PlatformHydrationRecord::class.java,
    WheelchairPushesRecord::class to PlatformWheelchairPushesRecord::class.java,
    SexualActivityRecord::class to PlatformSexualActivityRecord::class.java,
)

/** The platform's record class of this record class. */
fun KClass<*>.toRecordClass(): Class<out Record> =
    platformRecordClasses[this] ?: throw IllegalArgumentException("Unsupported record type $this")

/**
 * Instant ranges become instant filters and local date-time ranges become local filters; because
 * no else branch is needed, these two cases cover every TimeRange.
 */
fun TimeRange.toPlatformTimeRangeFilter(): PlatformTimeRangeFilter = when (this) {
    is InstantRange -> TimeInstantRangeFilter.Builder().setStartTime(start).setEndTime(end).build()
    is LocalDateTimeRange -> LocalTimeRangeFilter.Builder().setStartTime(start).setEndTime(end).build()
}

/**
 * Gives the app's records the platform's own value checks.
 */
object PlatformRecords {
    /**
     * Builds the platform's record for [record]; the platform checks the values and throws
     * IllegalArgumentException for one out of range.
     */
    @JvmStatic
    fun validate(record: DataRecord) {
        // Empty metadata is enough because the built record is thrown away and never written.
        val metadata = PlatformMetadata.Builder().build()
        // Only construction matters: each value is converted to its base unit (grams, meters,
        // liters) before the platform checks it. Any other record type, such as
        // SexualActivityRecord, throws.
        when (record) {
            is WeightSample -> PlatformWeightRecord.Builder(metadata, record.time, PlatformMass.fromGrams(record.weight.inGrams)).build()
            is HeightRecord -> PlatformHeightRecord.Builder(metadata, record.time, Length.fromMeters(record.height.inMeters)).build()
            is RestingHeartRateRecord -> PlatformRestingHeartRateRecord.Builder(metadata, record.time, record.beatsPerMinute).build()
            is HydrationRecord ->
                PlatformHydrationRecord.Builder(metadata, record.startTime, record.endTime, Volume.fromLiters(record.volume.inLiters)).build()
            is WheelchairPushesRecord ->
                PlatformWheelchairPushesRecord.Builder(metadata, record.startTime, record.endTime, record.count).build()
            else -> throw IllegalArgumentException("Unsupported record type ${record::class}")
        }
    }
}

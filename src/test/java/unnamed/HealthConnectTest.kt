/*
 * Robolectric tests for a health-data client layered over the platform Health Connect service.
 * They cover record validation, decoding of aggregation metrics, bucketing records by time, and
 * aggregate and delete calls. client() builds a HealthConnectManager reflectively through its
 * (Context, service) constructor around a dynamic proxy of the service interface. Each test
 * scripts the service's answers by method name and captures the parcels it is sent. All records
 * share the base instant t0 and one metadata.
 */
package unnamed

import android.health.connect.AggregateRecordsResponse
import android.health.connect.AggregateResult
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.aidl.AggregateDataRequestParcel
import android.health.connect.aidl.AggregateDataResponseParcel
import android.health.connect.aidl.DeleteUsingFiltersRequestParcel
import android.health.connect.aidl.HealthConnectExceptionParcel
import android.health.connect.aidl.IAggregateRecordsResponseCallback
import android.health.connect.aidl.IEmptyResponseCallback
import android.health.connect.aidl.IHealthConnectService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.health.connect.datatypes.WheelchairPushesRecord as PlatformWheelchairPushesRecord

@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
    private val t0 = Instant.parse("2024-05-01T10:00:00Z")
    private val meta = Metadata("r1")

    /**
     * from and to are minutes after t0; the start uses offset UTC and the end offset +2 h.
     */
    private fun pushes(from: Long, to: Long, count: Long) =
        WheelchairPushesRecord(t0.plusSeconds(from * 60), ZoneOffset.UTC, t0.plusSeconds(to * 60), ZoneOffset.ofHours(2), count, meta)

    /** A platform service whose answers are played by [answer] (the method name and its arguments). */
    private fun client(answer: (String, Array<Any?>) -> Unit): ClientHolder {
        // The proxy runs answer for its side effects and returns null from every call, which these
        // void service methods allow.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IHealthConnectService::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf()).let { null }
        } as IHealthConnectService
        val manager = HealthConnectManager::class.java
            .getDeclaredConstructor(Context::class.java, IHealthConnectService::class.java)
            .apply { isAccessible = true }
            .newInstance(ApplicationProvider.getApplicationContext<Context>(), service)
        // The executor runs each task at once on the calling thread.
        return ClientHolder(manager) { it.run() }
    }

    @Test
    fun recordsAreCheckedByThePlatformAndTheirMetricsDecodeTheStoredValues() {
        // A height of 1.8 m is accepted. The following values are expected to be rejected: height
        // 3.5 m, resting rate 301, negative mass, a pushes interval of zero length, and 101 L of
        // hydration.
        HeightRecord(t0, null, LengthValue.of(1.8), meta)
        assertThrows(IllegalArgumentException::class.java) { HeightRecord(t0, null, LengthValue.of(3.5), meta) }
        assertThrows(IllegalArgumentException::class.java) { RestingHeartRateRecord(t0, null, 301, meta) }
        assertThrows(IllegalArgumentException::class.java) { WeightSample(t0, null, Mass.fromGrams(-1), meta) }
        assertThrows(IllegalArgumentException::class.java) { pushes(10, 10, 5) }
        assertThrows(IllegalArgumentException::class.java) {
            HydrationRecord(t0, null, t0.plusSeconds(60), null, VolumeValue(101, VolumeUnit.LITERS), meta)
        }
        // Two records with equal fields must hash equally.
        assertEquals(pushes(0, 5, 7).hashCode(), pushes(0, 5, 7).hashCode())

        // A result is built from a long-valued map, a double-valued map and an empty set.
        // getMetricValue decodes each stored number by its metric: count as Long, average height
        // as LengthValue, volume as VolumeValue in liters.
        val result = AggregationResult(
            mapOf(WheelchairPushesRecord.COUNT_AGGREGATE.metricKey to 42L),
            mapOf(HeightRecord.AVERAGE_HEIGHT_METRIC.metricKey to 1.75, HydrationRecord.VOLUME_AGGREGATE.metricKey to 2.5),
            emptySet(),
        )
        assertEquals(42L, result.getMetricValue(WheelchairPushesRecord.COUNT_AGGREGATE))
        assertEquals(LengthValue.of(1.75), result.getMetricValue(HeightRecord.AVERAGE_HEIGHT_METRIC))
        assertEquals(VolumeValue(2.5, VolumeUnit.LITERS), result.getMetricValue(HydrationRecord.VOLUME_AGGREGATE))
        // A metric with no stored value reads as null.
        assertNull(result.getMetricValue(HeightRecord.MAX_HEIGHT_METRIC))
    }

    @Test
    fun bucketsHoldTheRecordsThatOverlapThem() {
        // A 150-minute range split by one hour gives buckets 0–60, 60–120 and a shortened 120–150.
        // The factory makes one summing processor per bucket.
        val counted = BucketAggregator(InstantRange(t0, t0.plusSeconds(150 * 60)), Duration.ofHours(1)) { _ ->
            object : BucketProcessor {
                var total = 0L
                override fun accept(record: DataRecord) { total += (record as WheelchairPushesRecord).count }
                override fun result() = AggregationResult(mapOf(WheelchairPushesRecord.COUNT_AGGREGATE.metricKey to total), emptyMap(), emptySet())
            }
        }
        // Trace: the -60 to -30 record lies before the range, 30 to 90 overlaps the first two
        // buckets, 70 to 80 only the second, and 130 to 200 the last. That gives totals 10, 10 + 1
        // = 11 and 5.
        listOf(pushes(-60, -30, 100), pushes(30, 90, 10), pushes(70, 80, 1), pushes(130, 200, 5)).forEach(counted::accept)

        val buckets = counted.getResult() as List<*>
        assertEquals(listOf(0L to 60L, 60L to 120L, 120L to 150L), buckets.map {
            val grouped = (it as BucketResult).result
            Duration.between(t0, grouped.startTime).toMinutes() to Duration.between(t0, grouped.endTime).toMinutes()
        })
        assertEquals(listOf(10L, 11L, 5L), buckets.map { (it as BucketResult).result.result.getMetricValue(WheelchairPushesRecord.COUNT_AGGREGATE) })
        // The first bucket reports +2 h, which in this data is the records' end offset, not their
        // UTC start offset.
        assertEquals(ZoneOffset.ofHours(2), (buckets[0] as BucketResult).result.zoneOffset)

        // t0 read at offset +2 h falls at 12:00 local and matches the 12:00–13:00 range. Read at
        // UTC it falls two hours earlier and does not.
        val local = LocalDateTimeRange(LocalDateTime.parse("2024-05-01T12:00"), LocalDateTime.parse("2024-05-01T13:00"))
        assertEquals(true, SpecFactory.matches(HeightRecord(t0, ZoneOffset.ofHours(2), LengthValue.of(1.7), meta), local))
        assertEquals(false, SpecFactory.matches(HeightRecord(t0, ZoneOffset.UTC, LengthValue.of(1.7), meta), local))
    }

    @Test
    fun aggregateSendsThePlatformMetricsAndReturnsItsAnswer() = runBlocking {
        var sent: AggregateDataRequestParcel? = null
        val total = PlatformWheelchairPushesRecord.WHEEL_CHAIR_PUSHES_COUNT_TOTAL
        // On aggregateRecords the script keeps the request parcel (argument 1) and answers through
        // the callback (argument 2) with a total of 17.
        val holder = client { name, args ->
            if (name == "aggregateRecords") {
                sent = args[1] as AggregateDataRequestParcel
                val answer = AggregateRecordsResponse<Any>(mapOf(total.aggregationTypeIdentifier to AggregateResult(17L)))
                (args[2] as IAggregateRecordsResponseCallback).onResult(AggregateDataResponseParcel(listOf(answer)))
            }
        }
        // This metric has no platform counterpart. The captured request lists only the pushes
        // total, so it is expected to be left out of what is sent.
        val steps = AggregateMetric(ABaseAggregator(), "Steps", AggregationType.TOTAL, "count")
        // The request data carries the metrics, a one-hour range from t0 and one package filter.
        val response = aggregateRecords(
            holder,
            AggregateRequestData(setOf(WheelchairPushesRecord.COUNT_AGGREGATE, steps), InstantRange(t0, t0.plusSeconds(3600)), setOf("com.example.fit")),
        ) as AggregateRecordsResponse<*>
        @Suppress("UNCHECKED_CAST")
        val pushesTotal = (response as AggregateRecordsResponse<Long>).get(total)

        assertEquals(listOf(total.aggregationTypeIdentifier), sent!!.aggregateIds.toList())
        assertEquals(listOf("com.example.fit"), sent!!.packageFilters)
        // The range start is sent as epoch milliseconds.
        assertEquals(t0.toEpochMilli(), sent!!.startTime)
        assertEquals(17L, pushesTotal)
    }

    @Test
    fun deletesGoToThePlatformAndItsErrorsAreThrown() = runBlocking {
        val sent = mutableListOf<DeleteUsingFiltersRequestParcel>()
        // The first two deletes succeed, and the third is answered with a security error.
        val holder = client { name, args ->
            if (name == "deleteUsingFiltersForSelf") {
                sent += args[1] as DeleteUsingFiltersRequestParcel
                val callback = args[2] as IEmptyResponseCallback
                if (sent.size < 3) callback.onResult()
                else callback.onError(HealthConnectExceptionParcel(HealthConnectException(HealthConnectException.ERROR_SECURITY)))
            }
        }
        // The two ids become filters carrying ids. The client record id becomes a third filter
        // whose id is null. All three are typed with the platform record class.
        deleteRecords(holder, listOf("a", "b"), listOf("client-c"), WheelchairPushesRecord::class)
        // deleteRecordsBlock returns a block that has to be invoked before anything is sent. Its
        // parcel carries the range end in epoch milliseconds and one record type.
        holder.deleteRecordsBlock(HydrationRecord::class, InstantRange(t0, t0.plusSeconds(60)))()

        assertEquals(listOf("a", "b", null), sent[0].recordIdFiltersParcel.recordIdFilters.map { it.id })
        assertEquals("client-c", sent[0].recordIdFiltersParcel.recordIdFilters[2].clientRecordId)
        assertEquals(PlatformWheelchairPushesRecord::class.java, sent[0].recordIdFiltersParcel.recordIdFilters[0].recordType)
        assertEquals(t0.plusSeconds(60).toEpochMilli(), sent[1].endTime)
        assertEquals(1, sent[1].recordTypeFilters.size)
        // The nested runBlocking lets the suspending call run inside assertThrows. The error
        // parcel surfaces as a HealthConnectException with the same code.
        val error = assertThrows(HealthConnectException::class.java) {
            runBlocking { deleteRecords(holder, listOf("a"), emptyList(), HeightRecord::class) }
        }
        assertEquals(HealthConnectException.ERROR_SECURITY, error.errorCode)
    }
}

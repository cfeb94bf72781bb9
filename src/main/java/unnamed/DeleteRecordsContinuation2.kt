package unnamed

import android.health.connect.HealthConnectManager
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine

// Builds the block that deletes the records of [recordType] within [timeRangeFilter]
// through the platform client and suspends until the platform reports the outcome.
internal fun ClientHolder.deleteRecordsBlock(
    recordType: KClass<*>,
    timeRangeFilter: TimeRangeFilter
): suspend () -> Any? = {
    suspendCancellableCoroutine<Any?> { continuation ->
        (manager as HealthConnectManager).deleteRecords(
            recordType.toRecordClass(),
            timeRangeFilter.toPlatformTimeRangeFilter(),
            executor as Executor,
            AggregateCallback(continuation)
        )
    }
}

/*
 * Builds a platform aggregate request from an AggregateRequestData and suspends the caller until
 * the Health Connect manager answers through a callback. The builder gets the request's time
 * range, every listed data type, and only the metrics that RecordFilter.isSupported accepts. The
 * callback holds the continuation, so the coroutine resumes wherever AggregateCallback completes
 * it.
 */
package unnamed

import android.health.connect.HealthConnectManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor

/** Runs [HealthConnectManager.aggregate] for [recordRequest] as a suspending call. */
internal suspend fun aggregateRecords(
    healthClient: ClientHolder,
    recordRequest: AggregateRequestData,
): Any? {
    return suspendCancellableCoroutine { continuation ->
        val manager = healthClient.manager as HealthConnectManager
        // prepare() runs before newBuilder, so whatever it sets up is in place before any builder
        // exists.
        AggregateRequestBuilders.prepare()
        val requestBuilder =
            AggregateRequestBuilders.newBuilder(
                recordRequest.timeRange.toPlatformTimeRangeFilter()
            ).also { builder ->
                // Add the requested data types
                for (dataType in recordRequest.dataTypes) {
                    AggregateRequestBuilders.addDataType(
                        builder,
                        DataTypeMapper.toDataType(dataType),
                    )
                }
                // Add the supported metrics
                recordRequest.metrics
                    .filter(RecordFilter::isSupported)
                    .forEach {
                        AggregateRequestBuilders.addMetric(
                            builder,
                            HealthConnectMapper.toMetric(it),
                        )
                    }
            }.build()

        val callback = AggregateCallback<android.health.connect.AggregateRecordsResponse<Any>>(continuation)
        // The manager reports back on the client's executor, and the callback created above is
        // then the only path that resumes the coroutine.
        manager.aggregate(
            requestBuilder,
            healthClient.executor as Executor,
            callback,
        )
    }
}

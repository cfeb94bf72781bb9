/*
 * Deletes Health Connect records named by platform id or by client record id in one request,
 * suspending until the AggregateCallback holding the continuation resumes it.
 */
package unnamed

import android.health.connect.HealthConnectManager
import android.health.connect.RecordIdFilter
import android.health.connect.datatypes.Record

import java.util.concurrent.Executor

import kotlin.reflect.KClass

import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun deleteRecords(client: ClientHolder, ids: List<String>, clientIds: List<String>, klass: KClass<*>) = suspendCancellableCoroutine<Any?> { cont ->
    (client.manager as HealthConnectManager)
        .deleteRecords(
            buildList<RecordIdFilter> {
                // All filters share the record class mapped from klass; the request is sent even
                // when both lists are empty.
                for (id in ids)
                    add(RecordIdFilter.fromId(klass.toRecordClass() as Class<Record>, id))
                for (clientId in clientIds)
                    add(
                        RecordIdFilter
                            .fromClientRecordId(klass.toRecordClass() as Class<Record>, clientId))
            }, client.executor as Executor, AggregateCallback(cont))
}

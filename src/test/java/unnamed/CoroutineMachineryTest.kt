/*
 * Tests for coroutine helpers that plug into kotlinx.coroutines: collectors that stop a flow
 * early, record downstream failures, cancel older work or merge several flows into one channel,
 * plus a segment list lookup, a counter of pending deferreds, a null-terminated generator, small
 * suspend adapters, a channel-backed flow and the resumption of dispatched tasks. Each test builds
 * its inputs in place and checks only what the helper hands back or records. Most tests run inside
 * runBlocking, so launched coroutines share one thread.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
class CoroutineMachineryTest {
    /**
     * A segment whose removed state is a plain field, so a test can mark a segment as removed
     * between lookups.
     */
    private class TestSegment(id: Long, prev: Segment?) : Segment(id, prev) {
        var removed = false
        override fun isRemoved() = removed
    }

    @Test
    fun firstStoresTheMatchAndStopsTheFlow() = runBlocking {
        val seen = mutableListOf<Int>()
        val result = Ref.ObjectRef<Int>()
        assertThrows(CancellationException::class.java) {
            // The predicate matches at 2, so the collector stores 2 and aborts; the abort leaves
            // the inner runBlocking as a CancellationException, and 3 to 5 are never produced.
            runBlocking { flow { for (i in 1..5) { seen += i; emit(i) } }.collect(AbortableCollector({ it > 1 }, result, 0)) }
        }
        assertEquals(2, result.element)
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun catchRecordsTheDownstreamFailure() {
        val thrown = Ref.ObjectRef<Throwable?>()
        val failure = IllegalStateException("downstream")
        assertThrows(IllegalStateException::class.java) {
            // The collector records the downstream exception and still lets it propagate, so both
            // the throw and the recorded instance are checked.
            runBlocking { flowOf(1).collect(ExceptionTrackingCollector(FlowCollector { throw failure }, thrown)) }
        }
        assertSame(failure, thrown.element)
    }

    @Test
    fun transformLatestCancelsTheActionOfAnOlderValue() = runBlocking {
        val out = mutableListOf<Any?>()
        coroutineScope {
            // The Ref holds the job of the previous value's action, so each new value can cancel
            // it. Values 1 and 2 wait 100 ms and are cancelled when the next value arrives; 3
            // waits 0 ms and is the only one to emit.
            val collector = CancelAndLaunchCollector(Ref.ObjectRef<Job?>(), this, { value ->
                delay(if (value == 3) 0 else 100)
                emit(value)
            }, FlowCollector { out += it })
            flowOf(1, 2, 3).collect(collector)
        }
        assertEquals(listOf<Any?>(3), out)
    }

    @Test
    fun combineCollectorsReportIndexedValuesAndTheLastOneEnds() = runBlocking {
        val updates = Channel<IndexedValue<Object?>>(Channel.UNLIMITED)
        val flows = arrayOf(flowOf<Any?>(1, 2) as Flow<Object?>, flowOf<Any?>("a") as Flow<Object?>)
        // Each collector decrements this count when its flow ends; the one that reaches zero
        // closes the channel.
        val remaining = AtomicInteger(flows.size)
        coroutineScope {
            for (i in flows.indices) launch { mergeCollect(flows, i, remaining, ResultChannel(updates)) }
        }
        // toList returns only because the last collector closed the channel.
        val received = buildList { for (update in updates) add(update.index to update.value as Any?) }
        // Only the set of indexed values is compared, because the order in which the two
        // collectors interleave is not asserted.
        assertEquals(setOf(0 to 1, 0 to 2, 1 to "a"), received.toSet())
        assertEquals(0, remaining.get())
    }

    @Test
    fun findSegmentAppendsSkipsRemovedAndStopsWhenClosed() {
        val head = TestSegment(0, null)
        val create = { id: Any?, prev: Any? -> TestSegment(id as Long, prev as Segment) }
        // Only the head exists, so the lookup calls create for ids 1 and then 2, each linked to
        // the previous segment, and returns the one with id 2.
        val third = SegmentLookup.findSegment(head, 2, create) as TestSegment
        assertEquals(2L, third.id)
        (Segment.NEXT_UPDATER.get(head) as TestSegment).removed = true
        assertSame(third, SegmentLookup.findSegment(head, 1, create))
        // Putting the closed marker in the last segment's next slot makes any lookup that has to
        // go beyond it return the marker instead of creating segments.
        Segment.NEXT_UPDATER.set(third, SegmentLookup.closedMarker)
        assertSame(SegmentLookup.closedMarker, SegmentLookup.findSegment(head, 5, create))
    }

    @Test
    fun awaitAllStateCountsTheTasksNotCompleted() {
        val pending = PendingTasks(arrayOf(CompletableDeferred<Int>(), CompletableDeferred<Int>()))
        // The counter starts at the number of deferreds, 2, so one decrement gives 1.
        assertEquals(1, PendingTasks.notCompletedCountUpdater.decrementAndGet(pending))
    }

    @Test
    fun generatorSequenceEndsAtTheFirstNull() {
        var n = 0
        // The generator yields 1, 2 and 3, and its first null return ends the sequence, so n stops
        // at 3.
        assertEquals(listOf<Any>(1, 2, 3), generatorSequence { if (n < 3) ++n else null }.toList())
    }

    @Test
    fun suspendBlocksHandOnToTheirOwners() = runBlocking {
        val calls = mutableListOf<String>()
        // Each helper returns a suspend function that is then called with this scope. The expected
        // list fixes the order: the task runs before the handle is disposed.
        runAndDispose(DefaultTaskRunner(), Runnable { calls += "task" }, DisposableHandle { calls += "dispose" })(this)
        consumeSource(object : SuspendingSource {
            override suspend fun drain() { calls += "drain" }
        })(this)
        resumeSuspend(object : SessionOwner {
            override val action = object : SessionOwner.Action {
                override suspend fun perform(argument: Any?) { calls += "perform $argument" }
            }
        })(this)
        assertEquals(listOf("task", "dispose", "drain", "perform null"), calls)
    }

    @Test
    fun channelFlowEmitsTheUpstreamAndKeepsItWhenFused() = runBlocking {
        val channelFlow = FlowCollectingChannelFlow(Channel.BUFFERED, BufferOverflow.SUSPEND, flowOf(1, 2, 3), EmptyCoroutineContext)
        assertEquals(listOf<Any?>(1, 2, 3), channelFlow.toList())
        // Fusing with buffer and flowOn goes through copy, which keeps the upstream.
        assertEquals(listOf<Any?>(1, 2, 3), channelFlow.buffer(1).flowOn(Dispatchers.Default).toList())
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Test
    fun resumeTaskInstallsTheThreadContextAndDeliversFailures() {
        val local = ThreadLocal<String>()
        val seen = mutableListOf<Any?>()
        val target = object : Continuation<Any?> {
            override val context = local.asContextElement("ride")
            override fun resumeWith(result: Result<Any?>) {
                seen += local.get()
                seen += result.getOrElse { it }
            }
        }
        resumeTask(DispatchableTask(CompletedResult("value")), ContextContinuation(target), true)
        assertNull(local.get())
        val failure = IllegalStateException()
        resumeTask(DispatchableTask(kotlinx.coroutines.CompletedExceptionally(failure, false)), target, false)
        assertEquals(listOf<Any?>("ride", "value", null, failure), seen)
    }
}

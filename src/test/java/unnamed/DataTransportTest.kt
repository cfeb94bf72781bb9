/*
 * Tests an event-sending path. EventSender encodes an event's payload with its transformer, stamps
 * both clock readings from the SenderRuntime and hands the event to the scheduler under a
 * DeliveryContext with the event's own priority. A missing transformer fails the send before
 * anything is scheduled. Two provider-backed factories are expected to build fresh values on every
 * get, and NetworkData is checked as JSON.
 */
package unnamed

import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DataTransportTest {
    /**
     * The scheduler runs work inline, so persisted is filled before send returns.
     */
    private val scheduler = DefaultEventScheduler { it.run() }
    /**
     * The fixed clocks give event time 1000 and uptime 7.
     */
    private val runtime = SenderRuntime(scheduler, { 1000L }, { 7L })

    private fun sender(transformer: ListenerMarker?) = EventSender(
        DeliveryContext("cct", DeliveryPriority.DEFAULT), "FIREBASE_ML", PayloadEncoding("proto"), transformer, runtime,
    )

    @Test
    fun sentEventIsEncodedStampedAndScheduledAtItsOwnPriority() {
        // The sender's context is DEFAULT, but the event asks for HIGHEST and the scheduled
        // context must carry HIGHEST. The tag 42 is read back as tagValue.
        sender { (it as String).toByteArray() }.send(EventData("hello", DeliveryPriority.HIGHEST, EventTag(42)))
        val (context, event) = scheduler.persisted.single()
        assertEquals(DeliveryContext("cct", DeliveryPriority.HIGHEST), context)
        assertEquals("FIREBASE_ML", event.transportName)
        assertArrayEquals("hello".toByteArray(), event.encodedPayload.bytes)
        assertEquals(PayloadEncoding("proto"), event.encodedPayload.encoding)
        assertEquals(listOf(1000L, 7L), listOf(event.eventMillis, event.uptimeMillis))
        assertEquals(42, event.tagValue)
    }

    @Test
    fun missingTransformerIsRejectedBeforeAnythingIsScheduled() {
        // A null transformer surfaces as a "Null transformer" failure, and the empty persisted
        // list shows nothing reached the scheduler.
        val failure = runCatching { sender(null).send(EventData("x", DeliveryPriority.DEFAULT, null)) }
        assertEquals("Null transformer", failure.exceptionOrNull()?.message)
        assertTrue(scheduler.persisted.isEmpty())
    }

    @Test
    fun factoriesBuildFreshInstancesFromTheirProviders() {
        val client = object : ServiceClient {}
        var calls = 0
        // The executor provider counts its calls, so two gets must give two calls and two
        // different Dependencies.
        val factory = ExecutorServiceFactory({ calls++; java.util.concurrent.Executor { it.run() } }, { client }, { object : LocalStore {} }, { object : TaskScheduler {} })
        val first = factory.get() as Dependencies
        assertNotSame(first, factory.get())
        assertEquals(2, calls)
        assertEquals(client, first.client)

        var n = 0
        // Each get calls every provider again: the counter gives 1 on the first map and 2 on the
        // second, while "b" stays the same.
        val maps = MapProvider(linkedMapOf("a" to ComponentProvider { ++n }, "b" to ComponentProvider { "b" }))
        assertEquals(mapOf("a" to 1, "b" to "b"), maps.get())
        assertEquals(mapOf("a" to 2, "b" to "b"), maps.get())
    }

    @Test
    fun networkInfoIsEncodedUnderItsFieldNames() {
        val encoder = JsonDataEncoderBuilder().registerEncoder(NetworkData::class.java, NetworkInfoEncoder.INSTANCE).build()
        assertEquals("""{"networkType":"WIFI","mobileSubtype":3}""", encoder.encode(NetworkData(NetworkType.WIFI, 3)))
    }
}

/*
 * Checks how NavigationEventRequest serializes an event for the orchestrator bridge. The request
 * bytes the bridge receives are parsed back field by field with CodedInputStream, and the second
 * payload is compared with l() of an equal ab. One test expects the ab to leave the nested state
 * and travel only as that second payload, and voice guidance to arrive as its own field holding
 * ids that resolve through bridge.h. The other test expects both to be left out when the speech
 * state is null or holds only its message list.
 */
package unnamed

import com.google.android.apps.gmm.features.navigationorchestrator.navigationorchestrator.xplat.jni.NavigationOrchestratorJniBridgeImpl
import com.google.android.libraries.navigation.internal.aiq.ab
import com.google.android.libraries.navigation.internal.aiq.ag
import com.google.android.libraries.navigation.internal.aiq.ai
import com.google.android.libraries.navigation.internal.aiq.bk
import com.google.android.libraries.navigation.internal.aiq.c
import com.google.android.libraries.navigation.internal.aiq.d
import com.google.android.libraries.navigation.internal.tn.i
import com.google.android.libraries.navigation.internal.tn.p
import com.google.android.libraries.navigation.internal.to.a
import com.google.android.libraries.navigation.internal.to.b
import com.google.protobuf.CodedInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.google.android.libraries.navigation.internal.to.d as SpeechState
import com.google.android.libraries.navigation.internal.xp.d as SpeechMessage

class NavigationEventRequestTest {
  /** Field number to values: numbers for varints, byte arrays for length-delimited fields. */
  private fun fields(bytes: ByteArray): Map<Int, List<Any>> {
    val input = CodedInputStream.newInstance(bytes)
    val result = mutableMapOf<Int, MutableList<Any>>()
    while (true) {
      val tag = input.readTag()
      // readTag returns 0 at the end of the input, which ends the loop.
      if (tag == 0) return result
      // The low three bits of a tag give the wire type and the bits above give the field number;
      // type 0 is read as a varint and any other type as length-delimited bytes.
      val value: Any = if (tag and 7 == 0) input.readInt64() else input.readByteArray()
      result.getOrPut(tag ushr 3) { mutableListOf() } += value
    }
  }

  private fun event(routes: ab?) = ai().apply {
    a = 3; b = "STEP"
    c = ag().apply {
      a = if (routes == null) 2 else 3; b = routes; c = d(c("msg-7", bk("Turn left")), "via B12")
    }
  }

  @Test
  fun eventGoesWithoutItsRouteSetAndWithVoiceGuidanceToTheOrchestrator() {
    val cued = mutableListOf<SpeechMessage>()
    // The lambda records every SpeechMessage handed to it, which is what the chime assertion
    // reads.
    val bridge = NavigationOrchestratorJniBridgeImpl(NavigationOrchestratorJniBridgeImpl.Config(true), { cued += it }, 77)
    val proto = event(ab(listOf("r1", "r2")))
    val speech = SpeechState("in 200 m", b.REMINDER, a(proto), "chime", listOf(SpeechMessage("Then right")), 200)
    NavigationEventRequest(bridge, i(proto, p.GUIDED_NAV, speech)).serialize()

    val (eventBytes, routeBytes) = bridge.received.single()
    // The second payload is exactly l() of an ab equal to the one in the event.
    assertArrayEquals(ab(listOf("r1", "r2")).l(), routeBytes)
    val request = fields(eventBytes)
    // Field 1 of the request holds a message whose field 2 is the nested state; that state has
    // lost its field 1 and keeps only field 2.
    val state = fields(fields(request.getValue(1).single() as ByteArray).getValue(2).single() as ByteArray)
    assertNull(state[1])
    assertEquals(setOf(2), state.keys)
    val guidance = fields(request.getValue(2).single() as ByteArray)
    // Varints come back as Long, so the expected values are 2L and 1L.
    assertEquals(listOf(2L), guidance[1])
    assertEquals(listOf(1L), guidance[2])
    assertEquals("msg-7", String(guidance.getValue(4).single() as ByteArray))
    // Fields 3 and 5 carry numeric ids; bridge.h maps them to the entry built from the event's
    // message and to the one from the state's list.
    assertEquals(SpeechMessageEntry(SpeechMessage("Turn left"), "via B12"), bridge.h.get(guidance.getValue(3).single() as Long))
    assertEquals("Then right", (bridge.h.get(guidance.getValue(5).single() as Long) as SpeechMessageEntry).speechMessage.a)
    assertEquals("chime", cued.single().i)
    // The caller's proto is left unchanged: its nested a is still 3.
    assertEquals(3, proto.c.a)
  }

  @Test
  fun guidanceAndRouteSetAreLeftOutWhenAbsent() {
    val bridge = NavigationOrchestratorJniBridgeImpl(NavigationOrchestratorJniBridgeImpl.Config(false), { }, 77)
    // With a null speech state no guidance field is written.
    NavigationEventRequest(bridge, i(event(null), p.GUIDED_NAV, null)).serialize()
    // A state holding only its message list also yields no guidance field, as the loop below
    // checks.
    val upcomingOnly = SpeechState(null, null, null, null, listOf(SpeechMessage("Then right")), null)
    NavigationEventRequest(bridge, i(event(null), p.GUIDED_NAV, upcomingOnly)).serialize()
    for ((eventBytes, routeBytes) in bridge.received) {
      assertNull(routeBytes)
      // Both requests carry only field 1, and neither sends a second payload.
      assertEquals(setOf(1), fields(eventBytes).keys)
    }
    assertEquals(2, bridge.received.size)
  }
}

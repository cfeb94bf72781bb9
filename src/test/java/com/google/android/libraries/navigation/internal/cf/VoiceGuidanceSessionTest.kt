/*
 * Builds s sessions from fake synthesizer, canned-message and player parts plus callbacks that
 * record events as strings. It then checks the futures returned by b, c and f: their status codes,
 * alerts and timeouts, the order of playback events, and the metrics left behind. Background work
 * runs on a Default-dispatcher scope that is cancelled after each test.
 */
package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.akb.a as Code
import com.google.android.libraries.navigation.internal.alr.m as Provider
import com.google.android.libraries.navigation.internal.me.ak
import com.google.android.libraries.navigation.internal.mh.ar
import com.google.android.libraries.navigation.internal.mute.ds
import com.google.android.libraries.navigation.internal.mute.dt
import com.google.android.libraries.navigation.internal.mute.du
import com.google.android.libraries.navigation.internal.vr.c as Timing
import com.google.android.libraries.navigation.internal.xm.b as Source
import com.google.android.libraries.navigation.internal.xm.c as Alert
import com.google.android.libraries.navigation.internal.xm.f as EndState
import com.google.android.libraries.navigation.internal.xm.g as PlaybackListener
import com.google.android.libraries.navigation.internal.xm.l as Kind
import com.google.android.libraries.navigation.internal.xp.d as SpeechMessage
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class VoiceGuidanceSessionTest {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; tearDown cancels the whole
     * scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val message = SpeechMessage("In 200 metres, turn left")
    private val alert = Alert()
    private val metrics = s.Metrics()
    private val events = mutableListOf<String>()

    /** Synthesizes in the background: ready after [readyAfterChecks] checks, answering the callback if [callsBack]. */
    private inner class Synthesizer(val callsBack: Boolean, val readyAfterChecks: Int) : dt {
        var checks = 0

        // The alert appears only once c has counted enough checks, so a poll sees it right after c
        // reports ready.
        override fun a(message: SpeechMessage) = if (checks >= readyAfterChecks) alert else null

        // With readyAfterChecks 3, the first two calls return false and the third returns true.
        override fun c(message: SpeechMessage) = ++checks >= readyAfterChecks

        override fun f(message: SpeechMessage, callback: ds, timing: Timing, kind: Kind) {
            // With callsBack the alert is delivered at once, so the byCallback session finishes
            // even though polling would need 99 checks.
            if (callsBack) callback.a(message, alert)
        }
    }

    /** Plays at once on stream 7 and ends as [endState]. */
    private inner class Player(val endState: EndState) : s.Player {
        override fun b(speechMessage: SpeechMessage, kind: Kind, alert: Alert, listener: PlaybackListener) {
            listener.a(7, Source())
            listener.b(endState, Source())
        }
    }

    /**
     * By default canned lookups always find nothing and playback completes normally.
     */
    private fun session(synthesizer: dt, canned: du = du { null }, player: s.Player = Player(EndState.COMPLETED)) = s(
        player, Provider { canned }, Provider { synthesizer }, metrics, scope,
        object : s.PlaybackEnd {
            override fun h() { events += "cut off" }
            override fun i() { events += "ran its course" }
        },
        Duration.ofMillis(10),
        object : s.PlaybackLog {
            override fun d(speechMessage: SpeechMessage) { events += "log start ${speechMessage.a}" }
            override fun e(endState: EndState) { events += "log end $endState" }
        },
        listOf(object : PlaybackListener {
            override fun a(streamId: Long, audioSource: Source) { events += "started $streamId" }
            override fun b(endState: EndState, audioSource: Source) { events += "stopped $endState" }
        })
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun synthesisCompletesWithTheAlertFromTheCallbackOrFromPolling() {
        val byCallback = session(Synthesizer(callsBack = true, readyAfterChecks = 99)).b(message, Duration.ofSeconds(1))
        val byPolling = session(Synthesizer(callsBack = false, readyAfterChecks = 3)).b(message, Duration.ofSeconds(1))

        for (future in listOf(byCallback, byPolling)) {
            // Both paths are expected to end OK with the synthesizer's alert and the original
            // message.
            val result = future.get(2, TimeUnit.SECONDS)!!
            assertEquals(Code.OK, result.c.code)
            assertSame(alert, result.a!!.a)
            assertSame(message, result.b)
        }
    }

    @Test
    fun synthesisAndCannedMessagesTimeOutWithDeadlineExceeded() {
        val session = session(Synthesizer(callsBack = false, readyAfterChecks = 99))
        var lookups = 0
        // This session's canned lookup succeeds on exactly the third call.
        val canned = session(Synthesizer(false, 99), du { if (++lookups == 3) alert else null })

        val synthesized = session.b(message, Duration.ofMillis(50)).get(2, TimeUnit.SECONDS)!!
        // The default canned lookup never finds anything, so the 20 ms limit runs out.
        val cannedTimedOut = session.c(message, Duration.ofMillis(20)).get(2, TimeUnit.SECONDS)!!
        val cannedFound = canned.c(message, Duration.ofMillis(200)).get(2, TimeUnit.SECONDS)!!

        assertEquals(Code.DEADLINE_EXCEEDED, synthesized.c.code)
        assertNull(synthesized.a)
        // The timed-out synthesis leaves one entry, 5, under ar.ap.
        assertEquals(listOf(5), (metrics.e(ar.ap) as ak).b())
        assertEquals(Code.DEADLINE_EXCEEDED, cannedTimedOut.c.code)
        assertEquals(Code.OK, cannedFound.c.code)
        // Exactly three lookups show that lookups stop once one succeeds.
        assertEquals(3, lookups)
    }

    @Test
    fun playbackReportsStartAndEndAndCompletesItsFuture() {
        val session = session(Synthesizer(true, 0), player = Player(EndState.INTERRUPTED))

        // The playback future is expected to complete with null once the player reports its end.
        assertNull(session.f(alert, message).get(2, TimeUnit.SECONDS))

        // After the player ends, the state is 3 plus the end state's ordinal.
        assertEquals(3 + EndState.INTERRUPTED.ordinal, session.playbackState)
        // Expected order: log start, the start listener, log end, the h callback for an
        // interrupted end, then the stop listener.
        assertEquals(
            listOf("log start ${message.a}", "started 7", "log end INTERRUPTED", "cut off", "stopped INTERRUPTED"),
            events
        )
        assertEquals(1, (metrics.e(ar.an) as ak).b().size)
        assertEquals(1, (metrics.e(ar.ao) as ak).b().size)
    }

    @Test
    fun noOpGeneratorAnswersAtOnceWithOk() {
        // The test expects a's futures to be finished at once, so even a zero wait succeeds.
        val generator = a()

        assertEquals(Code.OK, generator.b(message, Duration.ZERO).get(0, TimeUnit.SECONDS)!!.c.code)
        assertTrue(generator.f(alert, message).isDone)
    }
}

package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.libraries.navigation.internal.aeb.bj
import com.google.android.libraries.navigation.internal.aeb.bu
import com.google.android.libraries.navigation.internal.akb.a as Code
import com.google.android.libraries.navigation.internal.cf.d as WarmUp
import com.google.android.libraries.navigation.internal.cf.j as SynthesizerSupplier
import com.google.android.libraries.navigation.internal.cf.k as SynthesisResolver
import com.google.android.libraries.navigation.internal.cf.l as CannedMessageResolver
import com.google.android.libraries.navigation.internal.cf.m as PlaybackResolver
import com.google.android.libraries.navigation.internal.cf.o as CannedMessagesSupplier
import com.google.android.libraries.navigation.internal.me.ak
import com.google.android.libraries.navigation.internal.mh.am
import com.google.android.libraries.navigation.internal.mh.ar
import com.google.android.libraries.navigation.internal.mute.ds
import com.google.android.libraries.navigation.internal.mute.dt
import com.google.android.libraries.navigation.internal.mute.du
import com.google.android.libraries.navigation.internal.mute.dx
import com.google.android.libraries.navigation.internal.xm.c as Alert
import com.google.android.libraries.navigation.internal.xp.d as SpeechMessage
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The voice-guidance session: synthesizes guidance messages or fetches canned ones, plays them with
 * the player, and completes one future per request.
 */
class s(
    /** Plays alerts. */
    @JvmField val b_2: Player,
    /** Makes the canned-message store; called once, when first needed. */
    @JvmField val c: com.google.android.libraries.navigation.internal.alr.m<du>,
    /** Makes the synthesizer; called once, when first needed. */
    @JvmField val d: com.google.android.libraries.navigation.internal.alr.m<dt>,
    @JvmField val e: Metrics,
    /** Runs the polling and the warm-up. */
    @JvmField val f_2: CoroutineScope,
    @JvmField val g_2: PlaybackEnd?,
    /** The wait between two polls. */
    @JvmField val h_2: Duration,
    @JvmField val j_2: PlaybackLog,
    /** Told when each alert starts and stops playing. */
    private val listeners: List<com.google.android.libraries.navigation.internal.xm.g>
) : com.google.android.libraries.navigation.internal.cc.b {
    private val synthesizer = lazy(SynthesizerSupplier(this))
    private val cannedMessages = lazy(CannedMessagesSupplier(this))

    /** 0 idle, 1 queued, 2 playing, 3 to 8 ended (3 plus the end state's ordinal). */
    @Volatile
    var playbackState = 0
        private set

    init {
        // Makes the synthesizer and the canned-message store off the caller's thread.
        f_2.launch { WarmUp(this@s).invoke() }
    }

    fun g(): dt = synthesizer.value

    fun h(): du = cannedMessages.value

    /** Closes the timer of a canned-message lookup. */
    fun i(alert: Alert?, timer: com.google.android.libraries.navigation.internal.mf.c) {
        logger.fine { "NAVO: canned message ${if (alert == null) "missing" else "found"} after ${timer.b()} ms" }
    }

    /** Closes the timer of a synthesis, answered by polling or by the synthesizer's callback. */
    fun j(alert: Alert?, timer: com.google.android.libraries.navigation.internal.mf.c, fromPolling: Boolean) {
        logger.fine {
            "NAVO: synthesis ${if (alert == null) "failed" else "done"} after ${timer.b()} ms " +
                (if (fromPolling) "(polling)" else "(callback)")
        }
    }

    /** Records the timer's time into the metric. */
    fun k(timer: com.google.android.libraries.navigation.internal.mf.c, metric: ar) {
        (e.e(metric) as ak).a(am.a(timer.b().toInt()))
    }

    /** The number of polls that fit into the timeout (5 s when there is none). */
    fun l(timeout: Duration?): Long = (timeout ?: DEFAULT_TIMEOUT).toMillis() / h_2.toMillis()

    fun m(state: Int) {
        playbackState = state
    }

    /** Ready once the synthesizer and the canned-message store are made. */
    override fun a(): Boolean = synthesizer.isInitialized() && cannedMessages.isInitialized()

    override fun b(
        speechMessage: SpeechMessage,
        timeout: Duration
    ): bu<com.google.android.libraries.navigation.internal.cc.a?> =
        bj.b(CallbackToFutureAdapter.getFuture(SynthesisResolver(this, speechMessage, timeout)))

    override fun c(
        speechMessage: SpeechMessage,
        timeout: Duration
    ): bu<com.google.android.libraries.navigation.internal.cc.a?> =
        bj.b(CallbackToFutureAdapter.getFuture(CannedMessageResolver(this, timeout, speechMessage)))

    override fun d(speechMessage: SpeechMessage): com.google.android.libraries.navigation.internal.cc.a =
        o(this, h().a(speechMessage) ?: g().a(speechMessage), speechMessage, "NAVO: No alert ready")

    /** Starts synthesizing each message, so that it is ready when asked for. */
    override fun e(messages: List<String?>) {
        for (text in messages) {
            if (text != null) {
                g().f(
                    SpeechMessage(text),
                    ds { _, _ -> },
                    com.google.android.libraries.navigation.internal.vr.c.NOW,
                    com.google.android.libraries.navigation.internal.xm.l.GUIDANCE
                )
            }
        }
    }

    /** Completes when playback of the alert ends. */
    override fun f(alert: Alert, speechMessage: SpeechMessage): bu<Void?> =
        bj.b(
            Futures.transform(
                CallbackToFutureAdapter.getFuture(PlaybackResolver(this, speechMessage, alert)),
                { null },
                MoreExecutors.directExecutor()
            )
        )

    /** Plays alerts and reports through the listener when each starts and ends. */
    interface Player {
        fun b(
            speechMessage: SpeechMessage,
            kind: com.google.android.libraries.navigation.internal.xm.l,
            alert: Alert,
            listener: com.google.android.libraries.navigation.internal.xm.g
        )
    }

    /** Told whether a playback was cut off (h) or ran its course (i). */
    interface PlaybackEnd {
        fun h()

        fun i()
    }

    /** Told which message starts playing (d) and how its playback ended (e). */
    interface PlaybackLog {
        fun d(speechMessage: SpeechMessage)

        fun e(endState: com.google.android.libraries.navigation.internal.xm.f)
    }

    /** The session's timers and metrics. */
    class Metrics {
        private val metrics = ConcurrentHashMap<ar, ak>()

        /** A new timer. */
        fun c() = com.google.android.libraries.navigation.internal.mf.c()

        /** The metric of that name. */
        fun e(metric: ar): Any = metrics.computeIfAbsent(metric) { ak() }
    }

    companion object {
        /** The wait before the first poll for synthesized audio, so the synthesizer's callback can answer first. */
        @JvmField
        val i: Duration = Duration.ofMillis(50)

        private val DEFAULT_TIMEOUT: Duration = Duration.ofSeconds(5)
        private val logger = Logger.getLogger(s::class.java.name)

        /** The outcome for an alert: OK with it, or INTERNAL with the error when there is none. */
        @Suppress("UNUSED_PARAMETER")
        fun o(
            session: s,
            alert: Alert?,
            speechMessage: SpeechMessage,
            error: String
        ): com.google.android.libraries.navigation.internal.cc.a =
            if (alert != null) {
                com.google.android.libraries.navigation.internal.cc.a(
                    dx(alert), speechMessage, com.google.android.libraries.navigation.internal.cj.a.c(Code.OK)
                )
            } else {
                com.google.android.libraries.navigation.internal.cc.a(
                    null, speechMessage, com.google.android.libraries.navigation.internal.cj.a.a(Code.INTERNAL, error)
                )
            }

        /** Tells each listener of the session about a playback event. */
        @Suppress("UNUSED_PARAMETER")
        fun n(
            session: s,
            speechMessage: SpeechMessage,
            event: (com.google.android.libraries.navigation.internal.xm.g, Long, com.google.android.libraries.navigation.internal.xm.b, com.google.android.libraries.navigation.internal.xm.f?) -> Unit,
            streamId: Long = -1,
            audioSource: com.google.android.libraries.navigation.internal.xm.b,
            stoppedState: com.google.android.libraries.navigation.internal.xm.f? = null
        ) {
            for (listener in session.listeners) {
                event(listener, streamId, audioSource, stoppedState)
            }
        }
    }
}

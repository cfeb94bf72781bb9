/*
 * Checks that FutureTimeouts.attachTimeoutCallback logs a timeout message with the given exception
 * once the duration passes on a future that never completes, and that it leaves that future
 * pending instead of cancelling it.
 */
package com.google.android.libraries.navigation.internal.routelabels

import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FutureTimeoutsTest {
    @Test
    fun logsATimeoutAndLeavesTheWatchedFutureRunning() {
        val logged = CountDownLatch(1)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                // The message must contain the fixed text, a newline, and the exception's own
                // string form.
                if ("Future timed out.\njava.lang.Exception: watch" in record.message) logged.countDown()
            }
            override fun flush() {}
            override fun close() {}
        }
        // A handler on this parent logger also receives records from its child loggers, because
        // java.util.logging passes records up to parent handlers by default.
        val logger = Logger.getLogger("com.google.android.libraries.navigation")
        logger.addHandler(handler)
        val executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor())
        try {
            val work = SettableFuture.create<String>()
            FutureTimeouts.attachTimeoutCallback(work, Exception("watch"), Duration.ofMillis(20), executor)
            // Waits up to 5 s for a 20 ms timeout, which leaves slack on slow machines.
            assertTrue(logged.await(5, TimeUnit.SECONDS))
            assertFalse(work.isDone)
        } finally {
            logger.removeHandler(handler)
            executor.shutdownNow()
        }
    }
}

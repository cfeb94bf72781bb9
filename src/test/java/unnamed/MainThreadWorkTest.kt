/*
 * Tests main-thread helpers under Robolectric. A shared dispatcher posts work from any thread to
 * the main looper. A handler executor's mode decides whether a null task or a dead looper is
 * refused. A synchronized pool holds a fixed number of instances, and biometric runnables send
 * failures to a callback and clear the prompt flag.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.RejectedExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainThreadWorkTest {
    @Test
    fun workPostedFromAnotherThreadRunsOnTheMainThread() {
        val ranOn = ArrayList<Thread>()
        val worker = Thread { MainThreadExecutor.sharedDispatcher.execute { ranOn.add(Thread.currentThread()) } }
        worker.start()
        worker.join()
        // Robolectric runs posted work only when the main looper is idled, so nothing has run yet.
        assertTrue(ranOn.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), ranOn)
        assertSame(MainThreadExecutor.getInstance(), MainThreadExecutor.getInstance())
    }

    @Test
    fun handlerExecutorRejectsANullTaskOrAStoppedLooperOutsideItsPlainModes() {
        val ran = ArrayList<Int>()
        // Modes 0 and 2 both post to the main looper, and the tasks run in posting order once it
        // idles.
        HandlerExecutor(0).execute { ran.add(0) }
        HandlerExecutor(2).execute { ran.add(2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2), ran)
        assertThrows(NullPointerException::class.java) { HandlerExecutor(2).execute(null) }
        val thread = HandlerThread("stopped").apply { start() }
        val stopped = Handler(thread.looper)
        // After the thread quits and is joined, the handler's looper no longer takes messages.
        thread.quit()
        thread.join()
        // Mode 0 ignores the failed post, while mode 2 turns it into RejectedExecutionException.
        HandlerExecutor(stopped, 0).execute {}
        assertThrows(RejectedExecutionException::class.java) { HandlerExecutor(stopped, 2).execute {} }
    }

    @Test
    fun poolHandsBackReleasedInstancesUpToItsSize() {
        val pool = SynchronizedPool(1)
        val first = Any()
        assertNull(pool.acquire())
        assertTrue(pool.release(first))
        // Releasing an instance the pool already holds is an error rather than a second copy.
        assertThrows(IllegalStateException::class.java) { pool.release(first) }
        // The pool's single slot is full, so a further instance is refused with false.
        assertFalse(pool.release(Any()))
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun biometricFailureReachesTheCallbackOrADefaultOne() {
        val state = BiometricState()
        val handler = AuthenticationHandler(state)
        BiometricRunnable(handler, 0).run()
        // A run without a callback leaves the state holding a DefaultAuthenticationCallback.
        assertTrue(state.callback is DefaultAuthenticationCallback)
        var failures = 0
        state.callback = object : DefaultAuthenticationCallback() {
            override fun onAuthenticationFailed() { failures++ }
        }
        BiometricRunnable(handler, 0).run()
        assertEquals(1, failures)
        state.promptShowing = true
        // Mode 1 clears promptShowing.
        BiometricRunnable(handler, 1).run()
        assertFalse(state.promptShowing)
    }
}

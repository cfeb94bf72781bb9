/*
 * Checks that BinderDeathHandler, given a RemoteServiceManager holding a binder and two pending
 * calls, fails the call backed by a TaskCompletionSource with a RemoteException whose message is
 * "service name : Binder has died.". It also expects binderDied to cope with a pending call that
 * has no source. Afterwards pendingCalls must be empty and service null.
 */
package unnamed

import android.os.Binder
import android.os.RemoteException
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayServicePiecesTest {
    @Test
    fun binderDeathFailsThePendingCallsAndDropsTheBinding() {
        val manager = RemoteServiceManager("AppUpdateService", VerificationLogger.log)
        manager.service = BinderProxy(Binder())
        val source = TaskCompletionSource<Int>()
        manager.pendingCalls.add(PendingTask(source))
        manager.pendingCalls.add(PendingTask(null))

        BinderDeathHandler(manager, 1).binderDied()

        val failure = source.task.exception
        assertTrue(failure is RemoteException)
        assertEquals("AppUpdateService : Binder has died.", failure!!.message)
        assertTrue(manager.pendingCalls.isEmpty())
        assertNull(manager.service)
    }
}

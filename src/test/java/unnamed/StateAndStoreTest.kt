/*
 * Runs three Robolectric tests, one per piece. The first drives SavedStateController through a
 * minimal lifecycle owner. The second cancels the coroutine scope of a MessageQueue holding
 * buffered messages. The third checks that WrappedSupport, wrapping a graph navigator, can find
 * its start destination.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class StateAndStoreTest {
    private class Owner : SavedStateRegistryOwner {
        /**
         * createUnsafe builds a registry without main-thread checks, so the test can move its
         * state directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
        /**
         * Any read of the saved-state registry throws UnsupportedOperationException, so passing
         * tests show attach and isAllowingSavingState rely only on the lifecycle.
         */
        override val savedStateRegistry: SavedStateRegistry get() = throw UnsupportedOperationException()
    }

    @Test
    fun savedStateAttachesOnceWhileInitializingAndFollowsStartAndStop() {
        val owner = Owner()
        var attached = 0
        // The callback counts how often the controller performs its attach work.
        val controller = SavedStateController(owner) { attached++ }
        controller.attach()
        assertEquals(1, attached)
        // A second attach on the same controller must throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { controller.attach() }
        // Moving to STARTED must make the controller allow saving state.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertTrue(controller.isAllowingSavingState)
        // ON_STOP takes the lifecycle back to CREATED, and saving must no longer be allowed.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(controller.isAllowingSavingState)
        // The lifecycle has left INITIALIZED, so even a fresh controller refuses to attach.
        assertThrows(IllegalStateException::class.java) { SavedStateController(owner) {}.attach() }
    }

    @Test
    fun queueHandsBackWhatItCouldNotDeliverWhenItsScopeEnds() {
        val undelivered = ArrayList<Any?>()
        var completion: Throwable? = null
        // Unconfined runs the queue's coroutine work in place, so the cancellation has taken
        // effect before the assertions.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        // The second function receives each message that was never delivered, together with the
        // cause.
        val queue = MessageQueue(scope, { completion = it }, object : kotlin.jvm.functions.Function2<Any?, Throwable?, Unit> {
            override fun invoke(message: Any?, cause: Throwable?) { undelivered.add(message) }
        }, object : MessageConsumer {})
        queue.channel.trySend("a")
        queue.channel.trySend("b")
        // Ending the scope must report a CancellationException as completion, hand back "a" and
        // "b" in send order and close the channel for sending.
        scope.cancel()
        assertTrue(completion is CancellationException)
        assertEquals(listOf("a", "b"), undelivered)
        assertTrue(queue.channel.isClosedForSend)
    }

    @Test
    fun wrappedGraphFindsItsStartDestination() {
        val provider = NavigatorProvider()
        val graph = WrappedSupport(NavGraphNavigator(provider).also { provider.addNavigator(it) })
        val home = NavDestination("test").apply { id = 7 }
        graph.addDestination(home)
        graph.setStartDestination(7)
        // After setStartDestination(7), startDestinationId leads back to the very destination
        // added with id 7.
        assertSame(home, graph.findNode(graph.startDestinationId))
    }
}

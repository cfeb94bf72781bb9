package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposePiecesTest {
    private val density = object : LayoutBase { override fun density() = 2f }

    @Test
    fun pressGateWakesItsWaiterAndResetsForTheNextPress() = runBlocking {
        val gate = DensityGate(density)
        gate.awaitSignal()
        val waiter = launch { resumeLambda(gate) }
        yield()
        assertFalse(waiter.isCompleted)
        gate.markPending()
        waiter.join()
        assertFalse(gate.isPending)
        gate.markCancelled()
        assertTrue(gate.awaitReady())
    }

    @Test
    fun recordedLayersGoBackToTheDelegateOnFlush() {
        val returned = mutableListOf<GraphicsLayerHandle>()
        val context = RecordingGraphicsContext()
        assertThrows(IllegalStateException::class.java) { context.acquire() }
        context.delegate = object : GraphicsLayerSource {
            override fun acquire() = object : GraphicsLayerHandle {}
            override fun dispatch(layer: GraphicsLayerHandle) { returned += layer }
        }
        val first = context.acquire()
        val second = context.acquire()
        context.flush()
        assertEquals(listOf(first, second), returned)
        context.flush()
        assertEquals(2, returned.size)
    }

    @Test
    fun crossAxisAlignmentsPlaceByBiasAndMirrorOnlyHorizontally() {
        assertEquals(50, VerticalCrossAxisAlignment(VerticalAlignmentBias(0f)).align(100, LayoutDirection.Rtl))
        val start = HorizontalCrossAxisAlignment(BiasHorizontalAlignment(-1f))
        assertEquals(0, start.align(100, LayoutDirection.Ltr))
        assertEquals(100, start.align(100, LayoutDirection.Rtl))
    }

    @Test
    fun frameOwnerIsReleasedWhenForgottenOrAbandoned() {
        var releases = 0
        val observer = FrameObserver { releases++ }
        observer.onRemembered()
        observer.onForgotten()
        observer.onAbandoned()
        assertEquals(2, releases)
    }
}

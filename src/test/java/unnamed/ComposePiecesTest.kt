/*
 * Drives separate pieces of a Compose-style UI layer directly, without a running composition, each
 * with small stubs for its collaborators. Robolectric supplies real Views and a Context for the
 * cases that lay out views or search for focus. Several cases run coroutines under runBlocking.
 * Others trace concrete numbers through alignment, matrix, text-editing and heap arithmetic.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.collection.MutableObjectList
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposePiecesTest {
    private val density = object : LayoutBase { override fun density() = 2f }

    @Test
    fun pressGateWakesItsWaiterAndResetsForTheNextPress() = runBlocking {
        val gate = DensityGate(density)
        // On a fresh gate, awaitSignal returns without waiting.
        gate.awaitSignal()
        val waiter = launch { resumeLambda(gate) }
        // Yielding lets the waiter run up to its suspension point, so an unfinished job shows that
        // it is waiting rather than not yet started.
        yield()
        assertFalse(waiter.isCompleted)
        gate.markPending()
        waiter.join()
        // Once the waiter resumes, the pending flag is cleared, ready for the next press.
        assertFalse(gate.isPending)
        gate.markCancelled()
        assertTrue(gate.awaitReady())
    }

    @Test
    fun recordedLayersGoBackToTheDelegateOnFlush() {
        val returned = mutableListOf<GraphicsLayerHandle>()
        val context = RecordingGraphicsContext()
        // Acquiring before a delegate is set fails.
        assertThrows(IllegalStateException::class.java) { context.acquire() }
        context.delegate = object : GraphicsLayerSource {
            override fun acquire() = object : GraphicsLayerHandle {}
            override fun dispatch(layer: GraphicsLayerHandle) { returned += layer }
        }
        val first = context.acquire()
        val second = context.acquire()
        context.flush()
        // flush returns the recorded layers to the delegate in acquisition order.
        assertEquals(listOf(first, second), returned)
        context.flush()
        // The first flush cleared the record, so the second returns nothing.
        assertEquals(2, returned.size)
    }

    @Test
    fun crossAxisAlignmentsPlaceByBiasAndMirrorOnlyHorizontally() {
        // Bias 0 centres: (100 / 2) * (1 + 0) = 50. A vertical alignment ignores layout direction.
        assertEquals(50, VerticalCrossAxisAlignment(BiasAlignment.Vertical(0f)).align(100, LayoutDirection.Rtl))
        val start = HorizontalCrossAxisAlignment(BiasAlignment.Horizontal(-1f))
        assertEquals(0, start.align(100, LayoutDirection.Ltr))
        // Horizontal bias is mirrored in right-to-left layout, so -1 places at 0 in LTR and at 100
        // in RTL.
        assertEquals(100, start.align(100, LayoutDirection.Rtl))
        val node = BindingCreator().apply { source = BiasAlignment.Vertical(1f) }
        with(node) {
            // With no parent data yet the node creates a holder; given one, it updates and returns
            // that same holder.
            val data = Density(2f).modifyParentData(null) as ParentDataHolder
            assertSame(data, Density(2f).modifyParentData(data))
            // Bias 1 places at the far end, 100.
            assertEquals(100, data.alignment.align(100, LayoutDirection.Ltr))
        }
    }

    @Test
    fun frameOwnerIsReleasedWhenForgottenOrAbandoned() {
        var releases = 0
        val observer = FrameObserver { releases++ }
        observer.onRemembered()
        observer.onForgotten()
        observer.onAbandoned()
        // onRemembered releases nothing, while forgetting and abandoning each release once.
        assertEquals(2, releases)
    }

    @Test
    fun transferFunctionsClampInputOrOutputToTheRange() {
        val mapper = RangeMapper(0.0, 1.0, { it * 2 }, { it + 1 })
        // Case 0 clamps the input 3 to the upper bound 1 before mapping, giving 2.
        assertEquals(2.0, RangeMappingLambda(mapper, 0).invoke(3), 0.0)
        // Case 1 clamps the mapped value of 0.5 to the upper bound, giving 1.0.
        assertEquals(1.0, RangeMappingLambda(mapper, 1).invoke(0.5), 0.0)
    }

    @Test
    fun viewMatrixMapsLocalPointsIntoTheWindow() {
        val view = View(ApplicationProvider.getApplicationContext())
        // The view is 20 by 20 at (5, 7), so its default pivot is its centre, 10 pixels in.
        view.layout(5, 7, 25, 27)
        view.scaleX = 2f
        val matrix = FloatArray(16)
        ViewMatrixMapper().mapPoints(view, matrix)
        assertEquals(2f, matrix[0], 0f)
        assertEquals(1f, matrix[5], 0f)
        // The column-major matrix holds the translation at 12 and 13. For x: left + pivot * (1 -
        // scale) = 5 + 10 * (1 - 2) = -5. y stays at the top, 7.
        assertEquals(-5f, matrix[12], 0f)
        assertEquals(7f, matrix[13], 0f)
        assertEquals(1f, matrix[15], 0f)
    }

    @Test
    fun committedTextReplacesCompositionOrSelectionAndMovesTheCursor() {
        val value = TextFieldValue("hello world", TextRangeUtil.pack(20, 5), TextRangeUtil(TextRangeUtil.pack(0, 5)))
        // The selection start of 20 is clamped to the text length, 11.
        assertEquals("TextFieldValue(text='hello world', selection=TextRange(11, 5), composition=TextRange(0, 5))", value.toString())
        val buffer = EditingBuffer(value.text.text, value.selection)
        buffer.compositionStart = 0
        buffer.compositionEnd = 5
        // The composition "hello" (0 to 5) is replaced. Cursor position 0 puts the cursor at the
        // start of the inserted text.
        CommitTextCommand("bye", 0).applyTo(buffer)
        assertEquals("bye world", buffer.gapBuffer.toString())
        assertEquals(0, buffer.selectionStart)
        buffer.setSelection(3, 9)
        // The selection " world" (3 to 9) is what gets replaced here. Cursor position 1 puts the
        // cursor just after the "!", at 4.
        CommitTextCommand("!", 1).applyTo(buffer)
        assertEquals("bye!", buffer.gapBuffer.toString())
        assertEquals(4, buffer.selectionEnd)
    }

    @Test
    fun floatStateReadsAndWritesBoxedValues() {
        val state: MutableState = MutableFloatStateImpl(1f)
        state.value = 3
        assertEquals(3f, (state as FloatState).floatValue, 0f)
        // An Int written through value is stored as a float and reads back as 3f.
        assertEquals(3f, state.value)
    }

    @Test
    fun focusMovesToTheNearestViewInDirectionAndFollowsUserSetChains() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = FrameLayout(context)
        root.layout(0, 0, 300, 100)
        // Three focusable views side by side, 100 pixels wide each, with ids 1 to 3.
        val (a, b, c) = (1..3).map { id ->
            View(context).also {
                it.id = id
                it.isFocusableInTouchMode = true
                root.addView(it)
                it.layout((id - 1) * 100, 0, id * 100, 100)
            }
        }
        val finder = FocusFinder.factory.get() as FocusFinder
        // Directional search picks the nearest view on that side, so it finds b from either
        // neighbour.
        assertSame(b, finder.findNextFocus(View.FOCUS_RIGHT, a, root))
        assertSame(b, finder.findNextFocus(View.FOCUS_LEFT, c, root))
        // a now names c (id 3) as its next forward view. A backward search from c then returns a,
        // the view that links to c, while a forward search from c returns b.
        a.nextFocusForwardId = 3
        assertSame(b, finder.findNextFocus(View.FOCUS_FORWARD, c, root))
        assertSame(a, finder.findNextFocus(View.FOCUS_BACKWARD, c, root))
        // 7 is none of the View focus direction constants, so the search rejects it.
        assertThrows(IllegalArgumentException::class.java) { finder.findNextFocusAmong(7, null, a, root, arrayListOf(a, b)) }
    }

    @Test
    fun colorTransitionsConvertBetweenSrgbAndOklabByKey() {
        // Each key packs two ids, one in the low six bits and one shifted left by six. Swapping
        // them gives the reverse conversion.
        val toOklab = TransitionRules.rules.get(0 or (17 shl 6)) as ConvertingTransition
        val toSrgb = TransitionRules.rules.get(17 or (0 shl 6)) as ConvertingTransition
        val white = toOklab.transform(floatArrayOf(1f, 1f, 1f))
        assertEquals(1f, white[0], 1e-4f)
        // White converts to lightness 1 with no chroma.
        assertEquals(0f, white[1], 1e-4f)
        val red = toSrgb.transform(toOklab.transform(floatArrayOf(1f, 0f, 0f)))
        // Rounding to three decimals absorbs the float error of the round trip.
        assertEquals(listOf(1f, 0f, 0f), red.map { Math.round(it * 1000) / 1000f })
        val same = floatArrayOf(0.2f, 0.4f, 0.6f)
        // Key 0 pairs an id with itself, and that transition returns the input array unchanged.
        assertSame(same, (TransitionRules.rules.get(0) as ConvertingTransition).transform(same))
    }

    @Test
    fun combinedModifierFoldsItsElementsInOrder() {
        val (a, b) = listOf("a", "b").map { name -> object : Modifier.Element { override fun toString() = name } }
        val chain = CombinedModifier(a, b)
        assertEquals("[a, b]", chain.toString())
        // foldOut starts from the last element, so "" + b, then + a, yields "ba".
        assertEquals("ba", chain.foldOut("") { element, acc -> acc + element })
        assertTrue(chain.any { it === b })
        assertFalse(chain.all { it === a })
    }

    @Test
    fun interactionMaskTracksActiveDragsPressesAndHovers() = runBlocking {
        val state = InteractionState()
        val collector = EventCollector(MutableObjectList<Any?>(), state)
        val drag = DragInteraction()
        val hover = HoverInteraction()
        val press = PendingMessage()
        flowOf(drag, hover).collect(collector)
        // The flags read 5 while the drag and the hover are active, and 6 after ending the drag
        // and starting the press. Releasing the press and cancelling the hover clears every flag.
        assertEquals(5, state.flags.value)
        flowOf(DragInteractionEnd(drag), press).collect(collector)
        assertEquals(6, state.flags.value)
        flowOf(PendingMessageWrapper(press), HoverInteractionCancel(hover)).collect(collector)
        assertEquals(0, state.flags.value)
    }

    @Test
    fun gestureBlockRerunsAfterEachGestureUntilItsJobEnds() = runBlocking {
        val job = Job()
        var gestureEnds = 0
        val scope = object : ContextHolder {
            override suspend fun awaitGestureEnd(pass: PointerEventPass) { gestureEnds++ }
        }
        var runs = 0
        // The block runs, then the loop waits for the gesture to end, repeating until the job is
        // cancelled.
        guardedBlock(job, scope) {
            runs++
            if (runs == 2) throw java.util.concurrent.CancellationException("gesture cancelled")
            if (runs == 3) job.cancel()
        }
        // The CancellationException thrown on run 2 does not stop the loop, and run 3 cancels the
        // job. Every run, including the failed one, is followed by a wait for the gesture end.
        assertEquals(3, runs)
        assertEquals(3, gestureEnds)
    }

    @Test
    fun minHeapKeepsTheLowestAtTheRootAndIdsPointAtTheirEntries() {
        val heap = IndexedMinHeap()
        // Inserting in descending order makes each new value the smallest so far, so it has to
        // reach the root every time.
        val ids = (40 downTo 1).map { heap.insert(it * 10L) }
        assertEquals(40, heap.size)
        assertEquals(10L, heap.priorities[0])
        assertEquals(40, ids.toSet().size)
        // idToHeap maps each returned id to its entry's current slot, so each id still finds its
        // inserted priority after all the moves.
        ids.forEachIndexed { i, id -> assertEquals((40 - i) * 10L, heap.priorities[heap.idToHeap[id]]) }
    }

    @Test
    fun inputMatrixIsMappedToTheScreenOnlyThroughAttachedCoordinates() {
        var attached = true
        val coordinates = object : NodeCoordinates {
            override fun isAttached() = attached
            override fun localToScreen(matrix: FloatArray) { matrix[12] += 5f }
        }
        val node = object : TextInputNode {
            override val coordinatesState = object : MutableState {
                override fun getValue(): Any = coordinates
                override fun setValue(value: Any?) {}
            }
        }
        val matrix = TransformMatrix(FloatArray(16))
        // While the coordinates are attached, the screen transform adds 5 to the x translation.
        LocalToScreenFunction(node).invoke(matrix)
        attached = false
        LocalToScreenFunction(node).invoke(matrix)
        // Detached, the second call leaves the matrix as it was, so x stays 5 rather than 10.
        assertEquals(5f, matrix.matrix[12], 0f)
    }
}

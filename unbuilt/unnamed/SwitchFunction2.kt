/*
 * Packs several two-argument callbacks into one Function2. kind picks the branch in invoke,
 * target, p1 and p2 hold values captured at construction, and the two invoke arguments supply the
 * per-call input. Each branch casts its values to fixed types, so pairing a kind with the wrong
 * captured values fails with ClassCastException. Branches 1 to 3 render composable content with
 * the composer passed as the first argument and ignore the second. Branch 4 and the default branch
 * update state that Ref holders carry across calls.
 */
package unnamed

import androidx.compose.ui.Modifier
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.SameAsShippingElement
import kotlin.jvm.internal.Ref

// Вспомогательный класс для эмуляции лямбд (замена анонимным функциям)
class SwitchFunction2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?
) : Function2<Any?, Any?, Any?> {

    // Вторичный конструктор; параметр dummy не используется
    constructor(
        key: Any?,
        key2: Any?,
        func: Function<*>,
        dummy: Int,
        kind: Int
    ) : this(kind, key, key2, func)

    /**
     * Inside invoke, the parameters p1 and p2 shadow the fields, so captured values are read as
     * this.p1 and this.p2, and the plain names are the call arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val this_ = target as AddressElement
                val key = p1 as String
                val original = p2 as List<*>
                return AddressElement.a(this_, this.p1 as SameAsShippingElement, this.p2 as Map<*, *>, key, original)
            }
            1 -> {
                val content = target as Function3<*, *, *, *>
                val modifier = this.p1 as Modifier
                val state = this.p2 as Function1<*, *>
                val composer = p1 as UiComposer
                SlotContent.show(content, modifier, state, composer, ComposeUtils.changedFlags(1))
                return Unit
            }
            2 -> {
                val title = target as Composer3
                val modifier = this.p1 as Modifier
                val actions = this.p2 as Composer3
                val composer = p1 as UiComposer
                TitleBar.show(title, modifier, actions, composer, ComposeUtils.changedFlags(391))
                return Unit
            }
            3 -> {
                val modifier = target as Modifier
                val shape = this.p1 as ContentShape
                val content = this.p2 as Composer3
                val composer = p1 as UiComposer
                ComposeUtils.shapedContent(modifier, shape, content, composer, ComposeUtils.changedFlags(385))
                return Unit
            }
            4 -> {
                val this_ = target as ViewportState
                val lastPosition = this.p1 as Ref.LongRef
                val sink = this.p2 as ValueSink
                val change = p1 as InputChange
                val dragAmount = p2 as PackedOffset
                // Takes this_'s current position in root coordinates and compares it with the
                // position stored on the previous call. When the node has moved, offset grows by
                // the difference, so a shift of 15 adds 15 to offset. lastPosition is updated
                // afterwards either way.
                val position = NodeCoordinates.of(this_).toRoot(0L)
                if (!PackedOffset.isEqual(position, lastPosition.element)) {
                    val delta = PackedOffset.minus(position, lastPosition.element)
                    this_.offset = PackedOffset.plus(this_.offset, delta)
                }
                lastPosition.element = position
                StateSetter.update(sink, change, this_.offset)

                // Events are emitted only when events is set, and they carry the packed drag
                // amount rather than the adjusted offset.
                val keylineList = this_.events
                if (keylineList != null) {
                    keylineList.emit(PositionEvent(dragAmount.packedValue))
                }
                return Unit
            }
            else -> {
                val consumed = target as Ref.FloatRef
                val key2 = this.p1 as CompositeKeylineEasing
                val key3 = this.p2 as ElasticBounds

                val float = p1 as Float
                // Any kind other than 0 to 4 lands here. consumed holds the running total of d
                // over calls, so each call dispatches only the part of the argument not yet
                // counted: an argument of 10 after a total of 4 sends 6, before reverseIfNeeded
                // and toOffset.
                val j = key2.toOffset(key2.reverseIfNeeded(float - consumed.element))

                val this_4 = key3.easing
                // The dispatch result is turned back into a Float through key2 and passed through
                // reverseIfNeeded again before it is added to consumed.
                val d = key2.reverseIfNeeded(key2.toFloat(this_4.dispatch(this_4.scope, j, 1)))
                consumed.element += d
                return Unit
            }
        }
    }
}

/*
 * Dispatches a one-argument function on switchId: each branch casts the argument to the type it
 * expects, then formats it, builds a view or object, sets flags on a holder or builder, or reads a
 * navigation destination. The companion holds one shared instance for each id from 0 to 29, so a
 * caller chooses behavior by choosing an instance. An argument of the wrong type makes the
 * branch's cast throw. Branches that only change state return Unit.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.health.platform.client.permission.Permission
import kotlin.jvm.internal.Lambda

class SwitchLambda(
    arity: Int,
    val switchId: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Thirty shared instances, one for each switchId from 0 to 29, all with arity 1, so callers
     * reuse them instead of allocating a new function object.
     */
    companion object {
        @JvmField val instance0 = SwitchLambda(1, 0)
        @JvmField val instance1 = SwitchLambda(1, 1)
        @JvmField val instance2 = SwitchLambda(1, 2)
        @JvmField val instance3 = SwitchLambda(1, 3)
        @JvmField val instance4 = SwitchLambda(1, 4)
        @JvmField val instance5 = SwitchLambda(1, 5)
        @JvmField val instance6 = SwitchLambda(1, 6)
        @JvmField val instance7 = SwitchLambda(1, 7)
        @JvmField val instance8 = SwitchLambda(1, 8)
        @JvmField val instance9 = SwitchLambda(1, 9)
        @JvmField val instance10 = SwitchLambda(1, 10)
        @JvmField val instance11 = SwitchLambda(1, 11)
        @JvmField val instance12 = SwitchLambda(1, 12)
        @JvmField val instance13 = SwitchLambda(1, 13)
        @JvmField val instance14 = SwitchLambda(1, 14)
        @JvmField val instance15 = SwitchLambda(1, 15)
        @JvmField val instance16 = SwitchLambda(1, 16)
        @JvmField val instance17 = SwitchLambda(1, 17)
        @JvmField val instance18 = SwitchLambda(1, 18)
        @JvmField val instance19 = SwitchLambda(1, 19)
        @JvmField val instance20 = SwitchLambda(1, 20)
        @JvmField val instance21 = SwitchLambda(1, 21)
        @JvmField val instance22 = SwitchLambda(1, 22)
        @JvmField val instance23 = SwitchLambda(1, 23)
        @JvmField val instance24 = SwitchLambda(1, 24)
        @JvmField val instance25 = SwitchLambda(1, 25)
        @JvmField val instance26 = SwitchLambda(1, 26)
        @JvmField val instance27 = SwitchLambda(1, 27)
        @JvmField val instance28 = SwitchLambda(1, 28)
        @JvmField val instance29 = SwitchLambda(1, 29)
    }

    override fun invoke(p1: Any?): Any? = when (switchId) {
        // Branches 0, 4, 6 and 11 only cast their argument and return Unit, so their one effect is
        // that an argument of another type makes the cast throw.
        0 -> {
            val uiState = p1 as AppBarState
            Unit
        }
        1 -> {
            (p1 as AppBarState).drawRect(ColorPalette.fill)
            Unit
        }
        // Wraps the string in a Permission: a fresh builder from q.s() is made writable with
        // copyOnWrite, handed with the string to q.q, then built.
        2 -> (p1 as String).let {
            val protoBuilder = androidx.health.platform.client.proto.q.s()
            protoBuilder.copyOnWrite()
            androidx.health.platform.client.proto.q.q(protoBuilder.instance as androidx.health.platform.client.proto.q, it)
            Permission(protoBuilder.build() as androidx.health.platform.client.proto.q)
        }
        3 -> (p1 as Permission).k0.r()
        4 -> {
            val permission = p1 as StyleImageSpec
            Unit
        }
        // Creates a new IndoorSelectorView for the given context on every call.
        5 -> {
            val state = p1 as Context
            IndoorSelectorView(state)
        }
        6 -> {
            val state = p1 as IndoorSelectorSettingsScope
            Unit
        }
        7 -> {
            // Only a null argument is accepted here.
            if (p1 != null) {
                throw ClassCastException()
            }
            Unit
        }
        // Branches 8 and 9 give the same text, so a name "size" with the value 3 gives "size = 3".
        8 -> {
            val data = p1 as PropertyEntry
            "${data.name} = ${data.value}"
        }
        9 -> {
            val data = p1 as PropertyEntry
            "${data.name} = ${data.value}"
        }
        // Builds a logo view that wraps its content, anchored bottom-start, with a 4 dp margin on
        // each side; the drawable is set only when the resource lookup returns one.
        10 -> {
            val context = p1 as Context
            val logoView = MapLogoView(context, null)
            ResourcesCompat.getDrawable(logoView.resources, 2131231344, null)?.let { drawable ->
                logoView.setImageDrawable(drawable)
            }
            val density = logoView.context.resources.displayMetrics.density
            logoView.layoutParams = FrameLayout.LayoutParams(-2, -2)
            logoView.setLogoGravity(Gravity.BOTTOM or Gravity.START)
            // Density turns 4 dp into pixels and the result is truncated: a density of 2.75 gives
            // 11.0, so 11 px.
            val margin = (4 * density).toInt()
            val marginLayoutParams = logoView.layoutParams as FrameLayout.LayoutParams
            marginLayoutParams.setMargins(margin, margin, margin, margin)
            // The start and end margins are set as well, so the same margin holds when relative
            // margins are resolved by layout direction.
            marginLayoutParams.setMarginStart(margin)
            marginLayoutParams.setMarginEnd(margin)
            logoView
        }
        11 -> {
            p1 as LogoSettingsScope
            Unit
        }
        // Does nothing unless the state is valid and its owner is not released; a null callback
        // from the source then releases and clears the pending items, while a non-null one goes
        // through update and is stored as the owner's callback.
        12 -> {
            val obj = p1 as ScopeState
            if (obj.isValid()) {
                val owner = obj.owner
                if (!owner.isReleased) {
                    val function = obj.source.callback()
                    val pendingItems = owner.pendingItems
                    if (function == null) {
                        if (pendingItems != null) {
                            // Walks the occupied slots of the set: each metadata word covers 8 slots,
                            // and a slot byte below 0x80 marks a stored element.
                            val elements = pendingItems.elements
                            val metadata = pendingItems.metadata
                            // lastIndex is the size minus 2, so the last metadata word is never
                            // read, and a set with fewer than two words skips the walk and is only
                            // cleared.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Each word before lastIndex yields 8 slots; at i equal to
                                        // lastIndex, (i - lastIndex).inv() is -1, whose top bit
                                        // gives 1, so count is 7, and that shorter group ends the
                                        // loop.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xFFL) < 128L) {
                                                // The element index is the word index times 8 plus
                                                // the slot position, so slot 3 of word 2 reads
                                                // elements[19].
                                                owner.release(elements[(i shl 3) + j] as TrackedItem)
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                            // The set is cleared after the walk, whether or not any slot was
                            // released.
                            pendingItems.clear()
                        }
                    } else {
                        // update runs before the callback is replaced, so during that call the
                        // owner still holds its previous callback.
                        owner.update(obj, 9223372034707292159L, 0L)
                        owner.callback = function
                    }
                }
            }
            Unit
        }
        13 -> {
            val adapter = p1 as StateHolder2
            adapter.flags().isPending = false
            Unit
        }
        // Branches 14 and 17 copy the current isPending into wasPending; branches 13 and 16 clear
        // isPending, and branches 15 and 18 clear isActive, each pair with the same effect.
        14 -> {
            val holder = p1 as StateHolder2
            holder.flags().wasPending = holder.flags().isPending
            Unit
        }
        15 -> {
            val adapter = p1 as StateHolder2
            adapter.flags().isActive = false
            Unit
        }
        16 -> {
            val adapter = p1 as StateHolder2
            adapter.flags().isPending = false
            Unit
        }
        17 -> {
            val holder = p1 as StateHolder2
            holder.flags().wasPending = holder.flags().isPending
            Unit
        }
        18 -> {
            val adapter = p1 as StateHolder2
            adapter.flags().isActive = false
            Unit
        }
        19 -> {
            val entry = p1 as Map.Entry<*, *>
            // Byte arrays are printed element by element, so bytes 1 and 2 give "1, 2" instead of
            // the array's identity string; other values use toString, and a null value prints
            // "null". The line starts with two spaces, and the key must be a PropertyKey.
            val value = entry.value
            val valueStr = if (value is ByteArray) value.joinToString(", ") else entry.value.toString()
            "  ${(entry.key as PropertyKey).name} = $valueStr"
        }
        20 -> {
            // Unwraps one level: a ContextWrapper gives its base context, and any other Context
            // gives null.
            val context = p1 as Context
            (context as? ContextWrapper)?.baseContext
        }
        21 -> {
            val generatedStarts = p1 as NavOptionsBuilder
            generatedStarts.restoreState = true
            Unit
        }
        // Branches 22 and 23 return the parent graph only when this destination is that graph's
        // start destination: id 5 with a parent whose start id is 5 gives the parent, while a
        // start id of 7 or no parent gives null.
        22 -> {
            val navDestination = p1 as NavDestination
            val navGraph = navDestination.parent
            if (navGraph != null && navGraph.startDestinationId == navDestination.id) navDestination.parent
            else null
        }
        23 -> {
            val navDestination = p1 as NavDestination
            val navGraph = navDestination.parent
            if (navGraph != null && navGraph.startDestinationId == navDestination.id) navDestination.parent
            else null
        }
        24 -> {
            p1 as AnimBuilder
            p1.enter = 0
            p1.exit = 0
            Unit
        }
        25 -> {
            val generatedStarts = p1 as PopUpToBuilder
            generatedStarts.saveState = true
            Unit
        }
        26 -> {
            val navDestination = p1 as NavDestination
            navDestination.parent
        }
        // Only a NavGraph looks up its start destination by id through findNode; any other
        // destination gives null.
        27 -> {
            val navDestination = p1 as NavDestination
            if (navDestination is NavGraph) navDestination.findNode(navDestination.startDestinationId, true)
            else null
        }
        28 -> {
            val state = p1 as NavState
            state.payload
        }
        else -> {
            // Reached by switchId 29 and by any id outside 0 to 28.
            val generatedStarts = p1 as NavOptionsBuilder
            generatedStarts.launchSingleTop = true
            Unit
        }
    }
}

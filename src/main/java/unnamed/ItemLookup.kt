package unnamed

import android.view.View

/** Finds a view by its id, or null when none has it. */
fun interface ItemLookup {
    fun find(id: Int): View?
}

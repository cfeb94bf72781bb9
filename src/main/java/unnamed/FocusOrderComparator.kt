package unnamed

import android.view.View

/**
 * Orders focusables so that each chain of user-set next-focus links stays together, head first,
 * at the place of its head; views outside chains keep their order.
 */
class FocusOrderComparator(private val nextFocus: (View, View) -> View?) : Comparator<View> {
    val nextFocusLinks = HashMap<View, View>()
    val linkedViews = HashSet<View>()
    val chainHeads = HashMap<View, View>()
    val originalOrder = HashMap<View, Int>()

    fun setFocusables(focusables: List<View>, root: View) {
        focusables.forEachIndexed { index, view -> originalOrder[view] = index }
        for (view in focusables.asReversed()) {
            val next = nextFocus(root, view)
            if (next != null && originalOrder.containsKey(next)) {
                nextFocusLinks[view] = next
                linkedViews.add(next)
            }
        }
        for (view in focusables.asReversed()) {
            if (nextFocusLinks[view] != null && view !in linkedViews) setHeadOfChain(view)
        }
    }

    private fun setHeadOfChain(chainHead: View) {
        var head = chainHead
        var view: View? = head
        while (view != null) {
            val otherHead = chainHeads[view]
            if (otherHead != null) {
                if (otherHead === head) return
                // Two chains join here: keep the head chosen first and walk this chain again under it.
                view = head
                head = otherHead
            }
            chainHeads[view] = head
            view = nextFocusLinks[view]
        }
    }

    override fun compare(a: View, b: View): Int {
        if (a === b) return 0
        val firstHead = chainHeads[a]
        val secondHead = chainHeads[b]
        if (firstHead != null && firstHead === secondHead) {
            return when {
                a === firstHead -> -1
                b === firstHead -> 1
                nextFocusLinks[a] != null -> -1
                else -> 1
            }
        }
        if (firstHead == null && secondHead == null) return 0
        return if (originalOrder[firstHead ?: a]!! < originalOrder[secondHead ?: b]!!) -1 else 1
    }
}

/*
 * Gives a LazyListScrollNode two list operations behind one Function1, chosen by kind. Both
 * operations fetch the item list afresh through the node's itemProvider on every call, so they see
 * the current contents. The lookup scans keys from index 0 upward. The scroll checks the index
 * against the current count, then launches a LinkedQueueNode task in the node's coroutine scope.
 */
package unnamed

/**
 * Kind 0 returns the index of the item whose key equals the argument, or -1; any other kind
 * scrolls to the given index.
 */
class LazyScrollFunction : Function1<Any?, Any?> {

    val owner: LazyListScrollNode
    val kind: Int

    constructor(o: LazyListScrollNode, kind: Int) {
        this.owner = o
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val list = this.owner.itemProvider.invoke() as ItemList
                val c = list.getItemCount()
                var i = 0
                while (i < c) {
                    // Keys are compared with ==, so the first position wins when keys repeat; an
                    // empty list returns -1 at once.
                    if (list.getKey(i) == p1) {
                        return i
                    }
                    i++
                }
                return -1
            }
            else -> {
                val intValue = p1 as Int
                val scrollTarget = this.owner

                val itemCount = scrollTarget.itemProvider.invoke() as ItemList
                // The valid range is 0 up to count minus one; with 5 items, index 5 is already
                // outside the range.
                if (intValue < 0 || intValue >= itemCount.getItemCount()) {
                    Preconditions.fail(
                        StringBuilders.withInt(
                            intValue,
                            "Can't scroll to index ",
                            ", it is out of bounds [0, ",
                        )
                            .append(itemCount.getItemCount())
                            .append(')')
                            .toString()
                    )
                }
                CoroutineLauncher.launch(
                    scrollTarget.getCoroutineScope(),
                    null,
                    LinkedQueueNode(scrollTarget, intValue, null),
                    3,
                )
                // Returns true as soon as the launch call returns.
                return true
            }
        }
    }
}

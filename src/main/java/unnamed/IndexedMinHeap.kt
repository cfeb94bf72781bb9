package unnamed

/**
 * A min-heap whose entries keep stable ids. priorities and heapToId are indexed by heap position,
 * and idToHeap is indexed by id.
 */
class IndexedMinHeap {
    var priorities = LongArray(16)

    // Heap array: stores entry ids (indices into idToHeap)
    var heapToId = IntArray(16)

    // Reverse mapping: entry id -> heap index; free ids hold the next free id
    var idToHeap = IntArray(16) { it + 1 }

    // Free list for entry ids
    private var freeHead: Int = 0

    // Number of entries in the heap
    public var size: Int = 0

    /** Insert a value into the heap, return an ID entry. */
    public fun insert(value: Long): Int {
        // Resize arrays if needed
        if (size + 1 > priorities.size) {
            val newCapacity = priorities.size * 2
            priorities = priorities.copyInto(LongArray(newCapacity))
            heapToId = heapToId.copyInto(IntArray(newCapacity))
        }

        val i = size++

        // Resize ID pool if needed
        if (freeHead >= idToHeap.size) {
            val newCapacity = idToHeap.size * 2
            val newArr = IntArray(newCapacity)
            // Every slot links to the next id, and copyInto then restores the old prefix. For
            // example, old size 4 gives [old0..old3, 5, 6, 7, 8], so freeHead 4 is followed by 5.
            for (j in 0 until newCapacity) {
                newArr[j] = j + 1
            }
            idToHeap = idToHeap.copyInto(newArr)
        }

        // Allocate ID from pool
        val entryId = freeHead
        freeHead = idToHeap[entryId]

        priorities[i] = value
        heapToId[i] = entryId
        idToHeap[entryId] = i

        // Bubble up
        var index = i
        while (index > 0) {
            // The parent of a zero-based index: 5 maps to 2, and both 1 and 2 map to 0.
            val parent = ((index + 1) ushr 1) - 1
            // Equal priorities stop the climb, so a tied new entry stays below older ones.
            if (priorities[parent] <= value) break
            swap(parent, index)
            index = parent
        }

        return entryId
    }

    private fun swap(a: Int, b: Int) {
        val p = priorities
        val h = heapToId
        val hi = idToHeap

        val tp = p[a]; p[a] = p[b]; p[b] = tp
        val th = h[a]; h[a] = h[b]; h[b] = th
        // After heapToId is swapped, both ids' reverse entries must point at their new positions,
        // or later lookups by id go wrong.
        hi[h[a]] = a // now swapped
        hi[h[b]] = b // now swapped
    }
}

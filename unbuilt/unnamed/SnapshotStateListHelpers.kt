/*
 * Helpers for a snapshot-backed list that update it optimistically. mutateList reads the record's
 * size and values under a lock, lets the function edit a builder outside the lock, and commits
 * only if the record's size counter still matches. When the counter no longer matches, the loop
 * retries from the top. The size field therefore acts as a version counter: each commit adds one
 * to it, and the structural flag also bumps modCount.
 */
package unnamed

object SnapshotStateListHelpers {

    @JvmField
    val lock = Any()

    @JvmStatic
    fun checkIndex(i: Int, size: Int) {
        // Accepts indexes from 0 through size-1. For example, i = 3 with size = 3 throws, and a
        // size of 0 rejects every index.
        if (i !in 0..size - 1) {
            throw IndexOutOfBoundsException("index ($i) is out of bound of [0, $size)")
        }
    }

    @JvmStatic
    fun commitIfUnchanged(
        record: StateListRecord,
        expectedSize: Int,
        newList: PersistentList<Any?>,
        structural: Boolean
    ): Boolean {
        return synchronized(lock) {
            val size: Int = record.size
            // When another commit has moved size past expectedSize, nothing is written and false
            // tells the caller to retry.
            if (size == expectedSize) {
                record.values = newList
                if (structural) {
                    record.modCount++
                }
                record.size = size + 1
                true
            } else {
                false
            }
        }
    }

    @JvmStatic
    fun mutateList(
        list: SnapshotStateList,
        function: Function1<Any?, Any?>
    ): Boolean {
        while (true) {
            var expectedSize: Int
            var current: PersistentList<Any?>?
            synchronized(lock) {
                val record = Snapshot.withCurrent(list.firstRecord as StateListRecord) as StateListRecord
                expectedSize = record.size
                current = record.values
            }
            // The builder's edits are made outside any lock, so the function may run more than
            // once if commits collide.
            val values = current!!
            val builder = values.builder()
            val result = function.invoke(builder)
            val updated = builder.build()
            // When the function leaves the list unchanged, no snapshot write happens and its
            // result is returned directly.
            if (updated != values) {
                val record = list.firstRecord as StateListRecord
                var snapshot: SnapshotInstance
                var committed: Boolean
                synchronized(Snapshot.lock) {
                    snapshot = Snapshot.takeNested()
                    committed = commitIfUnchanged(
                        Snapshot.writable(record, list, snapshot) as StateListRecord,
                        expectedSize,
                        updated,
                        true
                    )
                }
                // The write notification is sent whether or not the commit succeeded.
                Snapshot.notifyWrite(snapshot, list)
                // Another writer got in first; retry against the new record
                if (!committed) continue
            }
            // The function must return a Boolean, or this cast throws.
            return result as Boolean
        }
    }

    @JvmStatic
    fun readable(list: SnapshotStateList): StateListRecord {
        val record = list.firstRecord as StateListRecord
        return Snapshot.readable(record, list) as StateListRecord
    }

    @JvmStatic
    fun currentSize(list: SnapshotStateList): Int {
        val record = list.firstRecord as StateListRecord
        return (Snapshot.withCurrent(record) as StateListRecord).modCount
    }
}

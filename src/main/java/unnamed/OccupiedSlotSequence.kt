@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Lazily yields an entry for every occupied slot of the backing map. */
fun MapEntries.occupiedSlotSequence(): Sequence<KeyValueEntry> = sequence {
    val metadata = map.metadata
    // With fewer than two metadata words nothing is scanned.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@sequence
    }
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skip groups in which no slot is occupied
        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Each word holds 8 slots, but the word at lastIndex holds 7. There (i -
            // lastIndex).inv() is -1, whose top bit shifts down to 1.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // A byte below 128 marks an occupied slot.
                if ((slot and 0xffL) < 128L) {
                    // For example, word 2, byte 3 gives index 19.
                    val index = (i shl 3) + j
                    yield(KeyValueEntry(map.keys[index], map.values[index]))
                }
                slot = slot shr 8
            }
            // Only the word at lastIndex has fewer than 8 slots, so the scan ends after it.
            if (slotCount != 8) {
                return@sequence
            }
        }
    }
}

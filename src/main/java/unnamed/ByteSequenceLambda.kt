/*
 * Builds a sequence body that scans a hash set's metadata words, each holding eight one-byte slot
 * controls, and yields the element of every occupied slot. It stores the slot's index in the
 * iterator just before each yield.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.sequences.SequenceScope

fun ByteSequenceLambda(
    source: ElementsView,
    iterator: IndexedIterator,
): suspend SequenceScope<Any?>.() -> Unit = scan@{
  val set = source.backingSet
  val metadata: LongArray = set.metadata
  val lastIndex: Int = metadata.size - 2
  if (lastIndex < 0) {
    return@scan
  }

  var group: Int = 0

  while (true) {
    var slots: Long = metadata[group]
    // Each byte is a slot's control byte; values below 128 mark occupied slots
    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
      // Every group gets eight slots except the last, which gets seven. With lastIndex 3, group 2
      // gives 8 and group 3 gives 7.
      val count: Int = 8 - ((group - lastIndex).inv() ushr 31)

      for (slot in 0 until count) {
        if ((slots and 255L) < 128L) {
          val index = (group shl 3) + slot
          iterator.currentIndex = index
          yield(set.elements[index])
        }
        slots = slots shr 8
      }

      if (count != 8) {
        return@scan
      }
    }
    if (group == lastIndex) {
      return@scan
    }
    group++
  }
}

package unnamed

import androidx.collection.ScatterMap

/** The entries of a ScatterMap as a read-only Java set; iteration walks the map's occupied slots. */
class MapEntries(@JvmField val map: ScatterMap<Any?, Any?>) : AbstractSet<Map.Entry<Any?, Any?>>() {
    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Map.Entry<Any?, Any?>> = occupiedSlotSequence().iterator()
}

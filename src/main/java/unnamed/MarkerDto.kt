/*
 * Pairs a marker id with its options and gives the pair value semantics. equals compares the two
 * fields through MessagesPigeonUtils.deepEquals, and hashCode hashes the same two-element list.
 */
package unnamed

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils

import kotlin.collections.listOf

class MarkerDto(
    val markerId: String,
    val options: MarkerOptions
) {
    override fun equals(other: Any?): Boolean {
        if (other !is MarkerDto) return false
        return if (this === other) true
        else MessagesPigeonUtils.deepEquals(listOf(markerId, options), listOf(other.markerId, other.options))
    }

    override fun hashCode(): Int {
         return listOf(markerId, options).hashCode()
    }

    override fun toString(): String {
        return "MarkerDto(markerId=$markerId, options=$options)"
    }
}

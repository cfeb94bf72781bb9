/*
 * Holds one string key; equality and hashing come from that string.
 */
package unnamed

data class OpaqueKey(
    @JvmField val key: String
)

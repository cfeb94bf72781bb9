/*
 * Compares and hashes pigeon values by content, recursing into nested arrays, lists and maps.
 */
package io.flutter.plugins.inapppurchase

/** Equality and hashing of pigeon values by content: arrays, lists and maps are compared element by element. */
object MessagesPigeonUtils {
  fun deepEquals(a: Any?, b: Any?): Boolean {
    // Primitive arrays use contentEquals because == on arrays compares identity; arrays of
    // different element types fall through to == and differ.
    if (a is ByteArray && b is ByteArray) return a.contentEquals(b)
    if (a is IntArray && b is IntArray) return a.contentEquals(b)
    if (a is LongArray && b is LongArray) return a.contentEquals(b)
    if (a is DoubleArray && b is DoubleArray) return a.contentEquals(b)
    if (a is Array<*> && b is Array<*>) return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    if (a is List<*> && b is List<*>) return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    if (a is Map<*, *> && b is Map<*, *>) {
      // Equal sizes and every key of a present in b with a deep-equal value means a match; keys
      // are looked up by their own equals.
      return a.size == b.size && a.all { (key, value) -> b.containsKey(key) && deepEquals(value, b[key]) }
    }
    return a == b
  }

  /**
   * Map entries are summed so their order does not change the hash; null hashes to 0.
   */
  fun deepHash(value: Any?): Int = when (value) {
    is ByteArray -> value.contentHashCode()
    is IntArray -> value.contentHashCode()
    is LongArray -> value.contentHashCode()
    is DoubleArray -> value.contentHashCode()
    is Array<*> -> value.fold(1) { hash, element -> 31 * hash + deepHash(element) }
    is List<*> -> value.fold(1) { hash, element -> 31 * hash + deepHash(element) }
    is Map<*, *> -> value.entries.sumOf { (key, element) -> deepHash(key) xor deepHash(element) }
    else -> value?.hashCode() ?: 0
  }
}

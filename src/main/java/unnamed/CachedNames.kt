package unnamed

/** A descriptor that keeps the set of its element names. */
interface CachedNames {
    val serialNames: Set<String>
}

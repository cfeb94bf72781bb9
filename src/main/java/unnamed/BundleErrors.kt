package unnamed

object BundleErrors {
    /** Fails the decoding of a value whose key is absent from the bundle. */
    fun missingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}

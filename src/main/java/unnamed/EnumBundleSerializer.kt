package unnamed

/** Reads the java.io.Serializable stored under the decoder's current key. */
object EnumBundleSerializer {
    @Suppress("DEPRECATION")
    fun decode(decoder: BundleDecoder): java.io.Serializable =
        decoder.source.getSerializable(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}

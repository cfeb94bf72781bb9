package unnamed

/** Reads the CharSequence list stored under the decoder's current key. */
object StringBundleDeserializer {
    @Suppress("DEPRECATION")
    fun deserialize(decoder: BundleDecoder): ArrayList<CharSequence> =
        decoder.source.getCharSequenceArrayList(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}

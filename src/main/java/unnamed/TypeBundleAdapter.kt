package unnamed

/** Reads the CharSequence array stored under the decoder's current key. */
object TypeBundleAdapter {
    @Suppress("DEPRECATION")
    fun decode(decoder: BundleDecoder): Array<CharSequence> =
        decoder.source.getCharSequenceArray(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}

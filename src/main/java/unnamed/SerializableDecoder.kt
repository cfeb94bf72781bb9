package unnamed

/** Reads the IBinder stored under the decoder's current key. */
object SerializableDecoder {
    @Suppress("DEPRECATION")
    fun decode(decoder: BundleDecoder): android.os.IBinder =
        decoder.source.getBinder(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}

package unnamed

object BundleErrors {
    /** Fails the decoding of a value whose key is absent from the bundle. */
    fun missingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")

    /** Says that a value of [serialName] can be written only by a bundle encoder, not by [encoder]. */
    fun unexpectedEncoderMessage(encoder: Encoder, serialName: String): String =
        "Cannot serialize '$serialName' with ${encoder::class.java.name}: only a bundle encoder can write it."

    /** Says that a value of [serialName] can be read only by a bundle decoder, not by [decoder]. */
    fun unexpectedDecoderMessage(serialName: String, decoder: Decoder): String =
        "Cannot deserialize '$serialName' with ${decoder::class.java.name}: only a bundle decoder can read it."
}

package unnamed

/** Payload bytes with the encoding they are in. */
class EncodedPayload(@JvmField val encoding: PayloadEncoding, @JvmField val bytes: ByteArray)

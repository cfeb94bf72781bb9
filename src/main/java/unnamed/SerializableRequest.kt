package unnamed

/** A request that is sent as bytes. */
interface SerializableRequest {
  fun serialize(): ByteArray
}

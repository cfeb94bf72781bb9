package unnamed

/** Decodes the payload of a "data:" URI into data, and closes that data. */
interface DataUriDecoder {
    fun decode(uri: String): Any

    fun close(data: Any)

    fun getDataClass(): Class<*>
}

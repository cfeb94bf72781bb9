package unnamed

/** Turns loaded bytes into the data type that the decoders read, such as an InputStream. */
interface ByteArrayConverter {
    fun convert(data: ByteArray): Any

    fun getDataClass(): Class<*>
}

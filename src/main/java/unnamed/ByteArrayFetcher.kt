/*
 * Serves bytes already in memory: bind converts them at once and hands the result to the callback,
 * and the target class comes from the same converter.
 */
package unnamed

/** Hands on bytes already in memory, converted. */
class ByteArrayFetcher(
    @JvmField val data: ByteArray,
    @JvmField val converter: ByteArrayConverter,
    @JvmField val kind: Int,
) : TaskHandler {
    override fun bind(pipeline: LoadPriority, config: FetchCallback) = config.onDataReady(converter.convert(data))

    override fun getTargetClass(): Class<*> = converter.getDataClass()

    override fun cleanup() {}

    override fun cancel() {}

    override fun getConfig() = DataSource.LOCAL
}

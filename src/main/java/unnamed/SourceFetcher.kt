/*
 * Opens data from source through helper when bound, and passes the result to config.onDataReady or
 * any exception to config.onLoadFailed. A cast that does not match kind is caught and reported the
 * same way. The opened value stays in data until cleanup closes it through the same helper.
 */
package unnamed

import java.io.File

/** Opens local data: kind 0 decodes a data URI, kind 1 opens a file; cleanup closes it. */
class SourceFetcher(@JvmField val kind: Int, @JvmField val source: Any, @JvmField val helper: Any) : TaskHandler {
    private var data: Any? = null

    override fun bind(pipeline: LoadPriority, config: FetchCallback) {
        try {
            val opened = if (kind == 0) (helper as DataUriDecoder).decode(source as String) else (helper as FileOpener).open(source as File)
            data = opened
            config.onDataReady(opened)
        } catch (e: Exception) {
            config.onLoadFailed(e)
        }
    }

    override fun getTargetClass(): Class<*> = if (kind == 0) (helper as DataUriDecoder).getDataClass() else (helper as FileOpener).getDataClass()

    override fun cleanup() {
        val opened = data ?: return
        // Clearing data before the close makes a second cleanup return early.
        data = null
        if (kind == 0) (helper as DataUriDecoder).close(opened) else (helper as FileOpener).close(opened)
    }

    override fun cancel() {}

    override fun getConfig() = DataSource.LOCAL
}

package unnamed

/** Turns a model, such as a file or a URL, into the key and the fetcher of its data. */
interface ModelLoaderContract {
    fun handles(model: Any): Boolean

    fun buildLoadData(model: Any, width: Int, height: Int, options: TranscodeOptions): LoadDataResult
}

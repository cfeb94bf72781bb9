package unnamed

/** Receives what a data fetcher loads, or why it could not. */
interface FetchCallback {
    fun onDataReady(data: Any?)

    fun onLoadFailed(e: Exception)
}

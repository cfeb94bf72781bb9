package unnamed

/** Receives what a data fetcher loads. */
interface FetchCallback

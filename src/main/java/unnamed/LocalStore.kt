package unnamed

/** The local store of events waiting for upload. */
interface LocalStore

package unnamed

/** What a request was made for. */
interface RequestOwner

package unnamed

/** What an address-sheet event reports: a submitted address or an error. */
enum class EventKind { SUBMITTED, ERROR }

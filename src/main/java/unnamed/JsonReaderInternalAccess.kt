package unnamed

/** Marks the adapters that may reach into JsonReader's parser state (the map adapter). */
object JsonReaderInternalAccess

package unnamed

/**
 * The adapter that reads and writes a plain class field by field. A runtime type that has one is
 * still written with the declared type's more specific adapter.
 */
abstract class PlaceholderAdapter : JsonAdapter()

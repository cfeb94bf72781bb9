package unnamed

/** Loads the image with an id, or gives null when it has none. */
fun interface Loader {
    suspend fun load(id: String): Any?
}

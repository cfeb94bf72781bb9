package unnamed

/** Gives the id to load for an asked id: none when it is missing or blank. */
object ImageFallback {
    fun resolve(id: String?): String? = id?.takeIf { it.isNotBlank() }
}

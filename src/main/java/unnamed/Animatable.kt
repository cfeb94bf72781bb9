package unnamed

/** What takes the loaded images, each under its id. */
fun interface Animatable {
    fun addImage(id: String, image: Any)
}

/** Loads [id] with [primaryLoader], else with [fallbackLoader], and hands the image to [mapper]; nothing when both fail. */
suspend fun loadImage(id: String, mapper: Animatable, primaryLoader: Loader, fallbackLoader: Loader) {
    val image = primaryLoader.load(id) ?: fallbackLoader.load(id) ?: return
    mapper.addImage(id, image)
}

/*
 * Launches one loadImage coroutine per value taken from imageSource, sharing the mapper and both
 * loaders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StyleImageCollector(
    private val imageSource: ImageSource,
    private val mapper: Animatable,
    private val primaryLoader: Loader,
    private val fallbackLoader: Loader,
) {
    context(CoroutineScope)
    public suspend fun collect(): Unit {
        for (info in imageSource) {
            // Falls back to the received value when current() yields nothing
            val nonResolveImage = ImageFallback.resolve(imageSource.current()) ?: info
            // Launch returns at once, so the loop keeps taking values while earlier loads still
            // run in the caller's scope.
            launch {
                loadImage(nonResolveImage, mapper, primaryLoader, fallbackLoader)
            }
        }
    }
}

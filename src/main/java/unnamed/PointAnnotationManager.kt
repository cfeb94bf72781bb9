/*
 * Turns options into point annotations and passes each to the inherited add; each instance takes
 * its id from a shared counter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Point annotation manager: icons placed at map points. */
class PointAnnotationManager(pluginConfig: PluginConfig?) : AnnotationManager<PointAnnotation>(
    pluginConfig = pluginConfig,
    id = idCounter.incrementAndGet(),
    sourceIdPrefix = "pointAnnotation",
    type = AnnotationType.PointAnnotation,
) {
    private companion object {
        /**
         * Atomic and starting at 0, so the first manager gets id 1.
         */
        private val idCounter = AtomicLong(0)
    }

    override val typeName: String
        get() = "PointAnnotation"

    override val features = ArrayList<PointAnnotation>()

    /**
     * An unset point throws NullPointerException, and nothing is added.
     */
    fun create(options: PointAnnotationOptions): PointAnnotation =
        add(PointAnnotation(options.point!!, options.iconImage, options.iconAnchor))
}

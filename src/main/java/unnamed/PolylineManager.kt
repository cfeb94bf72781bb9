/*
 * Turns options into polyline annotations and passes each to the inherited add; each instance
 * takes its id from a shared counter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Polyline annotation manager: lines through map points. */
class PolylineManager(pluginConfig: PluginConfig?) : AnnotationManager<PolylineAnnotation>(
    pluginConfig = pluginConfig,
    id = idCounter.incrementAndGet(),
    sourceIdPrefix = "polylineAnnotation",
    type = AnnotationType.PolylineAnnotation,
) {
    private companion object {
        /**
         * Atomic and starting at 0, so the first manager gets id 1.
         */
        private val idCounter = AtomicLong(0)
    }

    override val typeName: String
        get() = "PolylineAnnotation"

    override val features = ArrayList<PolylineAnnotation>()

    /**
     * An unset geometry throws NullPointerException, and nothing is added.
     */
    fun create(options: PolylineAnnotationOptions): PolylineAnnotation =
        add(PolylineAnnotation(options.geometry!!, options.lineColor, options.lineWidth))
}

package unnamed

import com.mapbox.maps.MapSurface
import java.util.WeakHashMap

/** The annotation plug-in of one map surface: creates its annotation managers and keeps them. */
class AnnotationPlugin {
    val managers = ArrayList<AnnotationManager<*>>()

    fun createAnnotationManager(type: AnnotationType, config: PluginConfig?): AnnotationManager<*> {
        val manager = when (type) {
            AnnotationType.PointAnnotation -> PointAnnotationManager(config)
            AnnotationType.PolylineAnnotation -> PolylineManager(config)
        }
        managers.add(manager)
        return manager
    }
}

private val annotationPlugins = WeakHashMap<MapSurface, AnnotationPlugin>()

/** The surface's annotation plug-in, created on first use. */
fun MapSurface.annotationPlugin(): AnnotationPlugin =
    synchronized(annotationPlugins) { annotationPlugins.getOrPut(this) { AnnotationPlugin() } }

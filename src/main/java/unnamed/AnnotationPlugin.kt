package unnamed

import com.mapbox.maps.MapSurface
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import java.util.WeakHashMap

/** The annotation plug-in of one map surface: creates its annotation managers and keeps them. */
class AnnotationPlugin : ComponentLifecycle {
    val managers = ArrayList<AnnotationManager<*>>()
    /** Handed in when the plug-in is added to a map; the circle managers need it. */
    var delegateProvider: DelegateProvider? = null

    override fun handleEvent(lifecycleEvent: DelegateProvider) {
        delegateProvider = lifecycleEvent
    }

    override fun initialize() {}

    override fun cleanup() {
        managers.clear()
    }

    fun createAnnotationManager(type: AnnotationType, config: PluginConfig?): AnnotationManager<*> {
        val manager = when (type) {
            AnnotationType.PointAnnotation -> PointAnnotationManager(config)
            AnnotationType.PolylineAnnotation -> PolylineManager(config)
            AnnotationType.Circle -> CircleAnnotationManager(
                delegateProvider ?: throw InvalidPluginConfigurationException("The annotation plug-in is not added to a map"),
                config ?: PluginConfig(),
            )
        }
        managers.add(manager)
        return manager
    }
}

private val annotationPlugins = WeakHashMap<MapSurface, AnnotationPlugin>()

/** The surface's annotation plug-in, created on first use. */
fun MapSurface.annotationPlugin(): AnnotationPlugin =
    synchronized(annotationPlugins) { annotationPlugins.getOrPut(this) { AnnotationPlugin() } }

/*
 * Manages circle annotations on a map by extending the generic AnnotationManager with
 * circle-specific setup. Each instance takes a fresh numeric id from a process-wide atomic counter
 * and uses the "circleAnnotation" source prefix. It keeps its annotations in two lists exposed
 * through features and addedFeatures, and seeds propertyDefaults with false for ten circle keys.
 * When updateProperty receives one of those keys, it maps the hyphenated key to its camelCase name
 * and pushes the resolved value onto both the new and the previous layer binding; any other key is
 * ignored.
 */
package unnamed

import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import java.util.concurrent.atomic.AtomicLong

/**
 * Circle annotation manager for [CircleAnnotation].
 */
class CircleAnnotationManager @Throws(InvalidPluginConfigurationException::class) internal constructor(
    delegateProvider: DelegateProvider,
    pluginConfig: PluginConfig
) : AnnotationManager<CircleAnnotation>(
    delegateProvider = delegateProvider,
    pluginConfig = pluginConfig,
    id = idCounter.incrementAndGet(),
    sourceIdPrefix = "circleAnnotation",
    type = AnnotationType.Circle
), AnnotationSource<CircleAnnotation> {
    /**
     * Shared by every manager instance; calling incrementAndGet in the constructor call makes ids
     * start at 1 and stay distinct even when managers are built on several threads.
     */
    internal companion object {
        private val idCounter: AtomicLong = AtomicLong(0)
    }

    /**
     * Backing lists for features and addedFeatures; the getters return these same instances rather
     * than copies, so callers that modify them change the manager's state directly.
     */
    private val featureList = ArrayList<CircleAnnotation>()
    private val addedFeatureList = ArrayList<CircleAnnotation>()
    /**
     * Constant name reported for this manager's annotations, the same for every instance whatever
     * its id.
     */
    override val typeName: String
        get() = "CircleAnnotation"

    /**
     * Sets each of the ten circle keys to false in the inherited propertyDefaults map; the key set
     * matches the branches of updateProperty one for one.
     */
    init {
        propertyDefaults["circle-sort-key"] = false
        propertyDefaults["circle-blur"] = false
        propertyDefaults["circle-color"] = false
        propertyDefaults["circle-opacity"] = false
        propertyDefaults["circle-radius"] = false
        propertyDefaults["circle-stroke-color"] = false
        propertyDefaults["circle-stroke-opacity"] = false
        propertyDefaults["circle-stroke-width"] = false
        propertyDefaults["circle-color-use-theme"] = false
        propertyDefaults["circle-stroke-color-use-theme"] = false
    }

    override val addedFeatures: ArrayList<CircleAnnotation>
        get() = addedFeatureList
    override val features: ArrayList<CircleAnnotation>
        get() = featureList

    /**
     * Applies one property to both layer bindings. For a key such as circle-radius it resolves the
     * value under the name circleRadius against newBinding and calls setProperty, then repeats the
     * same steps with previousBinding.
     */
    override fun updateProperty(property: String) {
        // Each branch casts the bindings to CircleLayerBinding, so a binding of any other type
        // throws ClassCastException. Keys outside the ten listed fall to the empty else branch and
        // change nothing.
        when (property) {
            "circle-sort-key" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleSortKey"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleSortKey"), it)
                }
            }
            "circle-blur" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleBlur"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleBlur"), it)
                }
            }
            "circle-color" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleColor"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleColor"), it)
                }
            }
            "circle-opacity" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleOpacity"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleOpacity"), it)
                }
            }
            "circle-radius" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleRadius"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleRadius"), it)
                }
            }
            "circle-stroke-color" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeColor"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeColor"), it)
                }
            }
            "circle-stroke-opacity" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeOpacity"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeOpacity"), it)
                }
            }
            "circle-stroke-width" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeWidth"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeWidth"), it)
                }
            }
            "circle-color-use-theme" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleColorUseTheme"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleColorUseTheme"), it)
                }
            }
            "circle-stroke-color-use-theme" -> {
                (newBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeColorUseTheme"), it)
                }
                (previousBinding as CircleLayerBinding).let {
                    setProperty(property, resolveProperty(property, it, "circleStrokeColorUseTheme"), it)
                }
            }
            else -> {
            }
        }
    }
}

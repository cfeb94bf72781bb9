package unnamed

/**
 * Base of the annotation managers: keeps the annotations that the map shows, in the order they
 * were created.
 */
abstract class AnnotationManager<T>(
    val pluginConfig: PluginConfig?,
    val id: Long,
    val sourceIdPrefix: String,
    val type: AnnotationType,
    val delegateProvider: DelegateProvider? = null,
) {
    abstract val typeName: String

    /** Per layer property: whether an annotation carries its own value, so the layer reads it per feature. */
    val propertyDefaults = HashMap<String, Boolean>()
    /** The layer of the annotations and the layer of those being dragged (circle managers). */
    val newBinding: CircleLayerBinding? = if (type == AnnotationType.Circle) CircleLayerBinding() else null
    val previousBinding: CircleLayerBinding? = if (type == AnnotationType.Circle) CircleLayerBinding() else null
    private var nextFeatureId = 0L

    /** The annotations on the map. */
    abstract val features: ArrayList<T>

    protected fun add(annotation: T): T {
        features.add(annotation)
        return annotation
    }

    /** Shows the annotation's changed fields; an annotation of another manager is ignored. */
    fun update(annotation: T) {
        val index = features.indexOf(annotation)
        if (index >= 0) {
            features[index] = annotation
            useProperties(annotation)
        }
    }

    /** Builds the annotation from [option] and shows it; the properties it sets become data-driven. */
    fun create(option: AnnotationBuilder): T {
        @Suppress("UNCHECKED_CAST")
        val annotation = option.build("${sourceIdPrefix}_${id}_${nextFeatureId++}", this) as T
        useProperties(annotation)
        return add(annotation)
    }

    private fun useProperties(annotation: T) {
        (annotation as? MapFeature)?.properties?.keySet()?.filter { propertyDefaults[it] == false }?.forEach {
            propertyDefaults[it] = true
            updateProperty(it)
        }
    }

    /** Sets a layer property on both layers; see resolveProperty. */
    open fun updateProperty(property: String) {}

    /**
     * The value for [property] on a layer: each feature's own value once an annotation carries it,
     * else null for the layer's default. [layerProperty] is the layer's name for it.
     */
    fun resolveProperty(property: String, binding: CircleLayerBinding, layerProperty: String): Any? =
        if (propertyDefaults[property] == true) listOf("get", property) else null

    fun setProperty(property: String, value: Any?, binding: CircleLayerBinding) {
        if (value == null) binding.properties.remove(property) else binding.properties[property] = value
    }

    fun delete(annotation: T) {
        features.remove(annotation)
    }

    fun deleteAll() {
        features.clear()
    }
}

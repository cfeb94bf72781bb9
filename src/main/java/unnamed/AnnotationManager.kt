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
) {
    abstract val typeName: String

    /** The annotations on the map. */
    abstract val features: ArrayList<T>

    protected fun add(annotation: T): T {
        features.add(annotation)
        return annotation
    }

    /** Shows the annotation's changed fields; an annotation of another manager is ignored. */
    fun update(annotation: T) {
        val index = features.indexOf(annotation)
        if (index >= 0) features[index] = annotation
    }

    fun deleteAll() {
        features.clear()
    }
}

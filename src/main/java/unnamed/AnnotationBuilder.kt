package unnamed

/** Options of a new annotation, which build it for a manager under an id. */
interface AnnotationBuilder {
    fun build(id: String, annotationManager: AnnotationManager<*>): MapFeature
}

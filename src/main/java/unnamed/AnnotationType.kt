package unnamed

/** The kinds of annotation manager that the annotation plug-in creates. */
enum class AnnotationType {
    PointAnnotation,
    PolylineAnnotation,
    Circle,
}

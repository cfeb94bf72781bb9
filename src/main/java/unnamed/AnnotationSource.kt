package unnamed

/** An annotation manager's second list: the annotations added to the drag layer. */
interface AnnotationSource<T> {
    val addedFeatures: ArrayList<T>
}

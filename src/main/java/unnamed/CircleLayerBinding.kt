package unnamed

/** A circle layer of the style: the layer properties set on it, by style-spec name. */
class CircleLayerBinding {
    val properties = HashMap<String, Any?>()
}

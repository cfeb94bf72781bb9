package unnamed

/** A cache key that is equal when its model is. */
class ModelKey(@JvmField val model: Any) : TaskWrapper {
    override fun equals(other: Any?) = other is ModelKey && other.model == model

    override fun hashCode() = model.hashCode()
}

package unnamed

object MapFactories {
    /** A factory that always provides the given instance. */
    @JvmStatic
    fun wrap(instance: Any): ComponentFactory = object : ComponentFactory {
        override fun get(): Any = instance
    }
}

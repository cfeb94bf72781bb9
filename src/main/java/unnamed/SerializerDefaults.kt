package unnamed

object SerializerDefaults {
    /** The type-parameter serializers of a class that has none. */
    @JvmField
    val defaultSerializers: Array<ValueSerializer<*>> = emptyArray()
}

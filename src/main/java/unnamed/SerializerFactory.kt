package unnamed

/** Provides the serializer of a contextual type from the serializers of its type arguments. */
abstract class SerializerFactory {
    abstract fun create(typeArgumentsSerializers: List<ValueSerializer<*>>): ValueSerializer<*>
}

package unnamed

/**
 * A serializer factory that always provides the same (fixed) serializer instance,
 * whatever type argument serializers are passed.
 *
 * @param T The type this serializer handles
 * @property serializer The serializer instance that is always returned
 */
class FixedSerializerFactory<T>(
  val serializer: ValueSerializer<T>
) : SerializerFactory() {
  /**
   * The type-argument serializers are ignored, so every call returns the same instance.
   */
  override fun create(typeArgumentsSerializers: List<ValueSerializer<*>>): ValueSerializer<T> =
      serializer

  /**
   * Equality follows the wrapped serializer, and hashCode is consistent with it.
   */
  override fun equals(other: Any?) =
      other is FixedSerializerFactory<*> && other.serializer == serializer

  override fun hashCode(): Int = serializer.hashCode()
}

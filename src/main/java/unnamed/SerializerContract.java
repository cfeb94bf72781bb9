/*
 * Serializer contract exposing child serializers, with a shared default array for type parameters.
 */
package unnamed;

public interface SerializerContract extends ValueSerializer {
    ValueSerializer[] childSerializers();

    default ValueSerializer[] typeParametersSerializers() {
        return SerializerDefaults.defaultSerializers;
    }
}

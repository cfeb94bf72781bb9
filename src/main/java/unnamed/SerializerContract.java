package unnamed;

public interface SerializerContract extends ClassSerializer2 {
    ClassSerializer2[] childSerializers();

    default ClassSerializer2[] typeParametersSerializers() {
        return SerializerDefaults.defaultSerializers;
    }
}

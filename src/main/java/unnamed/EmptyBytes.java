package unnamed;

/** The shared empty byte array. */
public final class EmptyBytes {
    public static final byte[] ARRAY = {};

    private EmptyBytes() {}
}

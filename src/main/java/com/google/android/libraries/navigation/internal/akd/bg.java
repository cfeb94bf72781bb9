package com.google.android.libraries.navigation.internal.akd;

/** Base of the lite proto messages. A message is mutable only while a builder owns it. */
public abstract class bg implements Cloneable {
    boolean mutable;
    /** The serialized size in the low 31 bits once computed; Integer.MAX_VALUE before. */
    public int ak_2 = Integer.MAX_VALUE;

    /** Whether the message may still be written in place. */
    public final boolean o() {
        return mutable;
    }

    /** A new builder that starts from a copy of this message. */
    public az u() {
        az builder = (az) bo(5, null);
        builder.b_2 = mutableCopy();
        return builder;
    }

    /**
     * The generated per-message methods, by number: 1 initialized, 3 message info, 4 new instance,
     * 5 new builder, 6 default instance, 7 parser.
     */
    public Object bo(int method, Object argument) {
        throw new UnsupportedOperationException(getClass().getName() + " has no method " + method);
    }

    /** Registers the default instance of a message class; nothing here looks one up by class, so none is kept. */
    public static void z(Class<?> type, bg defaultInstance) {
    }

    /** A modifiable copy of a repeated field. */
    public static bx J(bx list) {
        return new bx(list);
    }

    /** A modifiable copy of a repeated number field. */
    public static bx H(bx list) {
        return new bx(list);
    }

    /** Writes the fields that are set, in wire format; messages with fields override it. */
    protected void writeFields(com.google.protobuf.CodedOutputStream out) throws java.io.IOException {
    }

    /** The message in wire format. */
    public final byte[] l() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            writeFields(out);
            out.flush();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The size of the message in wire format. */
    public int y(Object schema) {
        return l().length;
    }

    /** A shallow, mutable copy of this message. */
    final bg mutableCopy() {
        try {
            bg copy = (bg) super.clone();
            copy.mutable = true;
            copy.ak_2 = Integer.MAX_VALUE;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

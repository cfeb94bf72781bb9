package com.google.android.libraries.navigation.internal.akd;

/** Base of the lite proto messages. A message is mutable only while a builder owns it. */
public abstract class bg implements Cloneable {
    boolean mutable;

    /** Whether the message may still be written in place. */
    public final boolean o() {
        return mutable;
    }

    /** The default instances of the message classes. */
    private static final java.util.Map<Class<?>, bg> DEFAULTS = new java.util.concurrent.ConcurrentHashMap<>();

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

    /** Registers the default instance of a message class. */
    public static void z(Class<?> type, bg defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** A modifiable copy of a repeated field. */
    public static bx J(bx list) {
        return new bx(list);
    }

    /** A shallow, mutable copy of this message. */
    final bg mutableCopy() {
        try {
            bg copy = (bg) super.clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

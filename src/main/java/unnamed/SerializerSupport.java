package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

/** Tells whether a class without its own serializer can still be serialized polymorphically. */
public final class SerializerSupport {
    private SerializerSupport() {}

    /** True for an interface, as kotlinx.serialization decides it (its internal isInterface). */
    public static boolean isSupported(KClass<?> kClass) {
        return PlatformKt.isInterface(kClass);
    }
}

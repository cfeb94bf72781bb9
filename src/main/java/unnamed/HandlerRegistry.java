/*
 * Static helpers that cast the registry to HandlerRegistryImpl and add handlers. registerDefault
 * passes 3 and DefaultOperation, and register drops the operation name to null whenever key's
 * lowest bit is set, as with key 1 or 3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface HandlerRegistry {
    static void registerDefault(HandlerRegistry instance, Function4 mapaction) {
        ((HandlerRegistryImpl) instance).addHandler(3, null, DefaultOperation.INSTANCE, mapaction);
    }

    static void register(HandlerRegistry instance, String operation, Function3 mapOperation, int key) {
        if ((key & 1) != 0) {
            operation = null;
        }
        ((HandlerRegistryImpl) instance).addNamedHandler(operation, mapOperation);
    }
}

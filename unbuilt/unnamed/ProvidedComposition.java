/*
 * Composable helper that merges the given parameter defaults into the value currently provided for
 * a shared local. The merged result is then provided to the content function. LOCAL_PROVIDER is
 * created once at class load, after SerializerDefaults is initialised. ProvideContent registers a
 * restart block so the group can be recomposed with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ProvidedComposition {
    public static final LocalProvider LOCAL_PROVIDER;

    static {
        SerializerDefaults.ensureInitialized();
        DefaultValueFactory factory = DefaultValueFactory.INSTANCE;
        LOCAL_PROVIDER = new LocalProvider(factory);
    }

    public static final void ProvideContent(ParameterDefaults parameterDefaults, Function2 function2, Composer composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startGroup(-460300127);
        // Change bits: 4 or 2 record whether parameterDefaults changed, and 32 or 16 whether
        // function2 changed. Both unchanged gives 2 | 16 = 18, and masking with 19 = 16 + 2 + 1
        // must give exactly 18 for the skip.
        int i2 = (composer2.changed(parameterDefaults) ? 4 : 2) | i | (composer2.changedInstance(function2) ? 32 : 16);
        // Skip when neither argument changed and the composer allows skipping.
        if ((i2 & 19) == 18 && composer2.isSkipping()) {
            composer2.skipGroup();
        } else {
            // (i2 & 112) forwards only the bits 16, 32 and 64, which carry the function2 change
            // state, and 8 is added to them.
            SerializerDefaults.provide(LOCAL_PROVIDER.provides(((ParameterDefaults) composer2.readLocal(LOCAL_PROVIDER)).merge(parameterDefaults)), function2, composer2, (i2 & 112) | 8);
        }
        ScopeUpdate scope = composer2.endGroup();
        if (scope != null) {
            // The restart block captures the original arguments and i, so a later recomposition
            // reruns this call the same way.
            scope.block = new RestartLambda(parameterDefaults, i, 9, function2);
        }
    }
}

/*
 * Lazily returns the classifier of the first KType in the list; both switch branches do the same,
 * so kind never changes the result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class KTypeClassifierGetter
    implements Function0
{
    public final int kind;
    public final List types;

    public KTypeClassifierGetter(List list, int i) {
        this.kind = i;
        this.types = list;
    }

	@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An empty list makes get(0) throw IndexOutOfBoundsException.
                return ((KType) this.types.get(0)).getClassifier();
            default:
                return ((KType) this.types.get(0)).getClassifier();
        }
    }
}

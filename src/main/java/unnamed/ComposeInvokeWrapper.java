/*
 * Adapts a composable lambda that takes thirteen captured values, a Composer and two flag words to
 * the two-argument Function2 form of Composer and Integer. The thirteen values and both flag words
 * are fixed at construction. Each invoke forwards them, together with the Composer it receives, to
 * the target and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWrapper implements Function2 {
    public final ComposableLambdaImpl target;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;
    public final Object captured11;
    public final Object captured12;
    public final Object captured13;
    public final int flagsA;
    public final int flagsB;

    public ComposeInvokeWrapper(ComposableLambdaImpl composer3, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, int i, int i2) {
        this.target = composer3;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
        this.captured5 = obj5;
        this.captured6 = obj6;
        this.captured7 = obj7;
        this.captured8 = obj8;
        this.captured9 = obj9;
        this.captured10 = obj10;
        this.captured11 = obj11;
        this.captured12 = obj12;
        this.captured13 = obj13;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each stored flag word passes through updateChangedFlags before forwarding, and the first
        // also gets its lowest bit set by the OR with 1; if updateChangedFlags returned 6, the
        // target would receive 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA) | 1;
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        this.target.invoke(this.captured1, this.captured2, this.captured3, this.captured4, this.captured5, this.captured6, this.captured7, this.captured8, this.captured9, this.captured10, this.captured11, this.captured12, this.captured13, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

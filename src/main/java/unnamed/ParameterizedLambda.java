/*
 * Acts as a two-argument function taking a Composer and a boxed int, with its body chosen by
 * switchId. With id 0 it passes nine captured values, the composer and adjusted change flags to a
 * ComposableLambdaImpl held in captured0. With any other id it casts the captured values to a
 * LinkContentState, five Function0 actions and four Function1 handlers, then passes them with
 * flags, composer and the int to LinkContentKt.d. All fields are final and set once, so the
 * captured types must match the id chosen at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.stripe.android.link.ui.LinkContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedLambda implements Function2 {
    public final int switchId;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    /**
     * Passed unchanged to LinkContentKt.d, but run through updateChangedFlags before it goes to
     * the composable lambda.
     */
    public final int flags;

    public ParameterizedLambda(Object captured0,
                               Object captured1,
                               Object captured2,
                               Object captured3,
                               Object captured4,
                               Object captured5,
                               Object captured6,
                               Object captured7,
                               Object captured8,
                               Object captured9,
                               int flags,
                               int switchId) {
        // switchId comes last in the argument list even though it is the first field assigned.
        this.switchId = switchId;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Only id 0 takes the first branch; every other value, negative ones included, falls to
        // default.
        switch (switchId) {
            case 0:
                ComposableLambdaImpl composer3 = (ComposableLambdaImpl) captured0;
                Composer currentComposer = (Composer) composer;
                ((Integer) i).intValue();
                // The lowest bit is always set on the value passed on: if updateChangedFlags
                // returns 6, the lambda receives 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                composer3.invoke(captured1, captured2, captured3, captured4, captured5, captured6, captured7, captured8, captured9, currentComposer, changed);
                return Unit.INSTANCE;
            // captured0 must be a LinkContentState here, or the cast throws ClassCastException
            // before anything is invoked.
            default:
                LinkContentState state = (LinkContentState) captured0;
                Function0 action1 = (Function0) captured1;
                Function0 action2 = (Function0) captured2;
                Function1 handler1 = (Function1) captured3;
                Function1 handler2 = (Function1) captured4;
                Function1 handler3 = (Function1) captured5;
                Function1 handler4 = (Function1) captured6;
                Function0 action3 = (Function0) captured7;
                Function0 action4 = (Function0) captured8;
                Function0 action5 = (Function0) captured9;
                // The composer argument must be a Composer and i an Integer; a wrong type throws
                // ClassCastException.
                return LinkContentKt.d(state, action1, action2, handler1, handler2, handler3, handler4, action3, action4, action5, flags, (Composer) composer, (Integer) i);
        }
    }
}

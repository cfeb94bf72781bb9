/*
 * Two Compose tests. The first checks that ComposeInvokeWrapper, invoked inside a composition,
 * calls a 13-argument composable lambda again with the same arguments, the composer it was given
 * and rewritten change flags. The second checks that TimedAction.finish clears its finished state
 * before running its end callback. The composition uses a Recomposer with no coroutine behind it
 * and an applier that ignores every node operation, so only the composer plumbing runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function16;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRestartTest {
    /** An applier for a composition that emits no nodes. */
    static final class NoNodes extends AbstractApplier<Object> {
        /**
         * The root passed to AbstractApplier is Unit because nothing is ever inserted under it.
         */
        NoNodes() { super(Unit.INSTANCE); }
        @Override public void insertTopDown(int index, Object instance) {}
        @Override public void insertBottomUp(int index, Object instance) {}
        @Override public void remove(int index, int count) {}
        @Override public void move(int from, int to, int count) {}
        @Override protected void onClear() {}
    }

    @Test
    public void restartLambdaCallsItsComposableAgainWithItsArgumentsAndUpdatedFlags() {
        List<Object> received = new ArrayList<>();
        // The raw Function16 receives the 13 user arguments followed by the composer and the two
        // flag words, so the list it fills has 16 entries in that order.
        Function16 body = (a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, composer, changed, changed1) -> {
            received.addAll(Arrays.asList(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, composer, changed, changed1));
            return Unit.INSTANCE;
        };
        // Key 1 and the false tracking flag only identify the lambda; the test reads nothing from
        // them.
        ComposableLambdaImpl composable = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(1, false, body);
        Object[] args = new Object[13];
        for (int i = 0; i < 13; i++) args[i] = "arg" + i;
        // Both flag words mark their first argument Different (0b100); on restart it counts as Same.
        ComposeInvokeWrapper restart = new ComposeInvokeWrapper(composable, args[0], args[1], args[2], args[3], args[4],
                args[5], args[6], args[7], args[8], args[9], args[10], args[11], args[12], 0b100, 0b100);
        // A one-element array lets the content lambda hand back the composer it ran with, since
        // Java lambdas cannot assign captured locals.
        Composer[] used = new Composer[1];

        Recomposer recomposer = new Recomposer(EmptyCoroutineContext.INSTANCE);
        Composition composition = CompositionKt.Composition(new NoNodes(), recomposer);
        composition.setContent((kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
            used[0] = composer;
            // The outer changed value 0 is passed on; the wrapper's own stored flags are the ones
            // the body should see.
            restart.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // Disposing the composition before cancelling the recomposer tears the content down first.
        composition.dispose();
        recomposer.cancel();

        assertEquals(Arrays.asList(args), received.subList(0, 13));
        assertSame(used[0], received.get(13));
        // 0b100 becomes Same (0b010), and the low bit is set as well, so the first word arrives as
        // exactly 0b011.
        assertEquals(0b011, received.get(14));
        // For the second word only bits 1 to 3 are checked; they must hold Same (0b010), and the
        // low bit is left unchecked.
        assertEquals(0b010, ((Integer) received.get(15)) & 0b1110);
    }

    @Test
    public void finishingAnAnimationClearsItsRunningFlagBeforeTheCallback() {
        // The action is held in an array so that its own callback can read it before the
        // constructor call has returned.
        TimedAction[] action = new TimedAction[1];
        List<Object> seen = new ArrayList<>();
        action[0] = new TimedAction(0f, VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
                new AnimationVector1D(2f), 5L, 1f, 5L, () -> { seen.add(action[0].finished.getValue()); return Unit.INSTANCE; });
        action[0].finish();
        // The callback saw false, so the flag was already cleared when it ran, and it stays false
        // afterwards.
        assertEquals(Arrays.asList(false), seen);
        assertFalse((Boolean) action[0].finished.getValue());
    }
}

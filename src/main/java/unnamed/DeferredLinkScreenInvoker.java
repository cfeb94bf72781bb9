/*
 * Captures fifteen arguments plus two Compose changed-flag words and, when invoked with a Composer
 * and an Integer, replays one of two composable calls chosen by kind. With kind 0, arg0 is a
 * ComposableLambdaImpl that receives args 1 to 14, the composer and refreshed flags. Any other
 * kind passes all fifteen arguments, the stored flags, the composer and the incoming changed value
 * to LinkScreenContentKt.c. Every field is final, so each invoke reads the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ScreenState;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredLinkScreenInvoker implements Function2 {

    /**
     * Selects the branch in invoke: 0 for the lambda replay, anything else for the direct
     * screen-content call.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    public final Object arg11;
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    /**
     * Compose changed-bit masks captured at creation; case 0 passes them through
     * updateChangedFlags, while the default branch forwards them unchanged.
     */
    public final int flags;
    public final int extraFlags;

    public DeferredLinkScreenInvoker(
            Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11,
            Object arg12, Object arg13, Object arg14, int flags, int extraFlags, int kind
    ) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl kind0Arg0 = (ComposableLambdaImpl) this.arg0;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // The incoming changed value is only unboxed and then ignored here; the stored
                // flags are refreshed instead, and the call below sets the lowest bit of the first
                // word.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
                int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);

                kind0Arg0.invoke(
                        this.arg1, this.arg2, this.arg3,
                        this.arg4, this.arg5, this.arg6, this.arg7, this.arg8,
                        this.arg9, this.arg10, this.arg11, this.arg12, this.arg13,
                        this.arg14, composer, flags | 1, extraFlags
                );
                // Returns Unit to fill Function2's Object result.
                return Unit.INSTANCE;

            // Any kind other than 0 lands here; the casts fix the expected type of each captured
            // argument, so a mismatched argument throws ClassCastException.
            default:
                ScreenState p0Screen = (ScreenState) this.arg0;
                LinkAppBarState p0AppBarState = (LinkAppBarState) this.arg1;
                EventReporter p0EventReporter = (EventReporter) this.arg2;
                Function0 p0Arg3 = (Function0) this.arg3;
                Function0 p0Arg4 = (Function0) this.arg4;
                Function0 p0Arg5 = (Function0) this.arg5;
                Function0 p0Arg6 = (Function0) this.arg6;
                Function1 p0Arg7 = (Function1) this.arg7;
                Function2 p0Arg8 = (Function2) this.arg8;
                Function1 p0Arg9 = (Function1) this.arg9;
                Function0 p0Arg10 = (Function0) this.arg10;
                Function1 p0Arg11 = (Function1) this.arg11;
                Function0 p0Arg12 = (Function0) this.arg12;
                Function0 p0Arg13 = (Function0) this.arg13;
                Function0 p0Arg14 = (Function0) this.arg14;
                Composer p1Composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if changedArg is null.
                int changed = (Integer) changedArg;

                // Returns whatever the callee returns rather than Unit.
                return LinkScreenContentKt.c(
                        p0Screen, p0AppBarState, p0EventReporter, p0Arg3, p0Arg4, p0Arg5, p0Arg6, p0Arg7, p0Arg8, p0Arg9, p0Arg10, p0Arg11, p0Arg12, p0Arg13, p0Arg14, this.flags, this.extraFlags, p1Composer, changed);
        }
    }
}

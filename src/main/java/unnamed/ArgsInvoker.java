/*
 * Binds ten arguments and a flags value to a composable lambda so it can later run as a
 * two-argument function taking a Composer and an Integer. invoke only unboxes the Integer and
 * otherwise ignores it. It forwards the stored arguments with the composer, then the flags with
 * bit 0 set, then the flags unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2
{
    public final ComposableLambdaImpl target;
    public final Object arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10;
    public final int flags;

    public ArgsInvoker(ComposableLambdaImpl target,
                            Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
                            Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, int flags)
    {
        this.target = target;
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
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        final Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        int i = flags;
        // Example: flags 4 passes 5 and then 4 as the last two arguments.
        target.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, composer, i | 1, i);
        return Unit.INSTANCE;
    }
}

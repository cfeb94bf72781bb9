/*
 * Routes the result of an asynchronous call back to a BasicMessageChannel reply through one of the
 * _PointAnnotationMessenger companion methods. The index fixed at construction picks which method,
 * and invoke always returns whatever that method returns.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

// Forwards the result to the reply handler selected by index.
public final class ReplyDispatcher implements Function1 {
    /**
     * Values 0 through 28 each select their own companion method in invoke; any other value,
     * including a negative one, selects U2.
     */
    public final int index;
    /**
     * The Flutter channel reply passed unchanged to the selected companion method on every invoke.
     */
    public final BasicMessageChannel.Reply reply;

    /**
     * The reply comes first in the argument order, but it is stored second.
     */
    public ReplyDispatcher(BasicMessageChannel.Reply reply, int index) {
        this.index = index;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a boxed kotlin Result; anything else fails the cast with
        // ClassCastException before any reply method runs.
        switch (index) {
            case 0:
                return _PointAnnotationMessenger.Companion.V3(reply, (Result) o);
            case 1:
                return _PointAnnotationMessenger.Companion.B1(reply, (Result) o);
            case 2:
                return _PointAnnotationMessenger.Companion.P1(reply, (Result) o);
            case 3:
                return _PointAnnotationMessenger.Companion.p2(reply, (Result) o);
            case 4:
                return _PointAnnotationMessenger.Companion.M2(reply, (Result) o);
            case 5:
                return _PointAnnotationMessenger.Companion.S0(reply, (Result) o);
            case 6:
                return _PointAnnotationMessenger.Companion.m1(reply, (Result) o);
            case 7:
                return _PointAnnotationMessenger.Companion.l4(reply, (Result) o);
            case 8:
                return _PointAnnotationMessenger.Companion.W0(reply, (Result) o);
            case 9:
                return _PointAnnotationMessenger.Companion.T3(reply, (Result) o);
            case 10:
                return _PointAnnotationMessenger.Companion.u3(reply, (Result) o);
            case 11:
                return _PointAnnotationMessenger.Companion.g2(reply, (Result) o);
            case 12:
                return _PointAnnotationMessenger.Companion.X3(reply, (Result) o);
            case 13:
                return _PointAnnotationMessenger.Companion.Q3(reply, (Result) o);
            case 14:
                return _PointAnnotationMessenger.Companion.L0(reply, (Result) o);
            case 15:
                return _PointAnnotationMessenger.Companion.J2(reply, (Result) o);
            case 16:
                return _PointAnnotationMessenger.Companion.b1(reply, (Result) o);
            case 17:
                return _PointAnnotationMessenger.Companion.h2(reply, (Result) o);
            case 18:
                return _PointAnnotationMessenger.Companion.y0(reply, (Result) o);
            case 19:
                return _PointAnnotationMessenger.Companion.p1(reply, (Result) o);
            case 20:
                return _PointAnnotationMessenger.Companion.o0(reply, (Result) o);
            case 21:
                return _PointAnnotationMessenger.Companion.H0(reply, (Result) o);
            case 22:
                return _PointAnnotationMessenger.Companion.F1(reply, (Result) o);
            case 23:
                return _PointAnnotationMessenger.Companion.b3(reply, (Result) o);
            case 24:
                return _PointAnnotationMessenger.Companion.F3(reply, (Result) o);
            case 25:
                return _PointAnnotationMessenger.Companion.C2(reply, (Result) o);
            case 26:
                return _PointAnnotationMessenger.Companion.C0(reply, (Result) o);
            case 27:
                return _PointAnnotationMessenger.Companion.W2(reply, (Result) o);
            case 28:
                return _PointAnnotationMessenger.Companion.k2(reply, (Result) o);
            // The default case catches every index outside 0 to 28, so an out-of-range index still
            // produces a reply call rather than an error.
            default:
                return _PointAnnotationMessenger.Companion.U2(reply, (Result) o);
        }
    }
}

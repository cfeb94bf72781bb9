/*
 * Acts as a one-argument function that completes a Flutter BasicMessageChannel reply from a
 * kotlin.Result. Each instance is bound to one reply and one id, and the id picks which helper on
 * the point-annotation messenger's companion receives the reply and the result. Ids 0 to 28 each
 * have their own helper; every other id uses l.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class PigeonReplyLambda implements Function1 {
    /**
     * Fixed at construction; it is only read by the switch in invoke and never changes afterwards.
     */
    public final int id;
    /**
     * Handed unchanged to whichever helper the id selects; this class never replies on it
     * directly.
     */
    public final BasicMessageChannel.Reply reply;

    /**
     * The reply comes first and the id second, the reverse of the field order.
     */
    public PigeonReplyLambda(BasicMessageChannel.Reply reply, int id) {
        this.id = id;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object result) {
        // Only the id decides the branch, so two instances that share a reply can route the same
        // result to different helpers.
        switch (id) {
            case 0:
                return _PointAnnotationMessenger.Companion.o(reply, (Result) result);
            case 1:
                return _PointAnnotationMessenger.Companion.j0(reply, (Result) result);
            case 2:
                return _PointAnnotationMessenger.Companion.h0(reply, (Result) result);
            case 3:
                return _PointAnnotationMessenger.Companion.d4(reply, (Result) result);
            case 4:
                return _PointAnnotationMessenger.Companion.s4(reply, (Result) result);
            case 5:
                return _PointAnnotationMessenger.Companion.l1(reply, (Result) result);
            case 6:
                return _PointAnnotationMessenger.Companion.o3(reply, (Result) result);
            case 7:
                return _PointAnnotationMessenger.Companion.L3(reply, (Result) result);
            case 8:
                // Reads the same reply field as the other cases; the explicit this makes no
                // difference.
                return _PointAnnotationMessenger.Companion.S1(this.reply, (Result) result);
            case 9:
                return _PointAnnotationMessenger.Companion.C1(reply, (Result) result);
            case 10:
                return _PointAnnotationMessenger.Companion.r2(reply, (Result) result);
            case 11:
                return _PointAnnotationMessenger.Companion.P3(reply, (Result) result);
            case 12:
                return _PointAnnotationMessenger.Companion.q4(reply, (Result) result);
            case 13:
                return _PointAnnotationMessenger.Companion.u4(reply, (Result) result);
            case 14:
                return _PointAnnotationMessenger.Companion.Q2(reply, (Result) result);
            case 15:
                return _PointAnnotationMessenger.Companion.q1(reply, (Result) result);
            case 16:
                return _PointAnnotationMessenger.Companion.j3(reply, (Result) result);
            case 17:
                return _PointAnnotationMessenger.Companion.a(reply, (Result) result);
            case 18:
                return _PointAnnotationMessenger.Companion.i3(reply, (Result) result);
            case 19:
                return _PointAnnotationMessenger.Companion.e2(reply, (Result) result);
            case 20:
                return _PointAnnotationMessenger.Companion.N3(reply, (Result) result);
            case 21:
                return _PointAnnotationMessenger.Companion.t2(reply, (Result) result);
            case 22:
                return _PointAnnotationMessenger.Companion.z2(reply, (Result) result);
            case 23:
                return _PointAnnotationMessenger.Companion.D1(reply, (Result) result);
            case 24:
                return _PointAnnotationMessenger.Companion.f(reply, (Result) result);
            case 25:
                return _PointAnnotationMessenger.Companion.i1(reply, (Result) result);
            case 26:
                return _PointAnnotationMessenger.Companion.G(reply, (Result) result);
            case 27:
                return _PointAnnotationMessenger.Companion.m(reply, (Result) result);
            case 28:
                return _PointAnnotationMessenger.Companion.a0(reply, (Result) result);
            // Id 29 and any negative or larger id end up here, so both -1 and 40 call l.
            default:
                return _PointAnnotationMessenger.Companion.l(reply, (Result) result);
        }
    }
}

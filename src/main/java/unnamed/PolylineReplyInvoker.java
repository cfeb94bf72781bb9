/*
 * Adapts a Flutter message-channel reply into a Kotlin one-argument function. invoke casts its
 * argument to a Kotlin Result and passes it, with the stored reply, to one handler on the polyline
 * annotation messenger. The handler is chosen by the index fixed at construction, so one class
 * serves thirty handlers and a call site picks its handler by index alone.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PolylineAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class PolylineReplyInvoker implements Function1 {
    /**
     * Selects the handler: values 0 to 28 each have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int callbackIndex;
    /**
     * Passed to the handler on every invoke; the same reply object is reused each time.
     */
    public final BasicMessageChannel.Reply reply;

    /**
     * The arguments come reply first and index second, the reverse of the field order, so check
     * both when adding a call site.
     */
    public PolylineReplyInvoker(BasicMessageChannel.Reply reply, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Result argument fails at the cast with ClassCastException before any handler runs;
        // the handler's return value is passed straight back to the caller.
        switch (this.callbackIndex) {
            case 0:
                return _PolylineAnnotationMessenger.Companion.V0(this.reply, (Result) obj);
            case 1:
                return _PolylineAnnotationMessenger.Companion.z(this.reply, (Result) obj);
            case 2:
                return _PolylineAnnotationMessenger.Companion.Z(this.reply, (Result) obj);
            case 3:
                return _PolylineAnnotationMessenger.Companion.Z0(this.reply, (Result) obj);
            case 4:
                return _PolylineAnnotationMessenger.Companion.C1(this.reply, (Result) obj);
            case 5:
                return _PolylineAnnotationMessenger.Companion.x1(this.reply, (Result) obj);
            case 6:
                return _PolylineAnnotationMessenger.Companion.U0(this.reply, (Result) obj);
            case 7:
                return _PolylineAnnotationMessenger.Companion.o0(this.reply, (Result) obj);
            case 8:
                return _PolylineAnnotationMessenger.Companion.j0(this.reply, (Result) obj);
            case 9:
                return _PolylineAnnotationMessenger.Companion.j1(this.reply, (Result) obj);
            case 10:
                return _PolylineAnnotationMessenger.Companion.z0(this.reply, (Result) obj);
            case 11:
                return _PolylineAnnotationMessenger.Companion.y0(this.reply, (Result) obj);
            case 12:
                return _PolylineAnnotationMessenger.Companion.v0(this.reply, (Result) obj);
            case 13:
                return _PolylineAnnotationMessenger.Companion.C(this.reply, (Result) obj);
            case 14:
                return _PolylineAnnotationMessenger.Companion.q(this.reply, (Result) obj);
            case 15:
                return _PolylineAnnotationMessenger.Companion.e(this.reply, (Result) obj);
            case 16:
                return _PolylineAnnotationMessenger.Companion.q1(this.reply, (Result) obj);
            case 17:
                return _PolylineAnnotationMessenger.Companion.c1(this.reply, (Result) obj);
            case 18:
                return _PolylineAnnotationMessenger.Companion.E(this.reply, (Result) obj);
            case 19:
                return _PolylineAnnotationMessenger.Companion.H(this.reply, (Result) obj);
            case 20:
                return _PolylineAnnotationMessenger.Companion.f(this.reply, (Result) obj);
            case 21:
                return _PolylineAnnotationMessenger.Companion.s0(this.reply, (Result) obj);
            case 22:
                return _PolylineAnnotationMessenger.Companion.U(this.reply, (Result) obj);
            case 23:
                return _PolylineAnnotationMessenger.Companion.p(this.reply, (Result) obj);
            case 24:
                return _PolylineAnnotationMessenger.Companion.l(this.reply, (Result) obj);
            case 25:
                return _PolylineAnnotationMessenger.Companion.L(this.reply, (Result) obj);
            case 26:
                return _PolylineAnnotationMessenger.Companion.w(this.reply, (Result) obj);
            case 27:
                return _PolylineAnnotationMessenger.Companion.d0(this.reply, (Result) obj);
            case 28:
                return _PolylineAnnotationMessenger.Companion.o1(this.reply, (Result) obj);
            // Index 29 and any unlisted index land here, so giving 29 its own case would take it
            // away from this handler.
            default:
                return _PolylineAnnotationMessenger.Companion.Y0(this.reply, (Result) obj);
        }
    }
}

/*
 * Routes a Flutter BasicMessageChannel handler onto one of thirty static routines on
 * _PointAnnotationMessenger.Companion. Each instance is bound to a messenger and a fixed integer
 * kind at construction; onMessage switches on that kind and forwards the messenger, the message
 * object and the reply callback unchanged. One class can thus stand behind many channels, with one
 * instance per kind.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PointAnnotationMessageHandler2 implements BasicMessageChannel.MessageHandler {

    /**
     * Final and set only by the constructor, so a given instance always forwards to the same
     * routine.
     */
    public final int messageKind;
    /**
     * Passed as the first argument to every routine; the handler holds no other state.
     */
    public final _PointAnnotationMessenger context;

    /**
     * Parameter order differs from field order: messenger first, then kind.
     */
    public PointAnnotationMessageHandler2(_PointAnnotationMessenger messenger, int messageKind) {
        this.messageKind = messageKind;
        this.context = messenger;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (messageKind) {
            // Kinds 0 to 28 map one-to-one onto the cases below, e.g. kind 5 calls z and kind 28
            // calls c.
            case 0:
                _PointAnnotationMessenger.Companion.n1(this.context, obj, reply);
                return;
            case 1:
                _PointAnnotationMessenger.Companion.s3(this.context, obj, reply);
                return;
            case 2:
                _PointAnnotationMessenger.Companion.f2(this.context, obj, reply);
                return;
            case 3:
                _PointAnnotationMessenger.Companion.M3(this.context, obj, reply);
                return;
            case 4:
                _PointAnnotationMessenger.Companion.K1(this.context, obj, reply);
                return;
            case 5:
                _PointAnnotationMessenger.Companion.z(this.context, obj, reply);
                return;
            case 6:
                _PointAnnotationMessenger.Companion.f3(this.context, obj, reply);
                return;
            case 7:
                _PointAnnotationMessenger.Companion.x2(this.context, obj, reply);
                return;
            case 8:
                _PointAnnotationMessenger.Companion.p3(this.context, obj, reply);
                return;
            case 9:
                _PointAnnotationMessenger.Companion.B2(this.context, obj, reply);
                return;
            case 10:
                _PointAnnotationMessenger.Companion.O2(this.context, obj, reply);
                return;
            case 11:
                _PointAnnotationMessenger.Companion.t4(this.context, obj, reply);
                return;
            case 12:
                _PointAnnotationMessenger.Companion.H1(this.context, obj, reply);
                return;
            case 13:
                _PointAnnotationMessenger.Companion.W3(this.context, obj, reply);
                return;
            case 14:
                _PointAnnotationMessenger.Companion.N2(this.context, obj, reply);
                return;
            case 15:
                _PointAnnotationMessenger.Companion.r(this.context, obj, reply);
                return;
            case 16:
                _PointAnnotationMessenger.Companion.k3(this.context, obj, reply);
                return;
            case 17:
                _PointAnnotationMessenger.Companion.a3(this.context, obj, reply);
                return;
            case 18:
                _PointAnnotationMessenger.Companion.I(this.context, obj, reply);
                return;
            case 19:
                _PointAnnotationMessenger.Companion.v3(this.context, obj, reply);
                return;
            case 20:
                _PointAnnotationMessenger.Companion.z4(this.context, obj, reply);
                return;
            case 21:
                _PointAnnotationMessenger.Companion.Z0(this.context, obj, reply);
                return;
            case 22:
                _PointAnnotationMessenger.Companion.Y1(this.context, obj, reply);
                return;
            case 23:
                _PointAnnotationMessenger.Companion.S(this.context, obj, reply);
                return;
            case 24:
                _PointAnnotationMessenger.Companion.d2(this.context, obj, reply);
                return;
            case 25:
                _PointAnnotationMessenger.Companion.V(this.context, obj, reply);
                return;
            case 26:
                _PointAnnotationMessenger.Companion.C(this.context, obj, reply);
                return;
            case 27:
                _PointAnnotationMessenger.Companion.A(this.context, obj, reply);
                return;
            case 28:
                _PointAnnotationMessenger.Companion.c(this.context, obj, reply);
                return;
            // Any kind outside 0 to 28, including negatives and 29 or above, goes to d3 rather
            // than failing, so an unexpected kind is not detected here.
            default:
                _PointAnnotationMessenger.Companion.d3(this.context, obj, reply);
                return;
        }
    }
}

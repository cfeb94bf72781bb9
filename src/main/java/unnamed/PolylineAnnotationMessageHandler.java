/*
 * Flutter message handler that forwards each incoming message to one static routine on
 * _PolylineAnnotationMessenger.Companion, chosen by the kind given at construction. The messenger,
 * message and reply are passed straight through, so decoding the message and sending the reply
 * happen inside the chosen routine. Since one instance always uses the same routine, separate
 * instances with different kinds are needed to reach the different routines.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PolylineAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PolylineAnnotationMessageHandler
    implements BasicMessageChannel.MessageHandler
{
    /**
     * Set once in the constructor and final, so a given instance forwards every message to the
     * same routine for its whole life.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever routine kind selects; nothing here
     * checks it for null.
     */
    public final _PolylineAnnotationMessenger messenger;

    /**
     * The constructor takes the messenger first and the kind second, the reverse of the field
     * order, so callers must keep that argument order.
     */
    public PolylineAnnotationMessageHandler(_PolylineAnnotationMessenger messenger, int classid) {
        this.kind = classid;
        this.messenger = messenger;
    }

	@Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // A flat dispatch table: cases 0 to 28 each map to a distinct routine, and each ends in
        // break so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                // This handler never calls reply itself, so a message is answered only if the
                // called routine does so.
                _PolylineAnnotationMessenger.Companion.a1(messenger, message, reply);
                break;
            case 1:
                _PolylineAnnotationMessenger.Companion.s1(messenger, message, reply);
                break;
            case 2:
                _PolylineAnnotationMessenger.Companion.e0(messenger, message, reply);
                break;
            case 3:
                _PolylineAnnotationMessenger.Companion.B(messenger, message, reply);
                break;
            case 4:
                _PolylineAnnotationMessenger.Companion.l1(messenger, message, reply);
                break;
            case 5:
                _PolylineAnnotationMessenger.Companion.V(messenger, message, reply);
                break;
            case 6:
                _PolylineAnnotationMessenger.Companion.o(messenger, message, reply);
                break;
            case 7:
                _PolylineAnnotationMessenger.Companion.J(messenger, message, reply);
                break;
            case 8:
                _PolylineAnnotationMessenger.Companion.W(messenger, message, reply);
                break;
            case 9:
                _PolylineAnnotationMessenger.Companion.v1(messenger, message, reply);
                break;
            case 10:
                _PolylineAnnotationMessenger.Companion.h0(messenger, message, reply);
                break;
            case 11:
                _PolylineAnnotationMessenger.Companion.x0(messenger, message, reply);
                break;
            case 12:
                _PolylineAnnotationMessenger.Companion.u0(messenger, message, reply);
                break;
            case 13:
                _PolylineAnnotationMessenger.Companion.T(messenger, message, reply);
                break;
            case 14:
                _PolylineAnnotationMessenger.Companion.g1(messenger, message, reply);
                break;
            case 15:
                _PolylineAnnotationMessenger.Companion.v(messenger, message, reply);
                break;
            case 16:
                _PolylineAnnotationMessenger.Companion.B0(messenger, message, reply);
                break;
            case 17:
                _PolylineAnnotationMessenger.Companion.i(messenger, message, reply);
                break;
            case 18:
                _PolylineAnnotationMessenger.Companion.M(messenger, message, reply);
                break;
            case 19:
                _PolylineAnnotationMessenger.Companion.Y(messenger, message, reply);
                break;
            case 20:
                _PolylineAnnotationMessenger.Companion.w0(messenger, message, reply);
                break;
            case 21:
                _PolylineAnnotationMessenger.Companion.F0(messenger, message, reply);
                break;
            case 22:
                _PolylineAnnotationMessenger.Companion.Q0(messenger, message, reply);
                break;
            case 23:
                _PolylineAnnotationMessenger.Companion.C0(messenger, message, reply);
                break;
            case 24:
                _PolylineAnnotationMessenger.Companion.O0(messenger, message, reply);
                break;
            case 25:
                _PolylineAnnotationMessenger.Companion.T0(messenger, message, reply);
                break;
            case 26:
                _PolylineAnnotationMessenger.Companion.r0(messenger, message, reply);
                break;
            case 27:
                _PolylineAnnotationMessenger.Companion.x(messenger, message, reply);
                break;
            case 28:
                _PolylineAnnotationMessenger.Companion.F(messenger, message, reply);
                break;
            // Any kind outside 0 to 28, including negative values, lands here and reaches y1 like
            // a normal case, so an unexpected kind is not rejected.
            default:
                _PolylineAnnotationMessenger.Companion.y1(messenger, message, reply);
        }
    }
}

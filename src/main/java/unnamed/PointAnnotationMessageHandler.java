/*
 * Routes each message from a Flutter BasicMessageChannel to one of thirty static methods on
 * _PointAnnotationMessenger.Companion, picked by an index fixed at construction. The handler holds
 * no other state. onMessage passes the stored messenger, the incoming message and the reply object
 * through unchanged, and the chosen method does the work. Because the index is final, one instance
 * always serves the same route for its whole life.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PointAnnotationMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Selects the route: 0 through 28 each have their own case, and every other value, including
     * negatives and numbers above 28, goes to the default.
     */
    public final int index;
    public final _PointAnnotationMessenger messenger;

    /**
     * The index is the second parameter here although it is the first field; the two parameters
     * have different types, so swapping them at a call site does not compile.
     */
    public PointAnnotationMessageHandler(_PointAnnotationMessenger _pointannotationmessenger, int index) {
        this.index = index;
        this.messenger = _pointannotationmessenger;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Every case ends in break, so exactly one Companion method runs per message, and
        // onMessage never calls reply itself.
        switch (this.index) {
            // For example, a handler built with index 0 sends every message to N1, and one built
            // with index 3 sends every message to w4.
            case 0:
                _PointAnnotationMessenger.Companion.N1(this.messenger, message, reply);
                break;
            case 1:
                _PointAnnotationMessenger.Companion.A0(this.messenger, message, reply);
                break;
            case 2:
                _PointAnnotationMessenger.Companion.G2(this.messenger, message, reply);
                break;
            case 3:
                _PointAnnotationMessenger.Companion.w4(this.messenger, message, reply);
                break;
            case 4:
                _PointAnnotationMessenger.Companion.A3(this.messenger, message, reply);
                break;
            case 5:
                _PointAnnotationMessenger.Companion.K3(this.messenger, message, reply);
                break;
            case 6:
                _PointAnnotationMessenger.Companion.m2(this.messenger, message, reply);
                break;
            case 7:
                _PointAnnotationMessenger.Companion.X(this.messenger, message, reply);
                break;
            case 8:
                _PointAnnotationMessenger.Companion.C3(this.messenger, message, reply);
                break;
            case 9:
                _PointAnnotationMessenger.Companion.q0(this.messenger, message, reply);
                break;
            case 10:
                _PointAnnotationMessenger.Companion.M0(this.messenger, message, reply);
                break;
            case 11:
                _PointAnnotationMessenger.Companion.z1(this.messenger, message, reply);
                break;
            case 12:
                _PointAnnotationMessenger.Companion.g1(this.messenger, message, reply);
                break;
            case 13:
                _PointAnnotationMessenger.Companion.z0(this.messenger, message, reply);
                break;
            case 14:
                _PointAnnotationMessenger.Companion.b0(this.messenger, message, reply);
                break;
            case 15:
                _PointAnnotationMessenger.Companion.a2(this.messenger, message, reply);
                break;
            case 16:
                _PointAnnotationMessenger.Companion.e3(this.messenger, message, reply);
                break;
            case 17:
                _PointAnnotationMessenger.Companion.I2(this.messenger, message, reply);
                break;
            case 18:
                _PointAnnotationMessenger.Companion.n(this.messenger, message, reply);
                break;
            case 19:
                _PointAnnotationMessenger.Companion.x3(this.messenger, message, reply);
                break;
            case 20:
                _PointAnnotationMessenger.Companion.V1(this.messenger, message, reply);
                break;
            case 21:
                _PointAnnotationMessenger.Companion.F0(this.messenger, message, reply);
                break;
            case 22:
                _PointAnnotationMessenger.Companion.p4(this.messenger, message, reply);
                break;
            case 23:
                _PointAnnotationMessenger.Companion.r4(this.messenger, message, reply);
                break;
            case 24:
                _PointAnnotationMessenger.Companion.J3(this.messenger, message, reply);
                break;
            case 25:
                _PointAnnotationMessenger.Companion.O1(this.messenger, message, reply);
                break;
            case 26:
                _PointAnnotationMessenger.Companion.Y3(this.messenger, message, reply);
                break;
            case 27:
                _PointAnnotationMessenger.Companion.Y(this.messenger, message, reply);
                break;
            case 28:
                _PointAnnotationMessenger.Companion.j4(this.messenger, message, reply);
                break;
            // The default covers index 29 and any value outside 0 to 28, sending those messages to
            // k0 rather than failing.
            default:
                _PointAnnotationMessenger.Companion.k0(this.messenger, message, reply);
                break;
        }
    }
}

/*
 * Routes each message from a Flutter BasicMessageChannel to one of thirty static handlers on the
 * messenger's companion, chosen by the messageType fixed at construction. onMessage hands over the
 * messenger, the raw message and the reply unchanged. It decodes nothing and never answers the
 * reply itself, leaving both to the chosen handler. One instance serves one handler, so every
 * handler that should receive messages needs its own router.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PolygonAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PolygonMessageRouter implements BasicMessageChannel.MessageHandler {
    /**
     * Cases 0 to 28 each name a handler; every other value, negative or above 28, falls to the
     * default handler rather than being rejected.
     */
    public final int messageType;
    /**
     * Passed as the first argument to whichever handler runs; both fields are final, so the
     * routing never changes after construction.
     */
    public final _PolygonAnnotationMessenger messenger;

    /**
     * Takes the messenger first and the type second, the reverse of the field declaration order.
     */
    public PolygonMessageRouter(_PolygonAnnotationMessenger messenger, int messageType) {
        this.messageType = messageType;
        this.messenger = messenger;
    }

    @Override
    public final void onMessage(Object object, BasicMessageChannel.Reply reply) {
        // Every case ends in break; removing one would run the selected handler and then the next
        // case's handler on the same message and reply.
        switch (this.messageType) {
            case 0:
                _PolygonAnnotationMessenger.Companion.A(this.messenger, object, reply);
                break;
            case 1:
                _PolygonAnnotationMessenger.Companion.O(this.messenger, object, reply);
                break;
            case 2:
                _PolygonAnnotationMessenger.Companion.h0(this.messenger, object, reply);
                break;
            // Example: a router built with messageType 3 sends every message to v, whatever the
            // message holds.
            case 3:
                _PolygonAnnotationMessenger.Companion.v(this.messenger, object, reply);
                break;
            case 4:
                _PolygonAnnotationMessenger.Companion.T(this.messenger, object, reply);
                break;
            case 5:
                _PolygonAnnotationMessenger.Companion.M(this.messenger, object, reply);
                break;
            case 6:
                _PolygonAnnotationMessenger.Companion.Q(this.messenger, object, reply);
                break;
            case 7:
                _PolygonAnnotationMessenger.Companion.m0(this.messenger, object, reply);
                break;
            case 8:
                _PolygonAnnotationMessenger.Companion.V(this.messenger, object, reply);
                break;
            case 9:
                _PolygonAnnotationMessenger.Companion.H(this.messenger, object, reply);
                break;
            case 10:
                _PolygonAnnotationMessenger.Companion.r0(this.messenger, object, reply);
                break;
            case 11:
                _PolygonAnnotationMessenger.Companion.Y(this.messenger, object, reply);
                break;
            case 12:
                _PolygonAnnotationMessenger.Companion.y(this.messenger, object, reply);
                break;
            case 13:
                _PolygonAnnotationMessenger.Companion.W(this.messenger, object, reply);
                break;
            case 14:
                _PolygonAnnotationMessenger.Companion.R(this.messenger, object, reply);
                break;
            case 15:
                _PolygonAnnotationMessenger.Companion.K(this.messenger, object, reply);
                break;
            case 16:
                _PolygonAnnotationMessenger.Companion.C(this.messenger, object, reply);
                break;
            case 17:
                _PolygonAnnotationMessenger.Companion.e0(this.messenger, object, reply);
                break;
            case 18:
                _PolygonAnnotationMessenger.Companion.o0(this.messenger, object, reply);
                break;
            case 19:
                _PolygonAnnotationMessenger.Companion.k0(this.messenger, object, reply);
                break;
            case 20:
                _PolygonAnnotationMessenger.Companion.F(this.messenger, object, reply);
                break;
            case 21:
                _PolygonAnnotationMessenger.Companion.P(this.messenger, object, reply);
                break;
            case 22:
                _PolygonAnnotationMessenger.Companion.L(this.messenger, object, reply);
                break;
            case 23:
                _PolygonAnnotationMessenger.Companion.d0(this.messenger, object, reply);
                break;
            case 24:
                _PolygonAnnotationMessenger.Companion.b(this.messenger, object, reply);
                break;
            case 25:
                _PolygonAnnotationMessenger.Companion.c0(this.messenger, object, reply);
                break;
            case 26:
                _PolygonAnnotationMessenger.Companion.g0(this.messenger, object, reply);
                break;
            case 27:
                _PolygonAnnotationMessenger.Companion.r(this.messenger, object, reply);
                break;
            case 28:
                _PolygonAnnotationMessenger.Companion.G(this.messenger, object, reply);
                break;
            default:
                // Reached for 29 and for any unlisted value, so this thirtieth handler has no case
                // number of its own.
                _PolygonAnnotationMessenger.Companion.a0(this.messenger, object, reply);
                break;
        }
    }
}

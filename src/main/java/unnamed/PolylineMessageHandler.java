/*
 * Routes one Flutter message-channel message to one of the polyline-annotation messenger's
 * companion methods, chosen by an index fixed at construction. The message and reply go through
 * unchanged, and each case returns at once, so exactly one companion method runs per message.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PolylineAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PolylineMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Fixed at construction; values 0 to 28 pick a specific companion method, and any other value
     * falls to the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to whichever companion method is chosen, so every case acts on
     * this same messenger.
     */
    public final _PolylineAnnotationMessenger messenger;

    public PolylineMessageHandler(_PolylineAnnotationMessenger messenger, int index) {
        this.index = index;
        this.messenger = messenger;
    }

    /**
     * Does no decoding itself: the message and reply are handed, with the messenger, straight to
     * the chosen companion method.
     */
    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Switching on the stored final index rather than on the message means an instance's
        // target never changes; for example, an instance built with index 10 always calls d.
        switch (this.index) {
            // The explicit cases run from 0 through 28 without gaps, 29 in all.
            case 0:
                _PolylineAnnotationMessenger.Companion.R(this.messenger, message, reply);
                return;
            case 1:
                _PolylineAnnotationMessenger.Companion.u1(this.messenger, message, reply);
                return;
            case 2:
                _PolylineAnnotationMessenger.Companion.q0(this.messenger, message, reply);
                return;
            case 3:
                _PolylineAnnotationMessenger.Companion.D0(this.messenger, message, reply);
                return;
            case 4:
                _PolylineAnnotationMessenger.Companion.e1(this.messenger, message, reply);
                return;
            case 5:
                _PolylineAnnotationMessenger.Companion.p1(this.messenger, message, reply);
                return;
            case 6:
                _PolylineAnnotationMessenger.Companion.f0(this.messenger, message, reply);
                return;
            case 7:
                _PolylineAnnotationMessenger.Companion.Q(this.messenger, message, reply);
                return;
            case 8:
                _PolylineAnnotationMessenger.Companion.k1(this.messenger, message, reply);
                return;
            case 9:
                _PolylineAnnotationMessenger.Companion.P0(this.messenger, message, reply);
                return;
            case 10:
                _PolylineAnnotationMessenger.Companion.d(this.messenger, message, reply);
                return;
            case 11:
                _PolylineAnnotationMessenger.Companion.t1(this.messenger, message, reply);
                return;
            case 12:
                _PolylineAnnotationMessenger.Companion.r(this.messenger, message, reply);
                return;
            case 13:
                _PolylineAnnotationMessenger.Companion.O(this.messenger, message, reply);
                return;
            case 14:
                _PolylineAnnotationMessenger.Companion.a0(this.messenger, message, reply);
                return;
            case 15:
                _PolylineAnnotationMessenger.Companion.b1(this.messenger, message, reply);
                return;
            case 16:
                _PolylineAnnotationMessenger.Companion.G(this.messenger, message, reply);
                return;
            case 17:
                _PolylineAnnotationMessenger.Companion.K(this.messenger, message, reply);
                return;
            case 18:
                _PolylineAnnotationMessenger.Companion.D1(this.messenger, message, reply);
                return;
            case 19:
                _PolylineAnnotationMessenger.Companion.m(this.messenger, message, reply);
                return;
            case 20:
                _PolylineAnnotationMessenger.Companion.p0(this.messenger, message, reply);
                return;
            case 21:
                _PolylineAnnotationMessenger.Companion.h1(this.messenger, message, reply);
                return;
            case 22:
                _PolylineAnnotationMessenger.Companion.L0(this.messenger, message, reply);
                return;
            case 23:
                _PolylineAnnotationMessenger.Companion.n0(this.messenger, message, reply);
                return;
            case 24:
                _PolylineAnnotationMessenger.Companion.D(this.messenger, message, reply);
                return;
            case 25:
                _PolylineAnnotationMessenger.Companion.A0(this.messenger, message, reply);
                return;
            case 26:
                _PolylineAnnotationMessenger.Companion.c0(this.messenger, message, reply);
                return;
            case 27:
                _PolylineAnnotationMessenger.Companion.r1(this.messenger, message, reply);
                return;
            case 28:
                _PolylineAnnotationMessenger.Companion.M0(this.messenger, message, reply);
                return;
            // Covers 29 and every other value outside 0 to 28, including negatives, so an
            // unexpected index still calls X0 rather than throwing.
            default:
                _PolylineAnnotationMessenger.Companion.X0(this.messenger, message, reply);
                return;
        }
    }
}

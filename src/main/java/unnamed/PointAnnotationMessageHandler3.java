/*
 * Adapts one Flutter BasicMessageChannel handler to one of many static routines on
 * _PointAnnotationMessenger.Companion, chosen by an integer fixed at construction. Each incoming
 * message goes to that routine along with the messenger and the reply callback, so decoding the
 * message and replying are left entirely to the routine. Because selector is final, a given
 * instance always routes to the same routine.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PointAnnotationMessageHandler3 implements BasicMessageChannel.MessageHandler {
    /**
     * Values 0 through 28 each select their own Companion routine, and every other value,
     * negatives included, goes to k1.
     */
    public final int selector;
    /**
     * Passed as the first argument to whichever routine runs; the handler never calls it directly.
     */
    public final _PointAnnotationMessenger messenger;

    /**
     * No range check is done here: any int is accepted, and values outside 0..28 reach the default
     * branch.
     */
    public PointAnnotationMessageHandler3(_PointAnnotationMessenger messenger, int selector) {
        this.selector = selector;
        this.messenger = messenger;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply callback) {
        // Each case returns right after its single call, so exactly one routine sees each message
        // and nothing is sent back from this method itself.
        switch (this.selector) {
            case 0:
                _PointAnnotationMessenger.Companion.g(this.messenger, message, callback);
                return;
            case 1:
                _PointAnnotationMessenger.Companion.w(this.messenger, message, callback);
                return;
            case 2:
                _PointAnnotationMessenger.Companion.Q0(this.messenger, message, callback);
                return;
            case 3:
                _PointAnnotationMessenger.Companion.P0(this.messenger, message, callback);
                return;
            case 4:
                _PointAnnotationMessenger.Companion.u2(this.messenger, message, callback);
                return;
            case 5:
                _PointAnnotationMessenger.Companion.e1(this.messenger, message, callback);
                return;
            case 6:
                _PointAnnotationMessenger.Companion.V0(this.messenger, message, callback);
                return;
            case 7:
                _PointAnnotationMessenger.Companion.b2(this.messenger, message, callback);
                return;
            case 8:
                _PointAnnotationMessenger.Companion.u(this.messenger, message, callback);
                return;
            case 9:
                _PointAnnotationMessenger.Companion.R(this.messenger, message, callback);
                return;
            case 10:
                _PointAnnotationMessenger.Companion.y(this.messenger, message, callback);
                return;
            case 11:
                _PointAnnotationMessenger.Companion.t1(this.messenger, message, callback);
                return;
            case 12:
                _PointAnnotationMessenger.Companion.s1(this.messenger, message, callback);
                return;
            case 13:
                _PointAnnotationMessenger.Companion.Z3(this.messenger, message, callback);
                return;
            case 14:
                _PointAnnotationMessenger.Companion.T0(this.messenger, message, callback);
                return;
            case 15:
                _PointAnnotationMessenger.Companion.f0(this.messenger, message, callback);
                return;
            case 16:
                _PointAnnotationMessenger.Companion.P2(this.messenger, message, callback);
                return;
            case 17:
                _PointAnnotationMessenger.Companion.R0(this.messenger, message, callback);
                return;
            case 18:
                _PointAnnotationMessenger.Companion.L2(this.messenger, message, callback);
                return;
            case 19:
                _PointAnnotationMessenger.Companion.f1(this.messenger, message, callback);
                return;
            case 20:
                _PointAnnotationMessenger.Companion.l0(this.messenger, message, callback);
                return;
            case 21:
                _PointAnnotationMessenger.Companion.q(this.messenger, message, callback);
                return;
            case 22:
                _PointAnnotationMessenger.Companion.j(this.messenger, message, callback);
                return;
            case 23:
                _PointAnnotationMessenger.Companion.f4(this.messenger, message, callback);
                return;
            case 24:
                _PointAnnotationMessenger.Companion.T2(this.messenger, message, callback);
                return;
            case 25:
                _PointAnnotationMessenger.Companion.b(this.messenger, message, callback);
                return;
            case 26:
                _PointAnnotationMessenger.Companion.r1(this.messenger, message, callback);
                return;
            case 27:
                _PointAnnotationMessenger.Companion.d(this.messenger, message, callback);
                return;
            case 28:
                _PointAnnotationMessenger.Companion.v2(this.messenger, message, callback);
                return;
            // Reached for any selector outside 0..28, so an unexpected selector still hands the
            // message to k1 instead of failing.
            default:
                _PointAnnotationMessenger.Companion.k1(this.messenger, message, callback);
                return;
        }
    }
}

/*
 * Routes a Flutter channel reply plus a kotlin Result to one of many static companion methods,
 * with one class covering every target through an integer chosen at construction. The reply and
 * index never change afterwards, so each instance always reaches the same method. invoke returns
 * whatever that method returns.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons.StyleManager;
import com.mapbox.maps.mapbox_maps.pigeons._CircleAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

// Forwards a pigeon call result to the reply handler selected by index.
public final class PigeonReplyHandler implements Function1 {
    public final int index;
    public final BasicMessageChannel.Reply reply;

    public PigeonReplyHandler(BasicMessageChannel.Reply reply, int index) {
        this.index = index;
        this.reply = reply;
    }

    /**
     * The argument must be a kotlin Result, or the cast throws ClassCastException before any
     * target runs.
     */
    @Override
    public final Object invoke(Object result) {
        // Indices 0 through 26 go to StyleManager.Companion, and 27 and 28 go to
        // _CircleAnnotationMessenger.Companion; for example, index 5 calls Z0 and index 28 calls
        // R.
        switch (this.index) {
            case 0:
                return StyleManager.Companion.J(this.reply, (Result) result);
            case 1:
                return StyleManager.Companion.c(this.reply, (Result) result);
            case 2:
                return StyleManager.Companion.e1(this.reply, (Result) result);
            case 3:
                return StyleManager.Companion.C(this.reply, (Result) result);
            case 4:
                return StyleManager.Companion.Q0(this.reply, (Result) result);
            case 5:
                return StyleManager.Companion.Z0(this.reply, (Result) result);
            case 6:
                return StyleManager.Companion.s(this.reply, (Result) result);
            case 7:
                return StyleManager.Companion.t0(this.reply, (Result) result);
            case 8:
                return StyleManager.Companion.v0(this.reply, (Result) result);
            case 9:
                return StyleManager.Companion.z(this.reply, (Result) result);
            case 10:
                return StyleManager.Companion.l0(this.reply, (Result) result);
            case 11:
                return StyleManager.Companion.N0(this.reply, (Result) result);
            case 12:
                return StyleManager.Companion.h(this.reply, (Result) result);
            case 13:
                return StyleManager.Companion.t(this.reply, (Result) result);
            case 14:
                return StyleManager.Companion.k0(this.reply, (Result) result);
            case 15:
                return StyleManager.Companion.n0(this.reply, (Result) result);
            case 16:
                return StyleManager.Companion.a1(this.reply, (Result) result);
            case 17:
                return StyleManager.Companion.M0(this.reply, (Result) result);
            case 18:
                return StyleManager.Companion.g0(this.reply, (Result) result);
            case 19:
                return StyleManager.Companion.S0(this.reply, (Result) result);
            case 20:
                return StyleManager.Companion.F0(this.reply, (Result) result);
            case 21:
                return StyleManager.Companion.w(this.reply, (Result) result);
            case 22:
                return StyleManager.Companion.v(this.reply, (Result) result);
            case 23:
                return StyleManager.Companion.R(this.reply, (Result) result);
            case 24:
                return StyleManager.Companion.X0(this.reply, (Result) result);
            case 25:
                return StyleManager.Companion.w0(this.reply, (Result) result);
            case 26:
                return StyleManager.Companion.L0(this.reply, (Result) result);
            case 27:
                return _CircleAnnotationMessenger.Companion.J(this.reply, (Result) result);
            case 28:
                return _CircleAnnotationMessenger.Companion.R(this.reply, (Result) result);
            // Index 29 and every index outside 0 to 28 end here, so index 40 or -1 calls r0 rather
            // than failing.
            default:
                return _CircleAnnotationMessenger.Companion.r0(this.reply, (Result) result);
        }
    }
}

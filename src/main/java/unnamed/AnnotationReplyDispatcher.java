/*
 * Adapts a Flutter message-channel reply into a one-argument Kotlin function. The constructor
 * captures the reply and an integer selector. Each invoke casts its argument to a kotlin Result
 * and hands the reply and that Result to one fixed companion method of an annotation messenger.
 * Selectors 0 to 27 go to the polygon messenger; 28 and the default branch go to the polyline
 * messenger.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PolygonAnnotationMessenger;
import com.mapbox.maps.mapbox_maps.pigeons._PolylineAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/// Generic message dispatcher.
public final class AnnotationReplyDispatcher implements Function1 {
    /**
     * Fixed at construction, so a given instance always routes to the same messenger method no
     * matter how often it is invoked.
     */
    public final int selector;
	/**
	 * Passed along unchanged on every invoke; the dispatcher itself never answers the channel.
	 */
	public final BasicMessageChannel.Reply reply;

	/**
	 * The reply comes first and the selector second here, while the fields are declared in the
	 * opposite order.
	 */
	public AnnotationReplyDispatcher(BasicMessageChannel.Reply reply, int selector) {
	    this.selector = selector;
		this.reply = reply;
	}

	@Override
	public final Object invoke(Object data) {
	    // In every branch the argument is cast to Result before the call, so a non-Result argument
	    // fails with ClassCastException before any messenger code runs.
	    switch (selector) {
			case 0:
				return _PolygonAnnotationMessenger.Companion.p(reply, (Result)data);
			case 1:
				return _PolygonAnnotationMessenger.Companion.m(reply, (Result)data);
			case 2:
				return _PolygonAnnotationMessenger.Companion.N(reply, (Result)data);
			case 3:
				return _PolygonAnnotationMessenger.Companion.E(reply, (Result)data);
			case 4:
				return _PolygonAnnotationMessenger.Companion.f0(reply, (Result)data);
			case 5:
				return _PolygonAnnotationMessenger.Companion.n0(reply, (Result)data);
			case 6:
				return _PolygonAnnotationMessenger.Companion.X(reply, (Result)data);
			case 7:
				return _PolygonAnnotationMessenger.Companion.b0(reply, (Result)data);
			case 8:
				return _PolygonAnnotationMessenger.Companion.s(reply, (Result)data);
			case 9:
				return _PolygonAnnotationMessenger.Companion.p0(reply, (Result)data);
			case 10:
				return _PolygonAnnotationMessenger.Companion.d(reply, (Result)data);
			case 11:
				return _PolygonAnnotationMessenger.Companion.e(reply, (Result)data);
			case 12:
				return _PolygonAnnotationMessenger.Companion.i(reply, (Result)data);
			case 13:
				return _PolygonAnnotationMessenger.Companion.w(reply, (Result)data);
			case 14:
				return _PolygonAnnotationMessenger.Companion.Z(reply, (Result)data);
			case 15:
				return _PolygonAnnotationMessenger.Companion.B(reply, (Result)data);
			case 16:
				return _PolygonAnnotationMessenger.Companion.i0(reply, (Result)data);
			case 17:
				return _PolygonAnnotationMessenger.Companion.D(reply, (Result)data);
			case 18:
				return _PolygonAnnotationMessenger.Companion.q(reply, (Result)data);
			case 19:
				return _PolygonAnnotationMessenger.Companion.s0(reply, (Result)data);
			case 20:
				return _PolygonAnnotationMessenger.Companion.u(reply, (Result)data);
			case 21:
				return _PolygonAnnotationMessenger.Companion.U(reply, (Result)data);
			case 22:
				return _PolygonAnnotationMessenger.Companion.o(reply, (Result)data);
			case 23:
				return _PolygonAnnotationMessenger.Companion.k(reply, (Result)data);
			case 24:
				return _PolygonAnnotationMessenger.Companion.f(reply, (Result)data);
			case 25:
				return _PolygonAnnotationMessenger.Companion.t(reply, (Result)data);
			case 26:
				return _PolygonAnnotationMessenger.Companion.l0(reply, (Result)data);
			case 27:
				return _PolygonAnnotationMessenger.Companion.I(reply, (Result)data);
			case 28:
				return _PolylineAnnotationMessenger.Companion.m1(reply, (Result)data);
			// Catches selector 29 and also any negative or larger value, so an out-of-range
			// selector is not an error and still reaches this polyline method.
			default:
				return _PolylineAnnotationMessenger.Companion.a(reply, (Result)data);
		}
	}
}

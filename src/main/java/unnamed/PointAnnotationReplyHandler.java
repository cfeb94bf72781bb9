/*
 * Turns a Flutter message channel reply into a one-argument Kotlin function. invoke takes a kotlin
 * Result and hands it, with the stored reply, to one of thirty static methods on the
 * _PointAnnotationMessenger companion, chosen by kind. Both fields are final, so each instance
 * stays bound to one reply and one target for its whole life. Whatever the chosen method returns
 * is passed back as the function's result.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class PointAnnotationReplyHandler implements Function1 {
  /**
   * Chooses the target method in invoke. Values 0 to 28 each have their own case; any other value,
   * negatives included, goes to w2.
   */
  public final int kind;
  /**
   * Passed unchanged, together with the result, to whichever method kind selects.
   */
  public final BasicMessageChannel.Reply reply;

  /**
   * The int argument becomes kind. The reply is stored as given, with no check here.
   */
  public PointAnnotationReplyHandler(BasicMessageChannel.Reply reply, int i) {
    this.kind = i;
    this.reply = reply;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return _PointAnnotationMessenger.Companion.O(this.reply, (Result) obj);
      case 1:
        return _PointAnnotationMessenger.Companion.E3(this.reply, (Result) obj);
      case 2:
        return _PointAnnotationMessenger.Companion.p(this.reply, (Result) obj);
      case 3:
        return _PointAnnotationMessenger.Companion.X1(this.reply, (Result) obj);
      case 4:
        return _PointAnnotationMessenger.Companion.u0(this.reply, (Result) obj);
      case 5:
        return _PointAnnotationMessenger.Companion.D(this.reply, (Result) obj);
      case 6:
        return _PointAnnotationMessenger.Companion.J0(this.reply, (Result) obj);
      case 7:
        return _PointAnnotationMessenger.Companion.n4(this.reply, (Result) obj);
      case 8:
        return _PointAnnotationMessenger.Companion.a1(this.reply, (Result) obj);
      case 9:
        return _PointAnnotationMessenger.Companion.R3(this.reply, (Result) obj);
      case 10:
        return _PointAnnotationMessenger.Companion.y3(this.reply, (Result) obj);
      case 11:
        return _PointAnnotationMessenger.Companion.o2(this.reply, (Result) obj);
      case 12:
        return _PointAnnotationMessenger.Companion.v(this.reply, (Result) obj);
      case 13:
        return _PointAnnotationMessenger.Companion.w0(this.reply, (Result) obj);
      case 14:
        return _PointAnnotationMessenger.Companion.R1(this.reply, (Result) obj);
      case 15:
        return _PointAnnotationMessenger.Companion.G3(this.reply, (Result) obj);
      case 16:
        return _PointAnnotationMessenger.Companion.t3(this.reply, (Result) obj);
      case 17:
        return _PointAnnotationMessenger.Companion.E0(this.reply, (Result) obj);
      case 18:
        return _PointAnnotationMessenger.Companion.n2(this.reply, (Result) obj);
      case 19:
        return _PointAnnotationMessenger.Companion.L(this.reply, (Result) obj);
      case 20:
        return _PointAnnotationMessenger.Companion.i(this.reply, (Result) obj);
      case 21:
        return _PointAnnotationMessenger.Companion.H2(this.reply, (Result) obj);
      case 22:
        return _PointAnnotationMessenger.Companion.b4(this.reply, (Result) obj);
      case 23:
        return _PointAnnotationMessenger.Companion.A1(this.reply, (Result) obj);
      case 24:
        return _PointAnnotationMessenger.Companion.X0(this.reply, (Result) obj);
      case 25:
        return _PointAnnotationMessenger.Companion.e4(this.reply, (Result) obj);
      case 26:
        return _PointAnnotationMessenger.Companion.c1(this.reply, (Result) obj);
      case 27:
        return _PointAnnotationMessenger.Companion.U1(this.reply, (Result) obj);
      case 28:
        return _PointAnnotationMessenger.Companion.I0(this.reply, (Result) obj);
      // Reached for kind 29 and for every value outside 0 to 28.
      default:
        return _PointAnnotationMessenger.Companion.w2(this.reply, (Result) obj);
    }
  }
}

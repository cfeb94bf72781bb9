/*
 * Routes messages from a Flutter BasicMessageChannel to one of several static helpers on the
 * _AnimationManager companion, chosen by the integer mode fixed at construction, so one class can
 * serve several channels. Each helper receives the stored manager, the incoming message and the
 * reply.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons._AnimationManager;

import io.flutter.plugin.common.BasicMessageChannel;

public final class AnimationMessageHandler implements BasicMessageChannel.MessageHandler {
  public final int mode;
  public final _AnimationManager manager;

  public AnimationMessageHandler(_AnimationManager animationManager, int mode) {
    this.mode = mode;
    this.manager = animationManager;
  }

  @Override
  public void onMessage(Object message, BasicMessageChannel.Reply reply) {
    // Modes 0 to 5 each return after their own helper; any other value, including a negative one,
    // falls through to Companion.e.
    switch (this.mode) {
      case 0: {
        _AnimationManager.Companion.d(this.manager, message, reply);
        return;
      }
      case 1: {
        _AnimationManager.Companion.a(this.manager, message, reply);
        return;
      }
      case 2: {
        _AnimationManager.Companion.h(this.manager, message, reply);
        return;
      }
      case 3: {
        _AnimationManager.Companion.g(this.manager, message, reply);
        return;
      }
      case 4: {
        _AnimationManager.Companion.f(this.manager, message, reply);
        return;
      }
      case 5: {
        _AnimationManager.Companion.b(this.manager, message, reply);
        return;
      }
    }
    _AnimationManager.Companion.e(this.manager, message, reply);
  }
}

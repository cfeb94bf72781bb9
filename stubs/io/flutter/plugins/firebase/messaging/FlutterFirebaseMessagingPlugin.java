// Stand-in for FlutterFire's firebase_messaging plug-in (not served): on an engine it holds the messaging
// channel and hands the Dart side what its observers hear, a message as a map of its id, sender and data, a new
// token as it is.
package io.flutter.plugins.firebase.messaging;

import com.google.firebase.messaging.RemoteMessage;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin implements FlutterPlugin {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/firebase_messaging");
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel = null;
    }

    /** A message arrived while the app runs. */
    public static void f(FlutterFirebaseMessagingPlugin plugin, RemoteMessage message) {
        Map<String, Object> content = new HashMap<>();
        content.put("messageId", message.getMessageId());
        content.put("from", message.getFrom());
        content.put("data", new HashMap<>(message.getData()));
        plugin.channel.invokeMethod("Messaging#onMessage", content);
    }

    /** The device got a new registration token. */
    public static void g(FlutterFirebaseMessagingPlugin plugin, String token) {
        plugin.channel.invokeMethod("Messaging#onTokenRefresh", token);
    }
}

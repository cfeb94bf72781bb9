// Stand-in for the Flutter embedding's DartExecutor, the engine's messenger. There is no Dart VM: the Dart
// side is whoever uses getDartSide(). What the app sends reaches the handler the Dart side set for that
// channel, what the Dart side sends reaches the app's handler, and each reply goes back to its sender; a
// channel with no handler answers with an empty reply.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final End app = new End();
    private final End dart = new End();

    public DartExecutor() {
        app.peer = dart;
        dart.peer = app;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The messenger of the Dart side, played by a test or the host example. */
    public BinaryMessenger getDartSide() {
        return dart;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        app.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        app.setMessageHandler(channel, handler);
    }

    private static final class End implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        private End peer;

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            BinaryReply reply = callback != null ? callback : answer -> {};
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }
}

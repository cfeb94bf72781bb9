// Stand-in for the Flutter embedding's BasicMessageChannel: only the reply through which a message handler
// answers one message.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(T reply);
    }
}

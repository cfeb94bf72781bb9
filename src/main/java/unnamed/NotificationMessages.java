/*
 * Wraps the platform MessagingStyle.Message constructor and its setData call in static methods, so
 * a message is built first and given attached data afterwards.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

/**
 * Static helpers for building {@code Notification.MessagingStyle.Message} instances.
 */
public abstract class NotificationMessages {

    public static Notification.MessagingStyle.Message createMessage(
            CharSequence text, long timestampMs, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestampMs, sender);
    }

    /**
     * setData returns the same message, which is passed back.
     */
    public static Notification.MessagingStyle.Message withData(
            Notification.MessagingStyle.Message message, String mimeType, Uri dataUri) {
        return message.setData(mimeType, dataUri);
    }
}

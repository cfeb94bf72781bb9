/*
 * Receives lifecycle Observer updates and forwards each new value, together with the stored
 * plugin, to one of two static plugin methods picked by eventType.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

public final class FirebaseMessageObserver implements Observer {
    public final int eventType;
    public final FlutterFirebaseMessagingPlugin plugin;

    public FirebaseMessageObserver(FlutterFirebaseMessagingPlugin plugin, int eventType) {
        this.eventType = eventType;
        this.plugin = plugin;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 expects a RemoteMessage and any other type a String; a value of another class
        // throws ClassCastException.
        switch (this.eventType) {
            case 0:
                FlutterFirebaseMessagingPlugin.f(this.plugin, (RemoteMessage) value);
                break;
            default:
                FlutterFirebaseMessagingPlugin.g(this.plugin, (String) value);
                break;
        }
    }
}

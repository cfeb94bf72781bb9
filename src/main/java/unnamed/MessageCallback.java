package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callbacks; kind selects the owner. Kind 0 is the transient bars' main-thread handler,
 * which no message of this program reaches, so it leaves every message to the handler.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

/*
 * Zero-argument callback with two behaviors, chosen by the constructor that built it. Kind 0 sets
 * a view's enabled state to the stored flag. Kind 1 sends a Unit signal on the session manager's
 * channel, and only when the flag is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CallbackAction(boolean handleContext, TextInputSessionManager textInputSessionManager) {
        // Kind 1 is handled by the default branch of invoke.
        this.kind = 1;
        this.flag = handleContext;
        this.target = textInputSessionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((EnableableView) this.target).setEnabled(this.flag);
                return Unit.INSTANCE;
            default:
                TextInputSessionManager textInputSessionManager = (TextInputSessionManager) this.target;
                boolean handle = this.flag;
                // A false flag sends nothing, and if no channel comes back the signal is dropped.
                if (handle) {
                    SessionChannel channel = textInputSessionManager.getOrCreateChannel();
                    if (channel != null) {
                        ((RingBufferState) channel).send(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other constructor, this one takes the target before the flag.
     */
    public CallbackAction(EnableableView view, boolean enabled) {
        this.kind = 0;
        this.target = view;
        this.flag = enabled;
    }
}

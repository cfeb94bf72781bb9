/*
 * Runnable whose action is chosen by kind: kind 0 reports a failed authentication to the owner's
 * callback, and any other kind clears the owner's prompt-showing flag.
 */
package unnamed;

public final class BiometricRunnable implements Runnable {
    public final AuthenticationHandler owner;
    public final int kind;

    public BiometricRunnable(AuthenticationHandler handler, int i) {
        this.kind = i;
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BiometricState state = this.owner.state;
                // A default callback is installed on first use, so the failure report never
                // reaches a null callback.
                if (state.callback == null) {
                    state.callback = new DefaultAuthenticationCallback();
                }
                state.callback.onAuthenticationFailed();
                return;
            default:
                this.owner.state.promptShowing = false;
                return;
        }
    }
}

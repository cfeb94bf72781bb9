package unnamed;

/** The biometric prompt's side that runs BiometricRunnable work against the prompt's state. */
public final class AuthenticationHandler {
    public final BiometricState state;

    public AuthenticationHandler(BiometricState state) {
        this.state = state;
    }
}

package unnamed;

/** The state of a biometric prompt: the client's callback and whether the prompt shows. */
public final class BiometricState {
    public DefaultAuthenticationCallback callback;
    public boolean promptShowing;
}

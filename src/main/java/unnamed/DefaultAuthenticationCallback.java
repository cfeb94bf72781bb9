package unnamed;

/** The client's biometric authentication callback; this base ignores every result. */
public class DefaultAuthenticationCallback {
    public void onAuthenticationFailed() {
    }
}

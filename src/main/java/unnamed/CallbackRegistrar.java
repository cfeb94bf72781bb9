/*
 * Callback source that also accepts listeners to register.
 */
package unnamed;

public interface CallbackRegistrar extends CallbackSource {
    void addListener(CallbackListener listener);
}

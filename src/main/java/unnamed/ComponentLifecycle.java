/*
 * Declares three callbacks for a component: initialize, handleEvent with a DelegateProvider, and
 * cleanup.
 */
package unnamed;

public interface ComponentLifecycle {
    void cleanup();

    void handleEvent(DelegateProvider lifecycleEvent);

    void initialize();
}

/*
 * Handles a state dispatch from one of a Router's controllers. If it comes from the controller of
 * a pending route request and carries a descriptor, it builds a new Route. It then stops any
 * unfinished swap task, commits a new swap to that route and clears the request. If it comes from
 * the selected controller, it applies the descriptor to the selected route before applying the
 * given routes.
 */
package unnamed;

import java.util.Collection;

public final class StateChangeHandler {
    public final Router manager;

    public StateChangeHandler(Router manager) {
        this.manager = manager;
    }

    public void onDispatch(Controller previousType, Descriptor payload, Collection previousState) {
        Router router = this.manager;
        if (previousType == router.requestedController && payload != null) {
            Provider entry = router.requestedRoute.provider;
            String id = payload.getId();
            String name = router.assignUniqueId(entry, id);
            Route key = new Route(entry, id, name);
            key.update(payload);

            if (router.selectedRoute != key) {
                Controller finalPreviousType = router.requestedController;

                Route finalPreviousKey = router.requestedRoute;
                ViewSwapTask task = router.pendingTask;
                if (task != null) {
                    SessionController finalPreviousCallback = task.callback;
                    // A task that is already cancelled or finished is only dropped. Otherwise it
                    // is marked finished before its callback is stopped and released, so it cannot
                    // complete after the new swap starts.
                    if (!task.cancelled && !task.finished) {
                        task.finished = true;
                        if (finalPreviousCallback != null) {
                            finalPreviousCallback.stop(0);
                            finalPreviousCallback.release();
                        }
                    }
                    router.pendingTask = null;
                }
                // The new task records the previous controller and route read above, before the
                // request fields are cleared below.
                ViewSwapTask swapTask = new ViewSwapTask(router, key, finalPreviousType, 3, finalPreviousKey, previousState);
                router.pendingTask = swapTask;
                swapTask.commit();

                Router manager = router;

                // Clearing the request means a later dispatch from the same controller no longer
                // takes the first branch.
                manager.requestedRoute = null;
                manager.requestedController = null;
                return;
            }
        } else if (previousType == router.selectedController) {
            if (payload != null) {
                router.updateRoute(router.selectedRoute, payload);
            }
            // This runs even when payload is null; only the route update is skipped.
            router.selectedRoute.applyRoutes(previousState);
        }
    }
}

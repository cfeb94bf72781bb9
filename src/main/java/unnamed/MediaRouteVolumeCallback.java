/*
 * Relays volume requests from the platform media router to this app's own route volume
 * controllers. Both callbacks look up the user-route record for the platform route. They send the
 * change to the global router's selected controller when the route is the selected one, and
 * otherwise to the controller stored under the route's unique id. Routes with no record or no
 * controller are ignored.
 */
package unnamed;

import android.media.MediaRouter;

import java.util.HashMap;

public final class MediaRouteVolumeCallback extends MediaRouter.VolumeCallback {
    public final SystemRouteProvider controller;

    public MediaRouteVolumeCallback(SystemRouteProvider controller) {
        this.controller = controller;
    }

    @Override
    public final void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int requestedVolume) {
        // getClass() is called only to throw NullPointerException early when the controller is
        // null.
        this.controller.getClass();
        UserRouteRecord record = SystemRouteProvider.findUserRoute(routeInfo);
        if (record != null) {
            RouteEntry route = record.route;
            route.getClass();
            RouterAccess.checkCallingThread();
            RouterState router = RouterAccess.globalRouter();
            // Clamps to 0..volumeMax: with volumeMax 15, a request of 20 becomes 15 and -3 becomes
            // 0.
            int min = Math.min(route.volumeMax, Math.max(0, requestedVolume));
            HashMap controllers = router.routeControllers;
            // The selected route's controller takes priority and returns early; without one, the
            // lookup falls through to the per-route map.
            if (route == router.selectedRoute) {
                RouteVolumeController selected = router.selectedController;
                if (selected != null) {
                    selected.setVolume(min);
                    return;
                }
            }
            if (!controllers.isEmpty()) {
                RouteVolumeController routeController = (RouteVolumeController) controllers.get(route.uniqueId);
                if (routeController != null) {
                    routeController.setVolume(min);
                }
            }
        }
    }

    @Override
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int direction) {
        this.controller.getClass();
        UserRouteRecord record = SystemRouteProvider.findUserRoute(routeInfo);
        if (record != null) {
            RouteEntry route = record.route;
            route.getClass();
            RouterAccess.checkCallingThread();
            // A zero direction means no change, so no controller is called.
            if (direction != 0) {
                RouterState router = RouterAccess.globalRouter();
                HashMap controllers = router.routeControllers;
                if (route == router.selectedRoute) {
                    RouteVolumeController selected = router.selectedController;
                    if (selected != null) {
                        selected.updateVolume(direction);
                        return;
                    }
                }
                if (!controllers.isEmpty()) {
                    RouteVolumeController routeController = (RouteVolumeController) controllers.get(route.uniqueId);
                    if (routeController != null) {
                        routeController.updateVolume(direction);
                    }
                }
            }
        }
    }
}

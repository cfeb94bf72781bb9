package unnamed;

import java.util.HashMap;

/** The process-wide media router: the selected route with its controller, and the controllers of the routes in its group by unique id. */
public final class RouterState {
    public final HashMap<String, RouteVolumeController> routeControllers = new HashMap<>();
    public RouteEntry selectedRoute;
    public RouteVolumeController selectedController;
}

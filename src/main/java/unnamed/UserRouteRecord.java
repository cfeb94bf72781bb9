package unnamed;

/** Ties one of the app's routes to the framework user route that mirrors it (set as that route's tag). */
public final class UserRouteRecord {
    public final RouteEntry route;

    public UserRouteRecord(RouteEntry route) {
        this.route = route;
    }
}

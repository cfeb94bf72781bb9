package unnamed;

import android.media.MediaRouter;

/** Publishes the framework's media routes to the support media router, and the app's user routes to the framework. */
public final class SystemRouteProvider {
    /** The record of the app's user route that the framework route stands for, or null for another route. */
    public static UserRouteRecord findUserRoute(MediaRouter.RouteInfo routeInfo) {
        Object tag = routeInfo.getTag();
        return tag instanceof UserRouteRecord ? (UserRouteRecord) tag : null;
    }
}

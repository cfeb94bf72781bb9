package unnamed;

/** Controls one route for the router; a provider overrides the volume requests it can carry out. */
public abstract class RouteVolumeController {
    /** Sets the route's volume. */
    public void setVolume(int volume) {
    }

    /** Moves the route's volume up (positive) or down (negative) by delta. */
    public void updateVolume(int delta) {
    }
}

package unnamed;

/** A media route the router knows: its unique id and the highest volume it takes. */
public final class RouteEntry {
    public final String uniqueId;
    public int volumeMax;

    public RouteEntry(String uniqueId, int volumeMax) {
        this.uniqueId = uniqueId;
        this.volumeMax = volumeMax;
    }
}

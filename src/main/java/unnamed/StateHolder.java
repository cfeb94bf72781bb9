/*
 * Pairs an owner and a source with a mutable MediaRouteSelector that starts as EMPTY, plus a
 * counter that starts at zero.
 */
package unnamed;

public final class StateHolder {
    public final StateOwner owner;
    public final StateSource source;
    public MediaRouteSelector state;
    public int refCount;

    public StateHolder(final StateOwner owner, final StateSource source) {
        this.owner = owner;
        this.source = source;
        this.state = MediaRouteSelector.EMPTY;
    }
}

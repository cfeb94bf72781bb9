package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a linked list of segments with rising ids. next holds the following segment, null at
 * the tail, or SegmentLookup.closedMarker once the list is closed.
 */
public abstract class Segment {
    public static final AtomicReferenceFieldUpdater<Segment, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Segment.class, Object.class, "next");
    private volatile Object next;
    private volatile Segment prev;
    public final long id;

    protected Segment(long id, Segment prev) {
        this.id = id;
        this.prev = prev;
    }

    public abstract boolean isRemoved();

    // Unlinks this segment, joining the nearest live neighbours. The tail stays linked.
    public void remove() {
        Object following = NEXT_UPDATER.get(this);
        if (!(following instanceof Segment)) {
            return;
        }
        Segment previous = prev;
        while (previous != null && previous.isRemoved()) {
            previous = previous.prev;
        }
        Segment next = (Segment) following;
        while (next.isRemoved() && NEXT_UPDATER.get(next) instanceof Segment) {
            next = (Segment) NEXT_UPDATER.get(next);
        }
        next.prev = previous;
        if (previous != null) {
            NEXT_UPDATER.set(previous, next);
        }
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public abstract class SegmentLookup {
   public static final NamedToken closedMarker = new NamedToken("CLOSED", 21);

   // Walks the segment chain from start until a live segment with an id of at least id,
   // appending new segments where the chain ends; returns closedMarker once the chain is closed.
   public static final Object findSegment(Segment start, long id, Function2 createNext) {
      Segment current = start;
      // A removed segment is skipped even when its id is already high enough.
      while (current.id < id || current.isRemoved()) {
         AtomicReferenceFieldUpdater nextUpdater = Segment.NEXT_UPDATER;
         Object next = nextUpdater.get(current);
         NamedToken closed = SegmentLookup.closedMarker;
         if (next == closed) {
            return closed;
         }

         Segment following = (Segment)next;
         if (following == null) {
            // A new segment takes the next id, so ids along the chain rise by one.
            following = (Segment)createNext.invoke(current.id + 1L, current);
            boolean linked = false;
            do {
               // The CAS only succeeds from null. If another thread links first, the loop ends
               // with linked false, and the outer loop reuses that thread's segment, discarding
               // this one.
               if (nextUpdater.compareAndSet(current, null, following)) {
                  // current may have been marked removed while it was still the tail. remove runs
                  // again now that it has a successor.
                  if (current.isRemoved()) {
                     current.remove();
                  }
                  linked = true;
                  break;
               }
            } while (nextUpdater.get(current) == null);

            if (!linked) {
               continue;
            }
         }

         current = following;
      }

      return current;
   }
}

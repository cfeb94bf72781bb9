/*
 * Flow collector that keeps the currently open interactions in a buffer and publishes their
 * combined kinds as a bit mask. Start events of three kinds are appended, and each end or cancel
 * event removes the start event it carries. After every emission the whole buffer is rescanned, so
 * the mask reflects only what is still open. The result is written to the state holder's flags.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
    public final MutableObjectList buffer;
    public final InteractionState stateHolder;

    public EventCollector(MutableObjectList buffer, InteractionState interactionState) {
        this.buffer = buffer;
        this.stateHolder = interactionState;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CoroutineTarget coroutineTarget = (CoroutineTarget) obj;
        if ((coroutineTarget instanceof PendingMessage) || (coroutineTarget instanceof DragInteraction) || (coroutineTarget instanceof HoverInteraction)) {
            // An equal element already in the buffer does not stop the append, so repeated starts
            // each take a slot.
            this.buffer.add(coroutineTarget);
        } else if (coroutineTarget instanceof PendingMessageWrapper) {
            this.buffer.remove(((PendingMessageWrapper) coroutineTarget).start);
        } else if (coroutineTarget instanceof DragInteractionEnd) {
            this.buffer.remove(((DragInteractionEnd) coroutineTarget).start);
        } else if (coroutineTarget instanceof HoverInteractionEnd) {
            this.buffer.remove(((HoverInteractionEnd) coroutineTarget).start);
        } else if (coroutineTarget instanceof HoverInteractionCancel) {
            this.buffer.remove(((HoverInteractionCancel) coroutineTarget).start);
        }
        // The loop reads the backing array only up to getSize, so slots past the size are never
        // inspected.
        Object[] items = buffer.content;
        int count = buffer.getSize();
        int state = 0;
        // Combine the kinds of all active interactions into a bit mask.
        for (int index = 0; index < count; index++) {
            CoroutineTarget element = (CoroutineTarget) items[index];
            if (element instanceof PendingMessage) {
                // getClass() only forces a NullPointerException if the holder is null; its result
                // is discarded.
                stateHolder.getClass();
                // Bits are 1 for drag, 2 for pending message and 4 for hover; for example, an open
                // drag plus an open hover gives 1 | 4 = 5.
                state |= 2;
            } else if (element instanceof DragInteraction) {
                stateHolder.getClass();
                state |= 1;
            } else if (element instanceof HoverInteraction) {
                stateHolder.getClass();
                state |= 4;
            }
        }
        // The mask is rebuilt from scratch on every emission, so an empty buffer writes 0.
        this.stateHolder.flags.update(state);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands each map entry's key and value to a BiConsumer. */
public final class ConsumerAdapter implements Consumer {
    public final BiConsumer action;

    /** kind is the tag of the merged original; this adapter has one kind. */
    public ConsumerAdapter(BiConsumer action, int kind) {
        this.action = action;
    }

    @Override
    public void accept(Object entry) {
        action.accept(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
    }
}

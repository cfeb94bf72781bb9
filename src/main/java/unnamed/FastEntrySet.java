package unnamed;

import java.util.Iterator;
import java.util.function.Consumer;

/** An entry set with a second iterator that callers use when they read each entry at once. */
public interface FastEntrySet extends ObjectSet {
    Iterator fastIterator();

    default void fastForEach(Consumer consumer) {
        fastIterator().forEachRemaining(consumer);
    }
}

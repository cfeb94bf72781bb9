/*
 * Collects PoolEntry objects for reuse: recycle clears an entry's data and state and queues it
 * while holding the pool's lock. Variant 1 builds a default deque; every other variant reads
 * EmptyChars.chars first and starts at capacity 0.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecycledPool {
    public final ArrayDeque<PoolEntry> pool;

    public RecycledPool(int variant) {
        switch (variant) {
            default: {
                // Reading the array makes sure EmptyChars is initialized
                char[] chars = EmptyChars.chars;
                pool = new ArrayDeque<>(0);
                break;
            }

            case 1: {
                pool = new ArrayDeque<>();
                break;
            }
        }
    }

    public synchronized void recycle(PoolEntry entry) {
        entry.data = null;
        entry.state = null;
        pool.offer(entry);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter shared between threads, starting at 0; the kind its callers pass is not read. */
public final class CanvasHandle2 extends AtomicInteger {
    public CanvasHandle2(int kind) {
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter shared between threads, starting at 0; kind tells its users apart. */
public final class CanvasHandle2 extends AtomicInteger {
    public final int kind;

    public CanvasHandle2(int kind) {
        this.kind = kind;
    }
}

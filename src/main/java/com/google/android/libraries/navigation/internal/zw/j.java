package com.google.android.libraries.navigation.internal.zw;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Read side of an observable value: its current value and the listeners told, each on its
 * executor, when it changes.
 */
public final class j {
    Object value;
    private final Map<r, Executor> listeners = new LinkedHashMap<>();

    j(Object value) {
        this.value = value;
    }

    /** The current value. */
    public Object b() {
        return value;
    }

    /** Tells listener of each change, on executor. */
    public synchronized void g(r listener, Executor executor) {
        listeners.put(listener, executor);
    }

    /** Stops telling listener. */
    public synchronized void f(r listener) {
        listeners.remove(listener);
    }

    void set(Object newValue) {
        Map<r, Executor> targets;
        synchronized (this) {
            value = newValue;
            targets = new LinkedHashMap<>(listeners);
        }
        targets.forEach((listener, executor) -> executor.execute(() -> listener.a(this)));
    }
}

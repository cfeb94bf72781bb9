/*
 * Holds Deferred tasks with a volatile count of the uncompleted ones, which starts at the array
 * length. The static field updater, bound by the field's exact name string, gives atomic access to
 * that count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.Deferred;

public final class PendingTasks {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(PendingTasks.class, "notCompletedCount$volatile");
    private volatile int notCompletedCount$volatile;
    public final Deferred[] tasks;

    public PendingTasks(Deferred[] tasks) {
        this.tasks = tasks;
        this.notCompletedCount$volatile = tasks.length;
    }
}

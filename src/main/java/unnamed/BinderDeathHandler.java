/*
 * Handles the death of a remote binder for a RemoteServiceManager target. It logs the event, fails
 * every queued PendingTask with a RemoteException naming the service, empties the queue, and
 * resets the binding while holding the manager's lock. Both branches of the kind switch do this
 * work. Case 0 hands each exception to PendingTask.fail, and every other kind sets it on the
 * task's TaskCompletionSource when the task has one.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;


public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final int kind;

    /**
     * The target must be a RemoteServiceManager, since both branches of binderDied cast it; any
     * other object gives a ClassCastException there.
     */
    public BinderDeathHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void binderDied() {
        switch (kind) {
            case 0: {
                RemoteServiceManager manager = (RemoteServiceManager) target;
                manager.logger.log("reportBinderDeath");
                if (manager.listenerRef.get() != null) {
                    throw new ClassCastException();
                }

                manager.logger.log("%s : Binder has died.", manager.serviceName);
                for (PendingTask call : manager.pendingCalls) {
                    call.fail(new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died.")));
                }

                // The queue is cleared only after every task has been failed, so a later death
                // report does not fail the same tasks again.
                manager.pendingCalls.clear();
                // resetBinding runs while holding manager.lock, the same monitor the default
                // branch uses.
                synchronized (manager.lock) {
                    manager.resetBinding();
                }

                return;
            }
            default: {
                RemoteServiceManager client = (RemoteServiceManager) target;
                client.logger.log("reportBinderDeath");
                if (client.listenerRef.get() != null) {
                    throw new ClassCastException();
                }

                client.logger.log("%s : Binder has died.", client.serviceName);
                for (PendingTask task : client.pendingCalls) {
                    RemoteException remoteException = new RemoteException(String.valueOf(client.serviceName).concat(" : Binder has died."));
                    TaskCompletionSource taskCompletionSource = task.taskSource;
                    // Tasks without a completion source are skipped; trySetException returns false
                    // instead of throwing when a task was already completed elsewhere.
                    if (taskCompletionSource != null) {
                        taskCompletionSource.trySetException(remoteException);
                    }
                }

                client.pendingCalls.clear();
                synchronized (client.lock) {
                    client.resetBinding();
                }

                return;
            }
        }
    }
}

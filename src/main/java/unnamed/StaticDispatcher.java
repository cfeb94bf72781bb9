package unnamed;

import java.util.concurrent.Executor;

/** The shared executor that hands each command to the main thread through MainThreadExecutor. */
public final class StaticDispatcher implements Executor {
    public final int kind;

    public StaticDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        MainThreadExecutor.getInstance().post(command);
    }
}

package unnamed;

/** Base of the executors that run the architecture components' tasks. */
public abstract class TaskExecutorBase {
}

package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the task on the runner, then disposes the handle if there is one.
internal fun runAndDispose(
    runner: TaskRunner,
    task: Task,
    handle: DisposeHandle?
): suspend CoroutineScope.() -> Unit = {
    (runner as DefaultTaskRunner).run(task)
    handle?.dispose()
}

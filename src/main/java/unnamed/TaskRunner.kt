package unnamed

/** Runs tasks. */
interface TaskRunner {
    fun run(task: Task)
}

package unnamed

/** Runs each task at once on the calling thread. */
class DefaultTaskRunner : TaskRunner {
    override fun run(task: Task) {
        task.run()
    }
}

package unnamed

/** A unit of work that a [TaskRunner] runs. */
typealias Task = Runnable

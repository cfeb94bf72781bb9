package unnamed

/** Schedules the upload work. */
interface TaskScheduler

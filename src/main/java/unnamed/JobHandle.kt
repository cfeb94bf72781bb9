package unnamed

/** The files' name for kotlinx.coroutines' Job. */
typealias JobHandle = kotlinx.coroutines.Job

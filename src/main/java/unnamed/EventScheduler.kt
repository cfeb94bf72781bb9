package unnamed

/** Takes built events for delivery. */
interface EventScheduler

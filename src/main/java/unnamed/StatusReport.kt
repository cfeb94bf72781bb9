package unnamed

/** A report that MappingFunction kind 21 takes and drops. */
class StatusReport

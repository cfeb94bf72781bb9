package unnamed

/** A notice that MappingFunction kind 20 takes and drops. */
class EventNotice

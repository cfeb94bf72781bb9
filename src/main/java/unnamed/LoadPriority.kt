package unnamed

/** The order in which loads run. */
enum class LoadPriority { IMMEDIATE, HIGH, NORMAL, LOW }

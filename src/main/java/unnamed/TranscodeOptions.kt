package unnamed

/** The options of one load. */
class TranscodeOptions

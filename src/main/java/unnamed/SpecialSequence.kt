package unnamed

/** Marks a character sequence that is handled apart from plain text. */
interface SpecialSequence

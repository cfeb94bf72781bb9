package unnamed

/** A candidate that MappingFunction kind 19 accepts once its type is checked. */
class MatchCandidate

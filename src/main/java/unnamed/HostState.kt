package unnamed

/** The fragment state that a host keeps for the fragments it holds. */
class HostState

package unnamed

/** Base of the hosts that fragments are attached to. */
abstract class HostBase

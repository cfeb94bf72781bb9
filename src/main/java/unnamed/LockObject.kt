package unnamed

/** A plain object to synchronize on; kind tells its users apart. */
class LockObject(val kind: Int)

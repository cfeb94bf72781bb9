package unnamed

/** Keeps objects that native code refers to by id. */
class PlatformObjectStore {
  private val objects = mutableMapOf<Long, Any>()
  private var nextId = 1L

  /** Keeps entry; returns its id. */
  @Synchronized
  fun put(entry: Any): Long {
    val id = nextId++
    objects[id] = entry
    return id
  }

  @Synchronized
  fun get(id: Long): Any? = objects[id]
}

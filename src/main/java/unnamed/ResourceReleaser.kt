package unnamed

/** Gives back what a [Releasable] holds. */
interface ResourceReleaser {
    fun release(bm: Releasable)
}

/** Something that holds a resource until it is released. */
interface Releasable {
    fun release()
}

package unnamed

/** Provides an instance of a component each time it is asked (a Dagger Provider). */
fun interface ComponentProvider {
    fun get(): Any?
}

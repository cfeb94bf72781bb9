package unnamed

/** Makes a new empty instance, such as the map that a map adapter fills. */
fun interface ObjectConstructor2 {
    fun construct(): Any
}

package unnamed

/** The ids of the images a style asks for, in order; [current] is the id being asked for now, if any. */
interface ImageSource : Iterable<String> {
    fun current(): String?
}

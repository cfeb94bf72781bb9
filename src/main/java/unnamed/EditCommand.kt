package unnamed

/** One edit that an input method asks of a text field. */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

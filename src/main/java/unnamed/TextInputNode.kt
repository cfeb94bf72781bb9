package unnamed

/** A text field's node that an input session starts from; holds the field's layout coordinates. */
interface TextInputNode {
    val coordinatesState: MutableState
}

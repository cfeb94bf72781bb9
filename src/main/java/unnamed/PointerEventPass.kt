package unnamed

/** The passes a pointer event makes through the node tree: down, down again, then back up. */
enum class PointerEventPass { Initial, Main, Final }

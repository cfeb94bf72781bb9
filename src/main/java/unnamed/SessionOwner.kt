package unnamed

/** Owns the [action] that a resumed session performs. */
interface SessionOwner {
    val action: Action

    interface Action {
        suspend fun perform(argument: Any?)
    }
}

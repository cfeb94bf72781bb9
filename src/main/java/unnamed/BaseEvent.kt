package unnamed

/** An event for Dart from the native view [viewId]: its name and its data map. */
abstract class BaseEvent(val viewId: Int) {
    abstract val eventName: String
    abstract val payload: IntentResult?
}

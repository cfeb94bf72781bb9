/*
 * Carries a view id, a submitted-or-error kind and an optional IntentResult as payload, naming the
 * event topSubmitAction or topErrorAction from that kind.
 */
package unnamed

class ActionEvent(

    viewId: Int,

    val eventType: EventKind,

    val eventMap: IntentResult?

) : BaseEvent(viewId) {

    override val payload: IntentResult?
        get() = eventMap

    override val eventName: String
        get() = when (eventType) {

            EventKind.SUBMITTED -> "topSubmitAction"
            EventKind.ERROR -> "topErrorAction"
        }
}

/*
 * Starts a text input session from a node. The node must be attached; its owner and its layout
 * node's local values are then looked up, and the session block is handed to the owner. The
 * Nothing return type means the call never completes normally.
 */
package unnamed

@JvmField
val sessionScope = CompositionKey(DefaultFactories.EMPTY)

suspend fun establishTextInputSession(textInputNode: TextInputNode, session: SessionStarter): Nothing {
    // A detached node fails with IllegalArgumentException before any lookup is made.
    if (!(textInputNode as AttachableNode).node.isAttached) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val owner = NodeUtils.requireOwner(textInputNode)
    val localMap = NodeUtils.requireLayoutNode(textInputNode).localMap as LocalValueMap
    if (LocalValueReader.read(localMap, sessionScope) != null) {
        throw ClassCastException()
    }
    runInSession(owner, session)
}

suspend fun runInSession(owner: NodeOwner, block: Function2<*, *, *>): Nothing {
    (owner as ContinuationOwner).textInputSession(block)
}

package unnamed

/**
 * Suspending callback that flings this node's [NestedFlingNode.flingLogic] with the given velocity.
 */
fun NestedFlingNode.flingCallback(): suspend (PackedVelocity) -> Any? = { velocity ->
    androidx.compose.foundation.gestures.a.a(flingLogic, velocity)
}

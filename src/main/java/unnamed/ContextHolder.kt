package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/** The scope a gesture handler reads pointer events in, handed in by the pointer-input node. */
interface ContextHolder {
    /** Suspends until every pointer of the current gesture is up. */
    suspend fun awaitGestureEnd(pass: PointerEventPass)
}

/*
 * Implements a text input service around one modifier node, the job running the current input
 * session, and a lazily created signal channel. Starting and resetting input both go through
 * launchInputJob, which launches only while the node is attached. updateState copies the new value
 * into the session and its weakly held connections, then drops cached layout data. It then either
 * updates the input method's selection, restarts input, or pushes extracted text and selection to
 * active connections. updateTextState refills the cached layout data, and keyboard calls go
 * through the node's keyboard controller.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Manager for input sessions
 */
class TextInputSessionManager : TextInputService {

    /**
     * Cleared by detachNode; while it is null, launching input and keyboard calls do nothing.
     */
    @JvmField var inputNode: TextInputModifierNode? = null
    @JvmField var inputJob: LaunchedJob? = null
    @JvmField var session: TextInputSession? = null
    /**
     * Created only on first use by getOrCreateChannel, and only when ReduceComposeSessionChatter
     * is on.
     */
    @JvmField var channel: BufferedSignalChannel? = null

    override fun resetInput() {
        launchInputJob(null)
    }

    /**
     * With the flag on and no channel yet, getOrCreateChannel creates a channel here only for it
     * to be closed.
     */
    override fun stopInput() {
        val job: CancellableJob? = inputJob
        job?.cancel(null)
        inputJob = null
        val signal = getOrCreateChannel()
        if (signal != null) {
            (signal as BufferedSignalChannel).close()
        }
    }

    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        val currentSession = session
        if (currentSession != null) {
            // This comparison must use the session's previous value, so it comes before the
            // session is overwritten below.
            val selectionEqual = TextRange.rangeEquals(currentSession.value.selection, newValue.selection)
            val selectionOrCompositionChanged =
                !(selectionEqual && currentSession.value.composition == newValue.composition)

            currentSession.value = newValue

            // Receive state change in all platform text input services
            val connections = currentSession.connections
            for (i in 0 until connections.size) {
                // Connections are held weakly, and entries whose target was collected are skipped.
                val tokenSession = (connections[i] as WeakReference<*>).get() as InputConnectionSession?
                if (tokenSession != null) {
                    tokenSession.value = newValue
                }
            }

            // Drop the cached layout state until the next text state update
            val state = currentSession.state
            // The cached layout data is cleared under the state's lock, the same lock
            // updateTextState takes, so readers never see half of an update.
            synchronized(state.lock) {
                state.value = null
                state.offsetMapping = null
                state.layoutResult = null
                state.innerBounds = null
                state.outerBounds = null
            }

            // With equal values, the input method is told only when selection or composition
            // differ from the session's previous value, and a missing composition is sent as -1,
            // -1.
            if (oldValue == newValue) {
                if (selectionOrCompositionChanged) {
                    val config = currentSession.config
                    val selectionStart = TextRange.min(newValue.selection)
                    val selectionEnd = TextRange.max(newValue.selection)
                    val composition = currentSession.value.composition
                    val compositionStart = if (composition != null) TextRange.min(composition.packedValue) else -1
                    val compositionEnd = if (composition != null) TextRange.max(composition.packedValue) else -1
                    config.inputMethodManager.updateSelection(
                        config.view as View,
                        selectionStart,
                        selectionEnd,
                        compositionStart,
                        compositionEnd
                    )
                    return
                }
            } else {
                // If characters or composition changed, restart input
                if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                        TextRange.rangeEquals(oldValue.selection, newValue.selection) &&
                        oldValue.composition != newValue.composition)
                ) {
                    val config = currentSession.config
                    config.inputMethodManager.restartInput(config.view as View)
                    return
                }
                // Reached when only the selection changed, or when oldValue is null, and it
                // updates only active connections.
                for (i in 0 until connections.size) {
                    val tokenSession = (connections[i] as WeakReference<*>).get() as InputConnectionSession?
                    if (tokenSession != null) {
                        val immValue = currentSession.value
                        val config = currentSession.config
                        if (tokenSession.active) {
                            tokenSession.value = immValue
                            // Extracted text is sent only to connections that asked for it, using
                            // their own token.
                            if (tokenSession.extract) {
                                val extractToken = tokenSession.extractToken
                                val text = immValue.toExtractedText()
                                config.inputMethodManager.updateExtractedText(config.view as View, extractToken, text)
                            }

                            // Update selection after extracted text is updated
                            val composition = immValue.composition
                            val selection = immValue.selection
                            val compositionStart: Int = if (composition != null) TextRange.min(composition.packedValue) else -1
                            val compositionEnd: Int = if (composition != null) TextRange.max(composition.packedValue) else -1
                            val selectionStart = TextRange.min(selection)
                            val selectionEnd = TextRange.max(selection)
                            config.inputMethodManager.updateSelection(
                                config.view as View,
                                selectionStart,
                                selectionEnd,
                                compositionStart,
                                compositionEnd
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showKeyboard() {
        val node = inputNode
        if (node != null) {
            val controller = currentValueOf(node, LocalKeyboardController) as KeyboardController?
            if (controller != null) {
                (controller as KeyboardControllerImpl).show()
            }
        }
    }

    /** Set position of screen space object */
    override fun setBoundingBox(rect: FocusRect) {
        val currentSession = session
        if (currentSession != null) {
            // Each edge is rounded to the nearest integer, so 10.5 becomes 11 and 10.4 becomes 10.
            currentSession.boundingRect = Rect(
                rect.left.roundToInt(),
                rect.top.roundToInt(),
                rect.right.roundToInt(),
                rect.bottom.roundToInt()
            )
            // The view scrolls the rectangle onscreen itself only when no input connections exist,
            // and it is given a copy of the stored rect.
            if (currentSession.connections.isEmpty()) {
                val boundingRect = currentSession.boundingRect
                if (boundingRect != null) {
                    currentSession.view.requestRectangleOnScreen(Rect(boundingRect))
                }
            }
        }
    }

    override fun updateTextState(
        value: TextFieldValue,
        offsetMapping: FocusRequesterHolder,
        layoutResult: TextLayoutResult,
        density: Density,
        innerBounds: FocusRect,
        outerBounds: FocusRect
    ) {
        val currentSession = session
        if (currentSession != null) {
            val state = currentSession.state
            synchronized(state.lock) {
                state.value = value
                state.offsetMapping = offsetMapping
                state.layoutResult = layoutResult
                state.innerBounds = innerBounds
                state.outerBounds = outerBounds
                // Under the same lock, an update is requested only when monitoring is on or an
                // immediate update is pending.
                if (state.monitorEnabled || state.immediatePending) {
                    state.requestUpdate()
                }
            }
            return
        }
    }

    override fun hideKeyboard() {
        val node = inputNode
        if (node != null) {
            val controller = currentValueOf(node, LocalKeyboardController) as KeyboardController?
            if (controller != null) {
                (controller as KeyboardControllerImpl).hide()
            }
        }
    }

    override fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: EditCommandHandler,
        onImeAction: ImeActionHandler
    ) {
        launchInputJob(InputRequest(value, this, imeOptions, onEditCommand, onImeAction, 1))
    }

    fun getOrCreateChannel(): SignalChannel? {
        val existing = channel
        if (existing != null) {
            return existing
        }
        if (!ReduceComposeSessionChatter) {
            return null
        }
        // The new channel uses the DROP_LATEST overflow policy and is cached so later calls return
        // it.
        return ChannelFactory.create(0, 2, OverflowPolicy.DROP_LATEST).also { channel = it }
    }

    fun launchInputJob(request: InputRequest?) {
        // Without a node, inputJob is left untouched.
        val node = inputNode ?: return
        var job: LaunchedJob? = null
        val block = InputSessionBlock(request, this, node, null)
        if (node.isAttached) {
            val scope = node.coroutineScope()
            // The session block runs in the node's coroutine scope, wrapped so it is tied to that
            // node.
            job = launchJob(scope, block = NodeInputSessionBlock(node, block, null))
        }
        // inputJob becomes null when the node is not attached.
        inputJob = job
    }

    fun detachNode(node: TextInputModifierNode) {
        if (inputNode !== node) {
            // A mismatch is only reported, and the stored node is cleared in either case.
            ErrorReporter.report("Expected textInputModifierNode to be $node but was $inputNode")
        }
        inputNode = null
    }
}

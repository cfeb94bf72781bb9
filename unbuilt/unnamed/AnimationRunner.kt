/*
 * Runs an animation frame by frame inside a coroutine and mirrors each frame into an
 * AnimationState. animateFloat and animateTo both build an AnimateSession and hand it to
 * runAnimation. runAnimation then keeps awaiting frames from the context's frame clock while the
 * current TimedAction's finished flag stays true. updateFrame computes each frame, clears the flag
 * once the animation is done, and has syncState copy the frame into the state before the per-frame
 * callback runs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimationSpec<Float>,
    block: (Float, Float) -> Unit
) {
    val converter: TwoWayConverter<Float, *> = AnimationConverters.FloatVectorOwner
    // Holds the velocity in the converter's vector form, which AnimateSession and AnimationState
    // both take.
    val internalInitialVelocity = initialVelocity?.let { converter.convert(it) }
        ?: converter.convert(initialValue).copyOf()
    val animation = AnimateSession(
        animationSpec,
        converter,
        initialValue,
        targetValue,
        internalInitialVelocity
    )
    // Long.MIN_VALUE tells runAnimation to wait for a first frame instead of using a known start
    // time.
    runAnimation(
        AnimationState(
            converter,
            initialValue,
            internalInitialVelocity
        ),
        animation,
        Long.MIN_VALUE,
        BlockAdapter(block, 14)
    )
}

suspend fun runAnimation(
    state: AnimationState<*, *>,
    animation: Animation,
    startTime: Long,
    onFrame: (TimedAction) -> Unit
) {
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityAt(0L)
    val toTimedAction = Ref.ObjectRef<TimedAction?>()
    try {
        // With no start time, the first frame time comes from the frame clock through
        // FirstFrameCallback, which receives the shared action reference.
        if (startTime == Long.MIN_VALUE) {
            val callback = FirstFrameCallback(
                toTimedAction,
                initialValue,
                animation,
                initialVelocity,
                state,
                getAnimationScale(coroutineContext),
                onFrame
            )
            if (animation.isFrameBased()) {
                // a frame policy in the context is not supported
                if (coroutineContext[FramePolicyKey] != null) {
                    throw ClassCastException()
                }
                frameClockOf(coroutineContext).awaitFrame(callback)
            } else {
                frameClockOf(coroutineContext).awaitFrame(CallbackAdapter(12, callback))
            }
        } else {
            // With a known start time, the first frame is computed here synchronously and stored,
            // so the loop below continues from it.
            val timedAction = TimedAction(
                initialValue,
                animation.target(),
                initialVelocity,
                startTime,
                animation.endValue(),
                startTime,
                Runner(0, state)
            )
            updateFrame(
                timedAction,
                startTime,
                getAnimationScale(coroutineContext),
                animation,
                state,
                onFrame
            )
            toTimedAction.element = timedAction
        }
        // A true flag means the animation is still running; updateFrame sets it to false when the
        // animation finishes, which ends this loop.
        while (toTimedAction.element!!.finished.value) {
            val callback = FrameCallback(
                toTimedAction,
                getAnimationScale(coroutineContext),
                animation,
                state,
                onFrame
            )
            if (animation.isFrameBased()) {
                // a frame policy in the context is not supported
                if (coroutineContext[FramePolicyKey] != null) {
                    throw ClassCastException()
                }
                frameClockOf(coroutineContext).awaitFrame(callback)
            } else {
                frameClockOf(coroutineContext).awaitFrame(CallbackAdapter(12, callback))
            }
        }
    } catch (e: CancellationException) {
        // On cancellation, the action is marked not running. The state is marked not running only
        // while its start time still equals this action's, so a state whose start time has since
        // changed is left alone. The exception is then rethrown so cancellation still propagates.
        if (toTimedAction.element != null) {
            toTimedAction.element!!.finished.value = false
        }
        if (toTimedAction.element != null && toTimedAction.element!!.startTime == state.startTime) {
            state.running = false
        }
        throw e
    }
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T> = HealthConnectMapper.defaultTweenSpec(0.0f, null, 7),
    sequentialAnimation: Boolean = false,
    block: TimedAction.() -> Unit = EmptyLambda(10)
) {
    runAnimation(
        this,
        AnimateSession(
            animationSpec,
            this.owner,
            this.value.value,
            targetValue,
            this.velocity
        ),
        if (sequentialAnimation) this.startTime else Long.MIN_VALUE,
        block
    )
}

fun updateFrame(
    frameTime: TimedAction,
    fraction: Long,
    f: Float,
    animation: Animation,
    animationState: AnimationState<*, *>,
    onFrame: (TimedAction) -> Unit
) {
    // Play time is the frame time minus the action's offset field, divided by the scale; for
    // example, 2,000,000 minus 1,000,000 at scale 2 gives 500,000. A scale of 0 jumps straight to
    // the animation's full duration.
    val playTime = if (f == 0.0f) animation.durationNanos() else ((fraction - frameTime.timeoutMillis) / f).toLong()
    frameTime.startTime = fraction
    frameTime.value.value = animation.valueAt(playTime)
    frameTime.spec = animation.velocityAt(playTime)
    if (animation.isFinishedAt(playTime)) {
        frameTime.endTime = frameTime.startTime
        frameTime.finished.value = false
    }
    // The state is synced before onFrame runs, so the callback already sees this frame in the
    // state.
    syncState(frameTime, animationState)
    onFrame(frameTime)
}

/**
 * Reads the duration scale from the context and defaults to 1.0 when none is present; a negative
 * factor is logged but still returned.
 */
fun getAnimationScale(context: CoroutineContext): Float = (context[DurationScaleKey] as DurationScale?)?.scaleFactor()?.apply {
    if (this >= 0.0f) return@apply
    Logger.warn("negative scale factor")
} ?: 1.0f

fun syncState(frameTime: TimedAction, animationState: AnimationState<*, *>) {
    animationState.value.value = frameTime.value.value
    val copyOf = frameTime.spec
    // Copies the velocity component by component into the state's own vector, looping over the
    // state vector's size.
    for (i in 0 until animationState.velocity.size()) {
        animationState.velocity.set(
            copyOf.get(i), i
        )
    }
    animationState.endTime = frameTime.endTime
    animationState.startTime = frameTime.startTime
    animationState.running = frameTime.finished.value
}

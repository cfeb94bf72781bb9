/*
 * Packs one of several small callbacks into a single zero-argument function that holds two untyped
 * values and a kind. Each call of invoke picks a branch by kind. Kinds 0 through 14 cast first and
 * second to fixed types, and any other kind falls to the last branch. The values passed must match
 * the types the chosen branch casts to, or invoke throws ClassCastException. Most branches return
 * Unit, while a few return the called method's result.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.threading.AnimationThreadController

class SwitchLambda2(val first: Any?, val second: Any?, val kind: Int) : () -> Any? {

    /**
     * The casts run only when invoke is called, so a wrong pairing of kind and values fails at
     * call time, not at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> return ContinuationOwner.handleKeyEvent(first as ContinuationOwner, second as KeyEvent)

            // Turns changes in a node's horizontal and vertical scroll values into focus-bound
            // refreshes, a redraw and queued scroll events.
            1 -> {
                val updown = second as AccessibilityDelegate
                val data = first as ScrollObservation

                val topLeftGesture = data.horizontalScrollAxisRange
                val rightBottomRightGesture = data.verticalScrollAxisRange

                val topLeftPrevPos = data.oldXValue
                val bottomRightPrevPos = data.oldYValue

                // The delta is the current axis value minus the last recorded one. For example, a
                // value of 30 with an old value of 12 gives 18. A missing range or a missing old
                // value counts as 0.
                val topLeft = if (topLeftGesture != null && topLeftPrevPos != null) {
                    (topLeftGesture.value.invoke() as Number).toFloat() - topLeftPrevPos
                } else 0f
                val bottomRight = if (rightBottomRightGesture != null && bottomRightPrevPos != null) {
                    (rightBottomRightGesture.value.invoke() as Number).toFloat() - bottomRightPrevPos
                } else 0f

                // Only movement on either axis triggers the bound refreshes and event queueing.
                // When both deltas are exactly 0, the branch goes straight to recording the new
                // values.
                if (!(topLeft == 0f && bottomRight == 0f)) {
                    val idParam = updown.toVirtualViewId(data.semanticsNodeId)
                    // Refreshes the screen bounds of the input-focused node info. An
                    // IllegalStateException is swallowed so that the accessibility-focus refresh
                    // and the invalidation still run.
                    var animator = updown.currentSemanticsNodes().get(updown.focusedVirtualViewId) as SemanticsNodeWithBounds?
                    if (animator != null) {
                        try {
                            val nodeInfo = updown.focusedNodeInfo
                            if (nodeInfo != null) {
                                nodeInfo.info.setBoundsInScreen(updown.boundsInScreen(animator))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    animator = updown.currentSemanticsNodes().get(updown.accessibilityFocusedVirtualViewId) as SemanticsNodeWithBounds?
                    if (animator != null) {
                        try {
                            val nodeInfo = updown.accessibilityFocusedNodeInfo
                            if (nodeInfo != null) {
                                nodeInfo.info.setBoundsInScreen(updown.boundsInScreen(animator))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    updown.view.invalidate()
                    // Scroll ranges are queued under the scrolled node's virtual id only if that
                    // node still has a semantics node with a layout node. After queueing, its
                    // subtree is reported as changed.
                    val animatorDoubleTaskAnimator = updown.currentSemanticsNodes().get(idParam) as SemanticsNodeWithBounds?
                    if (animatorDoubleTaskAnimator != null) {
                        val animation = animatorDoubleTaskAnimator.semanticsNode
                        if (animation != null) {
                            val aa = animation.layoutNode
                            if (aa != null) {
                                if (topLeftGesture != null) {
                                    updown.pendingHorizontalScrollEvents.put(idParam, topLeftGesture)
                                }
                                if (rightBottomRightGesture != null) {
                                    updown.pendingVerticalScrollEvents.put(idParam, rightBottomRightGesture)
                                }
                                updown.notifySubtreeChanged(aa)
                            }
                        }
                    }
                }
                // Old values are updated whether or not anything moved, so the next call measures
                // from this one. A null range leaves its old value unchanged.
                if (topLeftGesture != null) {
                    val topLeftCurrFloat = topLeftGesture.value.invoke() as Float?
                    data.oldXValue = topLeftCurrFloat
                }
                if (rightBottomRightGesture != null) {
                    val rightBottomCurrFloat = rightBottomRightGesture.value.invoke() as Float?
                    data.oldYValue = rightBottomCurrFloat
                }
                return Unit
            }

            2 -> {
                val scope = first as (() -> Any?)?
                val layout = second as CoordinatorNode
                // A non-null result from the lambda wins. Otherwise an attached node yields a rect
                // built from 0L and its measured size, and a detached node yields null.
                return (scope?.invoke() as RectBounds?)
                    ?: if (layout.node().isAttached) RectUtils.rectOf(0L, Geometry2.toSize(layout.measuredSize)) else null
            }

            3 -> {
                (first as CallbackNode).onCallback.invoke(second as CallbackEvent)
                Unit
            }

            4 -> {
                val animator = second as CameraAnimationsRegistry
                val animators = first as Array<android.animation.ValueAnimator>
                // Each animator is posted to the animator thread as soon as it passes the check.
                // At the first one that is not a CameraAnimator, a warning is logged and the
                // branch returns. Animators already posted stay posted, but none are added to
                // registeredAnimators.
                animators.forEach { mapboxAnimator ->
                    if (mapboxAnimator is CameraAnimator<*>) {
                        AnimationThreadController.postOnAnimatorThread(
                            AnimatorRegistration(
                                mapboxAnimator,
                                animator
                            )
                        )
                    } else {
                        MapboxLogger.logW(
                            "Mbgl-CameraManager",
                            "All animators must be CameraAnimator's to be registered!"
                        )
                        return Unit
                    }
                }
                // This is reached only when every element passed the check, so these casts cannot
                // fail.
                animator.registeredAnimators.addAll(animators.map {
                    it as CameraAnimator<*>
                })
                Unit
            }

            5 -> (first as DeviceLocationProvider).removeLocationObserver(second as LocationObserverAdapter)

            6 -> {
                val gyroscope = (first as CompassEngineRef).engine as CompassEngine
                val listener = second as CompassListener
                val listeners = gyroscope.compassListeners
                // Sensors are unregistered only when this removal actually emptied the listener
                // set. Removing an absent listener, or one that leaves others registered, does
                // nothing more.
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    val sensorManager = gyroscope.sensorManager
                    val rotationSensor = gyroscope.rotationVectorSensor
                    if (rotationSensor != null) {
                        sensorManager.unregisterListener(gyroscope, rotationSensor)
                    } else {
                        // Without a single combined sensor both fallback sensors were registered
                        sensorManager.unregisterListener(gyroscope, gyroscope.gravitySensor)
                        sensorManager.unregisterListener(gyroscope, gyroscope.magneticFieldSensor)
                    }
                }
                Unit
            }

            7 -> {
                (first as BackStackController).popBackStack(second as BackStackEntry, false)
                Unit
            }

            8 -> {
                val (controller, spec) = first as AnimatorSet to second as AnimatorSetHolder
                // The set is started first and then recorded in the holder as its current
                // animator.
                controller.start()
                spec.currentAnimator = controller
                Unit
            }

            9 -> {
                (first as Dispatcher).dispatch(second as DispatchEvent)
                Unit
            }

            10 -> {
                val parent = first as LookaheadPlacementDelegate
                val owner = parent.layoutDelegate
                // The counter is reset so that only accesses during this placement pass are
                // counted.
                owner.childrenAccessingCoordinatesDuringPlacement = 0

                // Remember the last place order of every child and reset it before placing
                val root = owner.layoutNode.childrenVector()
                val rootContent = root.content
                val rootSize = root.size
                // Each child must have a lookahead placement delegate, or the non-null assertion
                // throws. Int.MAX_VALUE marks a child as not yet placed in this pass. Children
                // measured in a layout block are reset to NotUsed.
                for (i in 0 until rootSize) {
                    val child = (rootContent[i] as LayoutTreeNode).layoutDelegate.lookaheadPlacementDelegate
                    child!!.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    if (child.measuredByParent == UsageByParent.InLayoutBlock)
                        child.measuredByParent = UsageByParent.NotUsed
                }

                // instance13 is applied to the alignment-line owners before children are placed,
                // and instance14 after the unplaced children are marked.
                parent.forEachChildAlignmentLinesOwner(SwitchLambda.instance13)
                val alignmentDelegate = parent.innerCoordinator().lookaheadDelegate

                // The inner coordinator's isPlacingForAlignment flag is copied to each child's
                // lookahead delegate for the duration of placement, then cleared to false
                // afterwards.
                if (alignmentDelegate != null) {
                    val alignedPlacingDirection = alignmentDelegate.isPlacingForAlignment
                    val children = owner.layoutNode.children()
                    val size = children.size
                    for (i in 0 until size) {
                        val lookaheadCoordinator = ((children as ChildrenList).get(i) as LayoutTreeNode).nodes.innerCoordinator.findLookaheadDelegate()
                        if (lookaheadCoordinator != null) {
                            lookaheadCoordinator.isPlacingForAlignment = alignedPlacingDirection
                        }
                    }
                }

                val directionParameter = second as PlaceableLayout
                directionParameter.measureResult().placeChildren()

                if (parent.innerCoordinator().lookaheadDelegate != null) {
                    val children = owner.layoutNode.children()
                    val size = children.size
                    for (i in 0 until size) {
                        val lookaheadCoordinator = ((children as ChildrenList).get(i) as LayoutTreeNode).nodes.innerCoordinator.findLookaheadDelegate()
                        if (lookaheadCoordinator != null) {
                            lookaheadCoordinator.isPlacingForAlignment = false
                        }
                    }
                }

                // Children that were placed before but not in this pass are marked as not placed
                val rootAfter = owner.layoutNode.childrenVector()
                val rootAfterContent = rootAfter.content
                val rootAfterSize = rootAfter.size
                for (i in 0 until rootAfterSize) {
                    val child = (rootAfterContent[i] as LayoutTreeNode).layoutDelegate.lookaheadPlacementDelegate
                    val place = child!!.previousPlaceOrder
                    val newPlace = child.placeOrder
                    // For example, a child with previous order 2 and new order Int.MAX_VALUE was
                    // placed last pass but not this one, so its subtree is marked not placed. If
                    // both orders are Int.MAX_VALUE, the child was already unplaced and is left
                    // alone.
                    if (place != newPlace && newPlace == Int.MAX_VALUE) {
                        child.markSubtreeAsNotPlaced(true)
                    }
                }
                parent.forEachChildAlignmentLinesOwner(SwitchLambda.instance14)
                return Unit
            }

            11 -> {
                val context = first as Context
                // The delegate's name is cast to String and combined with the context to produce
                // the returned file.
                return ComposeUtils.preferencesDataStoreFile(context, (second as DataStoreDelegate).name as String)
            }

            12 -> {
                val (parentParam, target) = first as ValueAnimator to second as ValueAnimationTarget
                val paramValue = parentParam.animatedValue

                // The animated value is read once, so the target and the optional update listener
                // receive the same value.
                target.onAnimationUpdate(parentParam.animatedFraction, paramValue)
                target.updateListener?.invoke(paramValue)
                Unit
            }

            // Kinds 13 and 14 and the last branch each detach the listener or attachment in second
            // from the owner in first.
            13 -> (first as HostView).removeOnAttachStateChangeListener(second as AttachStateListener)

            14 -> (first as Lifecycle).removeObserver(second as LifecycleWatcher)

            else -> {
                val bridge = first as Bridge
                (bridge.target as DetachTarget).detach(second as Attachment)
                Unit
            }
        }
    }
}

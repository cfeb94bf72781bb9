/*
 * Serves as one function reference type whose invoke runs a different body for each kind, each
 * body casting the bound receiver to its own type. The bodies cover a content-capture session
 * lookup, context menu data, a focus-event dispatch pass, focus state conversion, an update call
 * and a one-time deferred start. The secondary constructor binds a ContextMenuDataSource receiver
 * with kind 1, while the primary one takes the kind from the caller.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchingFunction0 : FunctionReferenceImpl, () -> Any? {
    // Selects which of the merged function bodies invoke() runs
    @JvmField
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    constructor(receiver: Any?) : super(
        0,
        receiver,
        ContextMenuDataSource::class.java,
        "data",
        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
        0
    ) {
        kind = 1
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val view = receiver as View
                val shim: ViewCompatShim = ViewCompatShims.shim
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and up the view is also marked for content capture. Below 29 no
                // session is looked up and null comes back.
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.contentCaptureSession(view)
                    if (session != null) {
                        // A missing session also yields null, so null is returned both below API
                        // 29 and when no session exists.
                        return ContentCaptureSessionWrapper(session, view)
                    }
                }
                return null
            }
            1 -> return (receiver as ContextMenuDataSource).data()
            2 -> {
                val invalidator = receiver as FocusInvalidator
                val focusTargetNodes = invalidator.focusTargetNodes
                val focusEventNodes = invalidator.focusEventNodes
                val focusController = invalidator.focusController
                val activeFocusTarget = focusController.activeFocusTarget
                if (activeFocusTarget == null) {
                    // Every node left in the event set gets the inactive state
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    // With fewer than two metadata words, lastGroup is negative and no slot is
                    // visited.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Groups without any occupied slot are skipped
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Each 64-bit word holds one byte per slot, for eight slots. For a
                                // group before lastGroup, group - lastGroup is negative, its
                                // inverse is non-negative and ushr 31 gives 0, so all 8 slots are
                                // read. For the last group the inverse is -1, which gives 1, so
                                // only 7 slots are read.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 marks a filled slot. Shifting by 8
                                    // afterwards brings the next slot's byte into the low bits,
                                    // and the element index is group * 8 + slot.
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListenerNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    word = word shr 8
                                }
                                // Fewer than 8 slots means the last group was just scanned, so the
                                // walk ends.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeFocusTarget.isAttached) {
                    // Only a target still queued in focusTargetNodes has its focus recomputed
                    // before its state is read below.
                    if (focusTargetNodes.contains(activeFocusTarget)) {
                        activeFocusTarget.invalidateFocus()
                    }
                    val activeState = activeFocusTarget.focusState()
                    if (!activeFocusTarget.node.isAttached) {
                        InternalErrors.illegalState("visitAncestors called on an unattached node")
                    }
                    var node: ChainNode? = activeFocusTarget.node
                    var layoutNode: TreeLayoutNode? = NodeLookup.layoutNode(activeFocusTarget)
                    // Counts the focus-target nodes met on the way up. The active target itself
                    // makes the count 1, so listeners up to the next target get the active state
                    // and those above it get ActiveParent.
                    var focusTargetCount = 0
                    // Walk up through the ancestors, layout node by layout node
                    while (layoutNode != null) {
                        // Layout nodes whose head aggregate kind set shares no bit with 0x1400 are
                        // skipped whole.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventListenerNode && focusEventNodes.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        // Removing each notified listener keeps the final sweep
                                        // from overwriting its state with Inactive.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent()
                        // The walk continues from the tail of the parent's node chain, so nodes
                        // are visited once each, moving upward.
                        node = layoutNode?.nodes?.tail
                    }
                    // Nodes not reached above get the inactive state
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListenerNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // After dispatch, owner focus is dropped in two cases: when there is no active
                // target, and when the root target resolved to Inactive.
                if (focusController.activeFocusTarget == null || focusController.rootFocusTarget.focusState() == FocusStateKind.Inactive) {
                    focusController.clearOwnerFocus()
                }
                // Emptying both sets and resetting invalidationScheduled ends the pass, so later
                // invalidations start from empty sets.
                focusTargetNodes.clear()
                focusEventNodes.clear()
                invalidator.invalidationScheduled = false
                return Unit
            }
            3 -> return FocusStateConversions.convert((receiver as FocusStateOwner).state)
            // Kinds 4 and 5 run the same body and differ only in the value of kind.
            4 -> {
                (receiver as Updatable).update()
                return Unit
            }
            5 -> {
                (receiver as Updatable).update()
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here.
                val starter = receiver as DeferredStarter
                if (!starter.started && !starter.released) {
                    val instance = starter.instance
                    // started is set before create runs, so a nested invoke during creation does
                    // nothing. Every later call is also skipped, because started stays true.
                    starter.started = true
                    if (instance == null) {
                        val created = starter.create()
                        starter.instance = created
                        val source = starter.pendingSource
                        // With no pending source, the new instance is stored but not attached.
                        if (source != null) {
                            created.setSource(source)
                            starter.attach(created)
                        }
                    } else if (starter.startRequested) {
                        instance.start()
                        val host = starter.host
                        val pendingTask = host.pendingTask
                        if (pendingTask != null) {
                            host.handler.post(pendingTask)
                        }
                    }
                }
                return Unit
            }
        }
    }
}

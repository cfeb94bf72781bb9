/*
 * Keeps four queues of pending modifier work for an owner and requests at most one end-of-changes
 * callback at a time. It also offers a static walk that finds modifier-local readers of a given
 * local beneath a node. visitSubtreeIf searches depth first with an explicit stack. It adds to
 * visited each BackwardsCompatNode whose element is a CallbackRegistrar and whose read values
 * contain the registrar, and it stops at any node that provides that local. scheduleOnce sets
 * scheduled before registering a DispatchLambda on the owner's endApplyChangesListeners, so later
 * calls return at once while the flag is true.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.HashSet;

public final class NodeInvalidator {
    /**
     * True once a callback has been requested by scheduleOnce.
     */
    public boolean scheduled;
    public final ContinuationOwner owner;
    public final MutableVector pendingNodes;
    public final MutableVector pendingCallbacks;
    public final MutableVector pendingInvalidations;
    public final MutableVector pendingSubtrees;

    public NodeInvalidator(ContinuationOwner owner) {
        this.owner = owner;
        // Each queue starts with room for 16 elements.
        pendingNodes = new MutableVector(new BackwardsCompatNode[16]);
        pendingCallbacks = new MutableVector(new ModifierLocal[16]);
        pendingInvalidations = new MutableVector(new LayoutNode[16]);
        pendingSubtrees = new MutableVector(new ModifierLocal[16]);
    }

    public static void visitSubtreeIf(Modifier.Node node, ModifierLocal registrar, HashSet visited) {
        // The walk requires node.node to be attached and reports an illegal state otherwise.
        if (!node.node.isAttached) {
            Errors.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new Modifier.Node[16]);
        Modifier.Node sentinel = node.node;
        Modifier.Node start = sentinel.child;
        // With no child to start from, the stack is seeded through NodeLookup.addChildren on the
        // starting node; otherwise the walk begins at its child.
        if (start == null) {
            NodeLookup.addChildren(stack, sentinel);
        } else {
            stack.add(start);
        }
        outer:
        while (true) {
            int size = stack.size;
            // An empty stack ends the walk; results have been added to visited in place.
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node next = (Modifier.Node) stack.removeAt(size);
            // only descend into nodes whose kind sets carry the 0x20 flag
            if ((next.aggregateChildKindSet & 0x20) != 0) {
                for (Modifier.Node current = next; current != null; current = current.child) {
                    if ((current.kindSet & 0x20) != 0) {
                        Modifier.Node search = current;
                        MutableVector deferred = null;
                        // search is either a ModifierLocalNode to test or a DelegatingNode whose
                        // flagged delegates are followed; anything else falls through to the next
                        // deferred node.
                        while (search != null) {
                            if (search instanceof ModifierLocalNode) {
                                ModifierLocalNode invalidation = (ModifierLocalNode) search;
                                if (invalidation instanceof BackwardsCompatNode) {
                                    BackwardsCompatNode compatNode = (BackwardsCompatNode) invalidation;
                                    if (compatNode.element instanceof CallbackRegistrar
                                            && compatNode.readValues.contains(registrar)) {
                                        visited.add(invalidation);
                                    }
                                }
                                // a node that provides the local hides it from its subtree
                                if (invalidation.getProvidedValues().contains(registrar)) {
                                    // Jumping to the outer loop skips both the rest of the chain
                                    // and the pushing of next's children, so nothing below a
                                    // provider is visited.
                                    continue outer;
                                }
                            } else if ((search.kindSet & 0x20) != 0 && search instanceof DelegatingNode) {
                                Modifier.Node navigator = ((DelegatingNode) search).delegate;
                                int childCount = 0;
                                for (; navigator != null; navigator = navigator.child) {
                                    if ((navigator.kindSet & 0x20) != 0) {
                                        // For delegates A (flagged), B (not flagged) and C
                                        // (flagged), A becomes search at count 1; at C the count
                                        // is 2, so A and C both go to deferred and search is
                                        // cleared.
                                        if (++childCount == 1) {
                                            search = navigator;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new MutableVector(new Modifier.Node[16]);
                                            }
                                            if (search != null) {
                                                deferred.add(search);
                                                search = null;
                                            }
                                            deferred.add(navigator);
                                        }
                                    }
                                }
                                if (childCount == 1) {
                                    // Exactly one flagged delegate is inspected directly, without
                                    // using deferred.
                                    continue;
                                }
                            }
                            // The next deferred delegate is taken; the inner loop ends when search
                            // becomes null.
                            search = NodeLookup.pop(deferred);
                        }
                    }
                }
            }
            // The children of next are pushed so that deeper nodes are visited on later
            // iterations.
            NodeLookup.addChildren(stack, next);
        }
    }

    public final void scheduleOnce() {
        if (!scheduled) {
            scheduled = true;
            DispatchLambda listener = new DispatchLambda(this, 16);
            ListenerVector listeners = owner.endApplyChangesListeners;
            // The listener is added only if the list does not already hold an equal one.
            if (listeners.indexOf(listener) < 0) {
                listeners.add(listener);
            }
        }
    }
}

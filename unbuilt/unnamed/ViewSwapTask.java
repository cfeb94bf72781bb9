/*
 * Represents one pending switch of a SwapOwner from its current key and controller to new ones.
 * The constructor records the owner's current key and posts a TaskRunnable2 to the owner's handler
 * with a 15-second delay. commit runs after ThreadGuard.check and performs the swap only while
 * this task is still the owner's activeSwap; otherwise it unselects and releases the new
 * controller. Every path through commit sets cancelled or finished, so later calls do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ViewSwapTask {
    public boolean cancelled = false;
    public boolean finished = false;
    /**
     * Weak, so a pending task does not keep the owner reachable; commit re-reads it and skips each
     * step whose owner has been collected.
     */
    public final WeakReference ownerRef;
    public final SwapKey newKey;
    public final SwapController callback;
    public final int requestId;
    public final SwapKey oldKey;
    public final SwapKey fallbackKey;
    public final ArrayList pending;

    public ViewSwapTask(SwapOwner owner, SwapKey newKey, SwapController callback, int requestId, SwapKey fallbackKey, Collection pending) {
        this.ownerRef = new WeakReference(owner);
        this.newKey = newKey;
        this.callback = callback;
        this.requestId = requestId;
        // Recorded now so commit can tell whether the owner still shows the same key when the swap
        // happens.
        this.oldKey = owner.currentKey;
        this.fallbackKey = fallbackKey;
        // Copied so that later changes to the caller's collection do not affect what commit
        // applies; null means nothing is applied.
        this.pending = pending == null ? null : new ArrayList(pending);
        owner.handler.postDelayed(new TaskRunnable2(this, 9), 15000L);
    }

    public final void commit() {
        ThreadGuard.check();
        if (!this.cancelled && !this.finished) {
            SwapOwner owner = (SwapOwner)this.ownerRef.get();
            SwapController callback = this.callback;
            // Only the owner's current activeSwap may swap, so a superseded task or one whose
            // owner is gone falls to the discard branch.
            if (owner != null && owner.activeSwap == this) {
                // Marked and detached first, so the owner no longer points at this task.
                this.cancelled = true;
                owner.activeSwap = null;
                SwapOwner previousOwner = (SwapOwner)this.ownerRef.get();
                SwapKey oldKey = this.oldKey;
                int requestId = this.requestId;
                if (previousOwner != null) {
                    HashMap childViewReaders = previousOwner.childControllers;
                    // Teardown runs only while the owner still shows the key recorded at
                    // construction; if the key changed in the meantime, the old controllers are
                    // left in place.
                    if (previousOwner.currentKey == oldKey) {
                        Message message = previousOwner.handler.obtainMessage(263, oldKey);
                        message.arg1 = requestId;
                        message.sendToTarget();
                        SwapController currentReader = previousOwner.currentController;
                        if (currentReader != null) {
                            currentReader.unselect(requestId);
                            previousOwner.currentController.release();
                        }

                        // Each child controller is unselected and released, and the map is then
                        // emptied so none of them is released twice.
                        if (!childViewReaders.isEmpty()) {
                            for(SwapController childViewReader : (Collection<SwapController>) childViewReaders.values()) {
                                childViewReader.unselect(requestId);
                                childViewReader.release();
                            }

                            childViewReaders.clear();
                        }

                        previousOwner.currentController = null;
                    }
                }

                SwapOwner currentOwner = (SwapOwner)this.ownerRef.get();
                if (currentOwner != null) {
                    Handler handler = currentOwner.handler;
                    SwapKey newKey = this.newKey;
                    // The new key and controller are installed even when the teardown above was
                    // skipped.
                    currentOwner.currentKey = newKey;
                    currentOwner.currentController = callback;
                    SwapKey fallbackKey = this.fallbackKey;
                    // Without a fallback key the message pairs the old key with the new one; with
                    // a fallback it pairs the fallback with the new key, and a different message
                    // code is used.
                    if (fallbackKey == null) {
                        Message message = handler.obtainMessage(262, new ObjectPair(oldKey, newKey));
                        message.arg1 = requestId;
                        message.sendToTarget();
                    } else {
                        Message message = handler.obtainMessage(264, new ObjectPair(fallbackKey, newKey));
                        message.arg1 = requestId;
                        message.sendToTarget();
                    }

                    HashMap childViewReaders = currentOwner.childControllers;
                    // Cleared again here because the teardown branch may have been skipped.
                    childViewReaders.clear();
                    currentOwner.applySelection();
                    currentOwner.refreshAfterSelection();
                    ArrayList pending = this.pending;
                    // Pending items are applied through the newly installed key, after the
                    // selection has been applied and refreshed.
                    if (pending != null) {
                        currentOwner.currentKey.applyPending(pending);
                    }

                }
            } else if (!this.cancelled && !this.finished) {
                // The new controller was never installed, so it is unselected with id 0 and
                // released here.
                this.finished = true;
                if (callback != null) {
                    callback.unselect(0);
                    callback.release();
                }
            }
        }
    }
}

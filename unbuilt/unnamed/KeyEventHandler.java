/*
 * Handles key input while tracking two long-keyed maps: pendingCallbacks holds cancellable jobs
 * and pendingKeys holds pending key events, both looked up by the long that
 * SerializerDefaults.keyOf derives from a KeyEvent. A key release removes that key's job and
 * decides whether to call onChange. A reset or a cancelled key input clears both maps, cancelling
 * every stored job first.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class KeyEventHandler extends BaseKeyHandler {
    /**
     * Values are read back as CancellableJob, both in onKeyUp and in clearPending.
     */
    public final LongKeyMap pendingCallbacks;
    /**
     * Values are read back as PendingKeyEvent.
     */
    public final LongKeyMap pendingKeys;

    public KeyEventHandler(final SuspendFunction2 scope, final Function0 onChange) {
        // onChange goes to the base constructor; onKeyUp later calls it as this.onChange.
        super(scope, null, false, true, null, null, onChange);
        int defaultValue = CollectionDefaults.value;
        this.pendingCallbacks = new LongKeyMap(6);
        this.pendingKeys = new LongKeyMap(6);
    }

    @Override
    public final void onReset() {
        this.clearPending();
    }

    @Override
    public final void configureElement(KeyElement2 element) {
    }

    @Override
    public final PointerInputNode createPointerInputNode() {
        // The callback is given this handler and the argument 1, and it becomes the node's third
        // argument; the first two are null.
        final NodeCallback callback = new NodeCallback(this, 1);
        final PointerEvent pointerEvent = PointerInputModifiers.EMPTY_STATE;
        return new PointerInputNode(null, null, callback);
    }

    @Override
    public final void onCancelKeyInput() {
        this.clearPending();
    }

    @Override
    public final boolean onKeyDown(final KeyEvent keyEvent) {
        final long key = SerializerDefaults.keyOf(keyEvent);
        final PendingKeyEvent pendingKeyEvent = (PendingKeyEvent) this.pendingKeys.get(key);
        // Returns false whatever the lookup finds.
        return false;
    }

    @Override
    public final void onKeyUp(final KeyEvent keyEvent) {
        final long key = SerializerDefaults.keyOf(keyEvent);
        final boolean hasCallback = this.pendingCallbacks.get(key) != null;
        boolean skipInvoke = false;
        // With no job for the key onChange runs; an active job is cancelled and onChange still
        // runs; a job that is no longer active suppresses onChange.
        if (hasCallback) {
            final CancellableJob cancellableJob = (CancellableJob) this.pendingCallbacks.get(key);
            if (cancellableJob != null) {
                if (cancellableJob.isActive()) {
                    skipInvoke = true;
                }
                if (skipInvoke) {
                    cancellableJob.cancel(null);
                    skipInvoke = false;
                } else {
                    skipInvoke = true;
                }
            }
            // The entry is removed in every case where one existed, so a second release of the
            // same key finds no job.
            this.pendingCallbacks.remove(key);
        }
        if (!skipInvoke) {
            this.onChange.invoke();
        }
    }

    public final void clearPending() {
        // Each long in keys holds eight control bytes; a byte below 0x80 marks an occupied slot.
        final LongKeyMap callbacks = this.pendingCallbacks;
        final Object[] callbackValues = callbacks.values;
        final long[] callbackKeys = callbacks.keys;
        // With fewer than two control words there is nothing to scan; with three, groups 0 and 1
        // are visited.
        final int lastGroup = callbackKeys.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = callbackKeys[group];
                // The constant is 0x8080808080808080 as a signed long, so a group is skipped only
                // when each of its eight bytes has the high bit set and the low bit clear, meaning
                // none of them is occupied.
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last: with
                    // lastGroup 1, group 0 scans 8 slots and group 1 scans 7.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is the current slot's control byte; the shift below brings
                        // the next slot's byte into place.
                        if ((control & 0xffL) < 128L) {
                            ((CancellableJob) callbackValues[(group << 3) + slot]).cancel(null);
                        }
                        control >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this leaves the loop
                    // after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Cleared only after every occupied job has been cancelled; a value at group 1, slot 2 is
        // read from index 10.
        callbacks.clear();
        // The same group and slot scan runs over pendingKeys.
        final LongKeyMap keys = this.pendingKeys;
        final Object[] keyValues = keys.values;
        final long[] keyControls = keys.keys;
        final int lastKeyGroup = keyControls.length - 2;
        if (lastKeyGroup >= 0) {
            int group = 0;
            while (true) {
                long control = keyControls[group];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    final int slotCount = 8 - (~(group - lastKeyGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((control & 0xffL) < 128L) {
                            ((PendingKeyEvent) keyValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        control >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastKeyGroup) {
                    break;
                }
                group++;
            }
        }
        // Empties pendingKeys once its scan has finished.
        keys.clear();
    }
}

/*
 * Holds state for an action tracked in Compose snapshot state. value starts at initialValue, spec
 * starts as a copy of the supplied AnimationVector, and startTime takes resetTimeNanos. finish
 * sets the finished state to false and then invokes onFinish.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class TimedAction {
   public final TwoWayConverter owner;
   public final Object key;
   public final long timeoutMillis;
   public final Function0 onFinish;
   public final MutableState value;
   public AnimationVector spec;
   public long startTime;
   public long endTime;
   public final MutableState finished;

   public TimedAction(Object initialValue, TwoWayConverter group, AnimationVector supplier, long resetTimeNanos, Object key, long timeout, Function0 onFinish) {
      this.owner = group;
      this.key = key;
      this.timeoutMillis = timeout;
      this.onFinish = onFinish;
      this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
      // The copy keeps later changes to the caller's vector from reaching spec.
      this.spec = AnimationVectorsKt.copy(supplier);
      this.startTime = resetTimeNanos;
      // Long.MIN_VALUE sits below any real timestamp until endTime is assigned.
      this.endTime = Long.MIN_VALUE;
      this.finished = SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), SnapshotStateKt.structuralEqualityPolicy());
   }

   public final void finish() {
      this.finished.setValue(Boolean.valueOf(false));
      this.onFinish.invoke();
   }
}

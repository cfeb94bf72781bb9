package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedAction {
   public final StateOwner owner;
   public final Object key;
   public final long timeoutMillis;
   public final Function0 onFinish;
   public final MutableState value;
   public ActionSpec spec;
   public long startTime;
   public long endTime;
   public final MutableState finished;

   public TimedAction(Object initialValue, StateOwner group, ActionSpec supplier, long resetTimeNanos, Object key, long timeout, Function0 onFinish) {
      this.owner = group;
      this.key = key;
      this.timeoutMillis = timeout;
      this.onFinish = onFinish;
      this.value = SerializerDefaults.stateOf(initialValue);
      this.spec = SpecFactory.create(supplier);
      this.startTime = resetTimeNanos;
      this.endTime = Long.MIN_VALUE;
      // finished starts as true and endTime as Long.MIN_VALUE. startTime takes resetTimeNanos.
      this.finished = SerializerDefaults.stateOf(Boolean.valueOf(true));
   }

   /**
    * The flag is set false before onFinish runs, so the callback already sees it cleared.
    */
   public final void finish() {
      this.finished.setValue(Boolean.valueOf(false));
      this.onFinish.invoke();
   }
}

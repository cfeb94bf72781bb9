/*
 * Reports the nanoseconds left until deadlineNanos, floored at 0, or Long.MAX_VALUE when infinite.
 */
package unnamed;

public final class Deadline {
   public boolean infinite;
   public long deadlineNanos;

   public long remainingNanos() {
      return this.infinite?Long.MAX_VALUE:Math.max(0L, this.deadlineNanos - System.nanoTime());
   }
}

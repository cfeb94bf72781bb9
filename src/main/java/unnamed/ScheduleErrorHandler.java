/*
 * Single-method callback that receives an exception raised while scheduling.
 */
package unnamed;

public interface ScheduleErrorHandler {
  void onSchedule(Exception exception);
}

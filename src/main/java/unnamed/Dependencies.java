/*
 * Holds an executor, a service client, a local store and a task scheduler in final fields so the
 * four can be passed around as one value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Dependencies {
   public final Executor executor;
   public final ServiceClient client;
   public final LocalStore store;
   public final TaskScheduler scheduler;

   public Dependencies(Executor executor, ServiceClient client, LocalStore store, TaskScheduler scheduler) {
      super();
      this.executor = executor;
      this.client = client;
      this.store = store;
      this.scheduler = scheduler;
   }
}

/*
 * Builds a new Dependencies object on every get call by asking four providers for their current
 * values and casting them to Executor, ServiceClient, LocalStore and TaskScheduler, in that order.
 * Nothing here caches the result between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorServiceFactory implements ComponentFactory {
  public final ComponentProvider executorProvider;

  public final ComponentProvider primaryProvider;

  public final ComponentProvider secondaryProvider;

  public final ComponentProvider auxiliaryProvider;

  public ExecutorServiceFactory(
      ComponentProvider executorProvider,
      ComponentProvider primaryProvider,
      ComponentProvider secondaryProvider,
      ComponentProvider auxiliaryProvider) {
    this.executorProvider = executorProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.auxiliaryProvider = auxiliaryProvider;
  }

  @Override
  public Object get() {
    // A provider that yields the wrong type fails here with ClassCastException.
    return new Dependencies((Executor) executorProvider.get(), (ServiceClient) primaryProvider.get(), (LocalStore) secondaryProvider.get(), (TaskScheduler) auxiliaryProvider.get());
  }
}

/*
 * Send side of a channel: close with a cause, suspending send, non-suspending offer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableChannel {
   boolean closeWith(Throwable cause);

   Object sendSuspend(Object element, Continuation continuation);

   Object tryOffer(Object element);
}

/*
 * Registers an observer for a compose host view on a lifecycle and returns a SwitchLambda2 holding
 * both; a lifecycle already DESTROYED, the lowest state, makes it throw IllegalStateException
 * instead.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class CompositionLifecycle {
   public static final SwitchLambda2 disposeWhenDestroyed(final ComposeHostView view, final Lifecycle lifecycle) {
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
         throw new IllegalStateException(("Cannot configure " + view + " to disposeComposition at Lifecycle ON_DESTROY: " + lifecycle + "is already destroyed").toString());
      } else {
         SavedStateObserver observer = new SavedStateObserver(view, 4);
         lifecycle.addObserver(observer);
         return new SwitchLambda2(lifecycle, observer, 14);
      }
   }
}

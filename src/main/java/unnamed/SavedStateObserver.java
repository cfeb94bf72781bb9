package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers; kind selects the target. Kind 3: a SavedStateController, which may save
 * state while its owner is started and not after it stops.
 */
public final class SavedStateObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public SavedStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateController controller = (SavedStateController) target;
        if (event == Lifecycle.Event.ON_START) {
            controller.setAllowingSavingState(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.setAllowingSavingState(false);
        }
    }
}

/*
 * Forwards duration, cancel and listener calls to the property animator of a view that it holds
 * only weakly. Each call first fetches the view. Once the view has been collected, every call does
 * nothing. The adapter that setListener installs hands the view itself to each
 * AnimatorEventListener callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/** The property animation of one view, held weakly so a running animation does not keep the view. */
public final class ViewAnimationHandle {
    public final WeakReference<View> viewRef;

    public ViewAnimationHandle(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** Passes the view's animation events to listener; null removes it. */
    public void setListener(final AnimatorEventListener listener) {
        // The adapter below captures this view strongly. While a listener is set, the view stays
        // reachable through it.
        final View view = viewRef.get();
        if (view == null) {
            return;
        }
        // Only start, end and cancel are forwarded. Repeat events reach no listener.
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}

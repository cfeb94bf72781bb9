package unnamed;

import android.view.View;

/**
 * Stands between a ViewAnimationSet's animators and its listener: the listener hears the set
 * start once, and end once the last animator ends.
 */
public final class AnimationSetListener implements AnimatorEventListener {
    public final ViewAnimationSet set;
    public boolean proxyStarted;
    public int proxyEndCount;

    public AnimationSetListener(ViewAnimationSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
        if (!proxyStarted) {
            proxyStarted = true;
            if (set.listener != null) {
                set.listener.onAnimationStart(null);
            }
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++proxyEndCount == set.animators.size()) {
            if (set.listener != null) {
                set.listener.onAnimationEnd(null);
            }
            proxyEndCount = 0;
            proxyStarted = false;
            set.started = false;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}

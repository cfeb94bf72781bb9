package unnamed;

import android.view.View;

/** Hears a view animation start, end and get cancelled. */
public interface AnimatorEventListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}

/*
 * Exposes a View call from API 21 through a static method that cannot be instantiated.
 */
package unnamed;

import android.view.View;

/** View calls of API 21. */
public final class ViewApi21Impl {
    private ViewApi21Impl() {}

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}

package unnamed;

import java.util.WeakHashMap;

/** Per-view state that the view compat helpers keep, weakly keyed by view. */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {}
}

/*
 * Base wrapping an es list. Its equals delegates to hu.h on the two lists from a(), and its hash
 * is that list's own hashCode; both methods are final for every subclass.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;
import com.google.android.libraries.navigation.internal.acw.hu;

public abstract class q {
    public abstract es a();

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof q)) {
                return false;
            }
            return hu.h(a(), ((q) obj).a());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}

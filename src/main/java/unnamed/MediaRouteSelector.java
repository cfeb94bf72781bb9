/*
 * Wraps a Bundle and reads its string list under the key controlCategories only when first needed,
 * caching it in the controlCategories field. equals, hashCode and toString use only that list, so
 * the rest of the bundle does not affect comparison.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
    public final Bundle bundle;
    public List controlCategories;

    /**
     * A non-null list skips the bundle lookup entirely; EMPTY passes null, so its list is read
     * from its empty bundle.
     */
    public MediaRouteSelector(Bundle bundle, ArrayList arrayList) {
        this.bundle = bundle;
        this.controlCategories = arrayList;
    }

    public final void ensureCategories() {
        if (this.controlCategories == null) {
            ArrayList<String> stringArrayList = this.bundle.getStringArrayList("controlCategories");
            this.controlCategories = stringArrayList;
            // A missing or empty list becomes the shared empty list, so both cases compare equal.
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                this.controlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    public final ArrayList getControlCategories() {
        ensureCategories();
        // A fresh copy is returned, so callers cannot change the cached list.
        return new ArrayList(this.controlCategories);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MediaRouteSelector) {
            MediaRouteSelector mediaRouteSelector = (MediaRouteSelector) obj;
            ensureCategories();
            mediaRouteSelector.ensureCategories();
            return this.controlCategories.equals(mediaRouteSelector.controlCategories);
        }
        return false;
    }

    public final int hashCode() {
        ensureCategories();
        return this.controlCategories.hashCode();
    }

    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
    }
}

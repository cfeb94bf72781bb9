/*
 * Groups ew items and tracks the largest a() and b() among the non-null ones as maxWidth and
 * maxHeight, neither of which goes below 0. One constructor wraps a single item in an unmodifiable
 * singleton list. Another copies a group, turning entries whose item.i.g(item.a_2) lookup is null
 * into null placeholders. The third keeps the caller's list itself. getItem returns null out of
 * range, and release calls c() on each non-null item.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemGroup {
    private final List items;
    public float maxHeight;
    public float maxWidth;

    public ItemGroup(ew item) {
        this.maxWidth = 0.0f;
        this.maxHeight = 0.0f;
        // The singleton list cannot grow or shrink, so this group always has size 1.
        this.items = Collections.singletonList(item);
        this.maxWidth = Math.max(0.0f, item.a());
        this.maxHeight = Math.max(0.0f, item.b());
    }

    public ItemGroup(ItemGroup itemGroup) {
        this.maxWidth = 0.0f;
        this.maxHeight = 0.0f;
        // A null source yields an empty group with zero extents.
        if (itemGroup == null) {
            this.items = new ArrayList(0);
            this.maxWidth = 0.0f;
            this.maxHeight = 0.0f;
            return;
        }
        this.items = new ArrayList(itemGroup.items.size());
        int size = itemGroup.items.size();
        for (int i = 0; i < size; i++) {
            ew item = (ew) itemGroup.items.get(i);
            // Entries that no longer resolve are kept as null placeholders.
            if (item == null) {
                this.items.add(null);
            } else if (item.i.g(item.a_2) == null) {
                this.items.add(null);
            } else {
                this.maxWidth = Math.max(this.maxWidth, item.a());
                this.maxHeight = Math.max(this.maxHeight, item.b());
                this.items.add(item);
            }
        }
    }

    public ItemGroup(List list) {
        this.maxWidth = 0.0f;
        this.maxHeight = 0.0f;
        // The list is stored, not copied: later caller changes show in getSize and getItem, but
        // the maxima are computed only here.
        this.items = list;
        Iterator it = list.iterator();
        while (true) {
            while (it.hasNext()) {
                ew item = (ew) it.next();
                if (item != null) {
                    this.maxWidth = Math.max(this.maxWidth, item.a());
                    this.maxHeight = Math.max(this.maxHeight, item.b());
                }
            }
            return;
        }
    }

    public final int getSize() {
        return this.items.size();
    }

    public final ew getItem(int i) {
        // Out-of-range indices, negatives included, return null, just as a placeholder entry does.
        if (i >= 0 && i < this.items.size()) {
            return (ew) this.items.get(i);
        }
        return null;
    }

    public final void release() {
        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null) {
                ((ew) list.get(i)).c();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ItemGroup)) {
            return false;
        }
        List<ew> otherItems = ((ItemGroup) obj).items;
        List ownItems = this.items;
        if (ownItems.size() != otherItems.size()) {
            return false;
        }
        for (int i = 0; i < ownItems.size(); i++) {
            // Items are compared by reference in order, so groups holding equal but distinct items
            // are not equal.
            if (ownItems.get(i) != otherItems.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items.toArray());
    }
}

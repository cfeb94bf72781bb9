package com.google.android.libraries.navigation.internal.acw;

import java.util.AbstractList;
import java.util.List;

/** An immutable list with no null elements. */
public final class es<E> extends AbstractList<E> {
    private final List<E> items;

    /** The capacity a new list builder starts with. */
    public static final int d = 4;

    private es(List<E> items) {
        this.items = items;
    }

    public static <E> es<E> j(E first) {
        return new es<>(List.of(first));
    }

    public static <E> es<E> k(E first, E second) {
        return new es<>(List.of(first, second));
    }

    @SafeVarargs
    public static <E> es<E> w(E... items) {
        return new es<>(List.of(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

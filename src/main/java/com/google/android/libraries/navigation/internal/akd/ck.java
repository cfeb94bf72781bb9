package com.google.android.libraries.navigation.internal.akd;

import java.util.AbstractList;

/** The empty repeated field a, shared by all defaults. */
public final class ck<E> extends AbstractList<E> implements br<E> {
    public static final ck a = new ck();

    private ck() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

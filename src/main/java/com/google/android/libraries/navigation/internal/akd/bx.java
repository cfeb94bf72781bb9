package com.google.android.libraries.navigation.internal.akd;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated proto field: the empty default is fixed, a copy made by bg.J may be added to. */
public final class bx<E> extends ArrayList<E> {
    private final boolean modifiable;

    public bx() {
        this.modifiable = false;
    }

    bx(Collection<? extends E> items) {
        super(items);
        this.modifiable = true;
    }

    /** Whether the list may be added to. */
    public boolean a() {
        return modifiable;
    }

    @Override
    public boolean add(E item) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}

package com.google.android.libraries.navigation.internal.akd;

import java.util.List;

/** A repeated proto field. */
public interface br<E> extends List<E> {
}

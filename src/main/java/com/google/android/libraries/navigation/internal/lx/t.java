/*
 * Abstract descriptor exposing a key, a setter and a merge operator. d writes a value into a cv
 * target by handing both to the setter from b().
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.akd.cv;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;

public abstract class t {
    public abstract Object a();

    public abstract BiConsumer b();

    public abstract BinaryOperator c();

    public final void d(cv target, Object value) {
        b().accept(target, value);
    }
}

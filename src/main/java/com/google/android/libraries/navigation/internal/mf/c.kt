package com.google.android.libraries.navigation.internal.mf

/** A stopwatch that starts when made. */
class c {
    private var start = System.nanoTime()

    /** Starts again from zero. */
    fun a() {
        start = System.nanoTime()
    }

    /** Milliseconds since the start. */
    fun b(): Long = (System.nanoTime() - start) / 1_000_000
}

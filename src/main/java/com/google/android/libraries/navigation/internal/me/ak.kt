package com.google.android.libraries.navigation.internal.me

import com.google.android.libraries.navigation.internal.mh.am

/** A metric that keeps the values recorded into it. */
class ak {
    private val recorded = java.util.concurrent.CopyOnWriteArrayList<Int>()

    fun a(value: am) {
        recorded.add(value.a)
    }

    /** The values recorded so far, oldest first. */
    fun b(): List<Int> = recorded.toList()
}

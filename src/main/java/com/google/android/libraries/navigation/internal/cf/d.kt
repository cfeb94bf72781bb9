package com.google.android.libraries.navigation.internal.cf

/**
 * Fetches [s.g] and [s.h] from a coroutine.
 */
internal class d(private val a: s) {
    suspend fun invoke() {
        // Calls g before h and discards both values.
        a.g()
        a.h()
    }
}

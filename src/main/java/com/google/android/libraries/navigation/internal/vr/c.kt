package com.google.android.libraries.navigation.internal.vr

/** When a request is served. */
enum class c {
    NOW,
}

package com.google.android.libraries.navigation.internal.akb

/** Canonical status codes. */
enum class a {
    OK,
    DEADLINE_EXCEEDED,
    INTERNAL,
}

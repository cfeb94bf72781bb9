package com.google.android.libraries.navigation.internal.xm

/** Kind of an alert. */
enum class l {
    GUIDANCE,
}

package com.google.android.libraries.navigation.internal.clock

import java.time.Instant

/** The current time. */
fun interface Clock {
  fun now(): Instant
}

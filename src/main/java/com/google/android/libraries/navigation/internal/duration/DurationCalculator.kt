package com.google.android.libraries.navigation.internal.duration

/** How long an incident lasts. */
open class DurationCalculator {
  /** Whole hours from start to end, both in epoch seconds; negative when end comes first. */
  open fun calculate(start: Long, end: Long): Long = Math.floorDiv(end - start, 3600L)
}

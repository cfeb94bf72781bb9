package com.google.android.libraries.navigation.internal.format

import android.content.res.Resources
import com.calsaren.want_to_ride.R
import java.time.Duration

/** Formats durations in hours and minutes. */
object DurationFormatter {
    /** Up to width units, from the largest one that is not zero, e.g. "1 hr 30 min" for width 2. */
    @JvmStatic
    fun format(resources: Resources, duration: Duration, width: Int): CharSequence {
        val units = listOf(R.string.nav_duration_hours to duration.toHours(), R.string.nav_duration_minutes to duration.toMinutesPart().toLong())
        val shown = units.dropWhile { it.second == 0L }.take(width).ifEmpty { units.takeLast(1) }
        return shown.joinToString(" ") { resources.getString(it.first, it.second) }
    }
}

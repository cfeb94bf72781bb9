package com.google.android.libraries.navigation.internal.localization

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** Formats times for the user's locale. */
object LocalizedTextFormatter {
  const val DEFAULT_FORMAT = "HH:mm"

  /** The day of the week in style, then the time of day in pattern, e.g. "Tuesday 14:05". */
  @JvmStatic
  fun format(time: ZonedDateTime, pattern: String, style: TextStyle): String {
    val locale = Locale.getDefault()
    return time.dayOfWeek.getDisplayName(style, locale) + " " + time.format(DateTimeFormatter.ofPattern(pattern, locale))
  }
}

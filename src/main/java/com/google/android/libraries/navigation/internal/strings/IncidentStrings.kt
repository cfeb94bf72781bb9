/*
 * Incident card string resource ids as static fields, which Java code reads directly instead of
 * through getters.
 */
package com.google.android.libraries.navigation.internal.strings

import com.calsaren.want_to_ride.R

/** The incident card's strings. */
object IncidentStrings {
  @JvmField val count_over_limit = R.string.incident_count_over_limit
  @JvmField val less_than_minute_ago = R.string.incident_less_than_minute_ago
  @JvmField val duration_ago = R.string.incident_duration_ago
  @JvmField val more_than_days_ago = R.string.incident_more_than_days_ago
}

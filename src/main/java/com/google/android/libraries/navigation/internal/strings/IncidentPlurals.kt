package com.google.android.libraries.navigation.internal.strings

import com.calsaren.want_to_ride.R

/** The incident card's plurals. */
object IncidentPlurals {
  @JvmField val count = R.plurals.incident_count
}

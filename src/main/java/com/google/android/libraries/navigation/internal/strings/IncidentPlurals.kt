package com.google.android.libraries.navigation.internal.strings

/** The incident card's plurals. */
typealias IncidentPlurals = com.calsaren.want_to_ride.R.plurals

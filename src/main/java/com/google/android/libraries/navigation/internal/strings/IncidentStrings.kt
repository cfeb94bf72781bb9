package com.google.android.libraries.navigation.internal.strings

/** The incident card's strings. */
typealias IncidentStrings = com.calsaren.want_to_ride.R.string

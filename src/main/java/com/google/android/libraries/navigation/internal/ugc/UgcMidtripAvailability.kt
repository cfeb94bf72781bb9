package com.google.android.libraries.navigation.internal.ugc

/** The mid-trip UGC flags, under the name the incident card uses. */
typealias UgcMidtripAvailability = com.google.android.libraries.navigation.internal.fg.z

package com.google.android.libraries.navigation.internal.ugc

/** The incident reporting helpers, under the name the incident card uses. */
typealias ReportIncidentUtil = com.google.android.libraries.navigation.internal.fg.w

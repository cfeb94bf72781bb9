package com.google.android.libraries.navigation.internal.textstyle

/** Full or short forms of localized texts. */
typealias TextStyle = java.time.format.TextStyle

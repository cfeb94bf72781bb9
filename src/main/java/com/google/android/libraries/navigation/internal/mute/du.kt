package com.google.android.libraries.navigation.internal.mute

/** The store of canned (prerecorded) messages. */
fun interface du {
    /** The canned alert of the message, or null when it is not available (yet). */
    fun a(message: com.google.android.libraries.navigation.internal.xp.d): com.google.android.libraries.navigation.internal.xm.c?
}

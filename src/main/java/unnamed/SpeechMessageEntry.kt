package unnamed

/** A speech message kept for native code, with the route details it is spoken with. */
data class SpeechMessageEntry(val speechMessage: com.google.android.libraries.navigation.internal.xp.d, val routeDetails: String?)

package com.google.android.libraries.navigation.internal.xp

/** A message to be spoken: its text, and the cue i played before it. */
data class d(@JvmField val a: String) {
  @JvmField var i: String? = null

  companion object {
    /**
     * The message for text, spoken at anchor in context, distanceMeters before it, on a route of
     * routeSet; the message keeps what its readers use: the text.
     */
    @JvmStatic
    fun a(
      anchor: com.google.android.libraries.navigation.internal.to.a,
      text: String,
      context: String?,
      distanceMeters: Int?,
      routeSet: com.google.android.libraries.navigation.internal.aiq.ab
    ) = d(text)
  }
}

package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.aho.qb
import com.google.android.libraries.navigation.internal.aho.rh
import com.google.android.libraries.navigation.internal.bf.b
import com.google.android.libraries.navigation.internal.pa.ag

/**
 * Incident reporting helpers: severity colors, icon fetching through the loader b_2, and the
 * incidents already known this trip.
 */
class w(
  @JvmField val b_2: com.google.android.libraries.navigation.internal.bu.a,
  private val knownIncidents: java.util.function.Supplier<Collection<com.google.android.libraries.navigation.internal.ahj.ew>>
) {

  /** The incidents already known this trip. */
  fun h(): Collection<com.google.android.libraries.navigation.internal.ahj.ew> = knownIncidents.get()

  /** The color of an incident of this severity. */
  fun p(severity: rh): com.google.android.libraries.navigation.internal.pa.w = severityColor(severity.ordinal)

  /** The outline of an incident icon of this severity: light by day, dark by night. */
  fun r(severity: rh): com.google.android.libraries.navigation.internal.pa.w = OUTLINE

  /** Fetches the icon at url tinted for severity; later arrivals reach listener tinted too. */
  fun t(url: com.google.android.libraries.navigation.internal.xb.b, severity: qb, listener: b): ag? {
    val color = severityColor(severity.ordinal)
    val icon = com.google.android.libraries.navigation.internal.bu.d.a(
      (url as com.google.android.libraries.navigation.internal.xb.a).a, url.b, b_2, k(listener, color, OUTLINE))
    return if (icon == null) null else u(icon, color, OUTLINE)
  }

  companion object {
    private val OUTLINE = com.google.android.libraries.navigation.internal.pa.w(0xFFFFFFFF.toInt(), 0xFF202124.toInt())
    private val COLORS = arrayOf(
      com.google.android.libraries.navigation.internal.pa.w(0xFFF9A825.toInt(), 0xFFFFD54F.toInt()),
      com.google.android.libraries.navigation.internal.pa.w(0xFFEF6C00.toInt(), 0xFFFFB74D.toInt()),
      com.google.android.libraries.navigation.internal.pa.w(0xFFC62828.toInt(), 0xFFE57373.toInt()))

    private fun severityColor(level: Int) = COLORS[level]

    /** The icon's image tinted with color and outlined with outline. */
    @JvmStatic
    fun u(icon: ag, color: com.google.android.libraries.navigation.internal.pa.w, outline: com.google.android.libraries.navigation.internal.pa.w): ag =
      ag(icon.image, color, outline)
  }
}

package com.google.android.libraries.navigation.internal.text

/** Joins texts. */
object TextJoiner {
  /** The parts that are not null, separated by separator. */
  @JvmStatic
  fun join(separator: CharSequence, vararg parts: CharSequence?): CharSequence = parts.filterNotNull().joinToString(separator)
}

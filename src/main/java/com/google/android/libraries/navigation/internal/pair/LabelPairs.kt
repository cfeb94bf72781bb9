/*
 * Builds a LabelPair from a title and a detail label, and @JvmStatic lets Java call LabelPairs.of
 * directly.
 */
package com.google.android.libraries.navigation.internal.pair

import com.google.android.libraries.navigation.internal.view.TextLabel

/** Makes label pairs. */
object LabelPairs {
  @JvmStatic
  fun of(primary: TextLabel, secondary: TextLabel) = LabelPair(primary, secondary)
}

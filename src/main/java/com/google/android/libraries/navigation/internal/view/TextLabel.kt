package com.google.android.libraries.navigation.internal.view

import com.calsaren.want_to_ride.R
import com.google.android.libraries.navigation.internal.incident.LabelChangeListener
import com.google.android.libraries.navigation.internal.resource.ResourceManager

/** A label's shown text, in parentheses when its listener asks for them. */
class TextLabel(raw: String, private val resourceManager: ResourceManager, private val listener: LabelChangeListener) {
  var text: CharSequence = shown(raw)
    private set

  /** Shows raw text and tells the listener. */
  fun setText(raw: String) {
    text = shown(raw)
    listener.onLabelChanged()
  }

  private fun shown(raw: String): CharSequence =
    if (listener.withParenthesis) resourceManager.getString(R.string.incident_parenthesized, raw) else raw
}

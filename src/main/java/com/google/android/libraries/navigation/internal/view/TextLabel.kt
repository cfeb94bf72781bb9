package com.google.android.libraries.navigation.internal.view

import com.calsaren.want_to_ride.R
import com.google.android.libraries.navigation.internal.incident.LabelChangeListener
import com.google.android.libraries.navigation.internal.resource.ResourceManager

/** A label's shown text, in parentheses when its listener asks for them. */
class TextLabel(raw: String, resourceManager: ResourceManager, listener: LabelChangeListener) {
  val text: CharSequence =
    if (listener.withParenthesis) resourceManager.getString(R.string.incident_parenthesized, raw) else raw
}

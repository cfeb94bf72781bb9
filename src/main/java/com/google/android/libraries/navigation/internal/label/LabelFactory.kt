package com.google.android.libraries.navigation.internal.label

import com.google.android.libraries.navigation.internal.incident.LabelChangeListener
import com.google.android.libraries.navigation.internal.resource.ResourceManager
import com.google.android.libraries.navigation.internal.view.TextLabel

/** Makes labels. */
object LabelFactory {
  /** The text with runs of white space made single spaces and trimmed; null when nothing is left. */
  @JvmStatic
  fun normalize(text: String?): String? = text?.trim()?.replace(Regex("\\s+"), " ")?.ifEmpty { null }

  /** A label for text, or null without text. */
  @JvmStatic
  fun create(text: String?, resourceManager: ResourceManager, listener: LabelChangeListener): TextLabel? =
    text?.let { TextLabel(it, resourceManager, listener) }
}

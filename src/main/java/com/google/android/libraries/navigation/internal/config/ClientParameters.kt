package com.google.android.libraries.navigation.internal.config

/** How labels are rendered: through the LabelManager, or as overlays. */
class LabelRenderingParameters(val useLabelManager: Boolean)

/** Parameters the client runs with. */
class ClientParameters(private val labelRendering: LabelRenderingParameters) {
    fun labelRenderingParameters() = labelRendering
}

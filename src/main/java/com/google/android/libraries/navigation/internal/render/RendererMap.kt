package com.google.android.libraries.navigation.internal.render

import com.google.android.libraries.navigation.internal.labelstyle.LegendLabelStyle
import com.google.android.libraries.navigation.internal.map.MapInstance
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle
import com.google.android.libraries.navigation.internal.overlay.PointLabelOverlays

/** The map's legend: a label style for each legend style. */
class LegendStyles {
    fun styleFor(style: LegendStyle) = LegendLabelStyle.of(style)
}

/** A map drawn by the renderer, with its legend and overlays. */
class RendererMap : MapInstance {
    val legendStyles = LegendStyles()
    val overlays = PointLabelOverlays()
}

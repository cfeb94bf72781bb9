package com.google.android.libraries.navigation.internal.labelstyle

import com.google.android.libraries.navigation.internal.collect.ZoomIconMap
import com.google.android.libraries.navigation.internal.mapstyle.IconStyle
import com.google.android.libraries.navigation.internal.mapstyle.LabelElementBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelElement
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle
import com.google.android.libraries.navigation.internal.mapstyle.MultiZoomStyle
import com.google.android.libraries.navigation.internal.mapstyle.PointLabel
import com.google.android.libraries.navigation.internal.mapstyle.PointLabelBuilder

/** The style a point label is drawn with. */
sealed interface PointLabelStyle

/** A style from the map's legend; its elements and labels carry the legend style. */
class LegendLabelStyle private constructor(val legendStyle: LegendStyle) : PointLabelStyle {
    fun newElementBuilder(): LabelElementBuilder = LabelElement.DEFAULT_INSTANCE.createBuilder().apply {
        copyOnWriteInternal()
        instance.legendStyle = legendStyle
    }

    fun newPointLabelBuilder(): PointLabelBuilder = PointLabel.DEFAULT_INSTANCE.createBuilder().apply {
        copyOnWriteInternal()
        instance.legendStyle = legendStyle
    }

    companion object {
        @JvmStatic fun of(legendStyle: LegendStyle) = LegendLabelStyle(legendStyle)
    }
}

/** A style given by zoom-dependent rules. */
class MultiZoomLabelStyle(val style: MultiZoomStyle) : PointLabelStyle

/** An icon picked from icons by zoom level, drawn with iconStyle. */
class ZoomIconStyle(val icons: ZoomIconMap, val iconStyle: IconStyle)

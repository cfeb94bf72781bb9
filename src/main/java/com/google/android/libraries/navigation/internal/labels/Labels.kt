package com.google.android.libraries.navigation.internal.labels

import com.google.android.libraries.navigation.internal.labelstyle.PointLabelStyle
import com.google.android.libraries.navigation.internal.labelstyle.ZoomIconStyle
import com.google.android.libraries.navigation.internal.mapstyle.LabelElement
import com.google.android.libraries.navigation.internal.mapstyle.PointLabel
import com.google.android.libraries.navigation.internal.mapstyle.PointLabelBuilder
import com.google.android.libraries.navigation.internal.mapstyle.WorldEncoding

/** Options of a new label: how its points are encoded. */
class LabelOptions private constructor(val encoding: WorldEncoding?) {
    class Builder internal constructor() {
        private var encoding: WorldEncoding? = null

        fun setEncoding(encoding: WorldEncoding) {
            this.encoding = encoding
        }

        fun build() = LabelOptions(encoding)
    }

    companion object {
        @JvmField val DEFAULT = LabelOptions(null)

        @JvmStatic fun builder() = Builder()
    }
}

/** A label on the map; the renderer draws it while it is shown. */
class Label internal constructor(
    private val manager: LabelManager,
    val style: PointLabelStyle,
    val proto: PointLabel,
    val options: LabelOptions,
) {
    private var removed = false

    fun show() {
        if (!removed) manager.shown.add(this)
    }

    fun hide() {
        manager.shown.remove(this)
    }

    /** Hides the label for good. */
    fun remove() {
        removed = true
        hide()
    }
}

/** Builds one point label: write to proto, then build(). */
class LabelBuilder internal constructor(
    private val manager: LabelManager,
    private val style: PointLabelStyle,
    private val options: LabelOptions,
) {
    val proto: PointLabelBuilder = PointLabel.DEFAULT_INSTANCE.createBuilder()

    fun createElement(iconStyle: ZoomIconStyle): LabelElement = LabelElement.DEFAULT_INSTANCE.createBuilder().apply {
        copyOnWriteInternal()
        instance.zoomIcons = iconStyle.icons
        instance.iconStyle = iconStyle.iconStyle
    }.build()

    fun build() = Label(manager, style, proto.build(), options)
}

/** Makes labels and keeps the ones that are shown, in the order they were shown. */
class LabelManager {
    internal val shown = LinkedHashSet<Label>()

    val shownLabels: List<Label> get() = shown.toList()

    fun newPointLabelBuilder(style: PointLabelStyle, options: LabelOptions) = LabelBuilder(this, style, options)
}

/** The map layer that draws labels; prepare() readies it before labels are added. */
class LabelLayer {
    var isPrepared = false
        private set

    fun prepare() {
        isPrepared = true
    }
}

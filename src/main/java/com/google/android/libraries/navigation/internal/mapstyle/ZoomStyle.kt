/*
 * Defines the icon, label, zoom and multi-zoom style messages, each with an immutable shared
 * DEFAULT_INSTANCE and a builder class. A ZoomStyle pairs a minimum zoom with one LabelStyle, and
 * MultiZoomStyleBuilder collects ZoomStyles in the order they are added.
 */
package com.google.android.libraries.navigation.internal.mapstyle

import com.google.android.libraries.navigation.internal.protobuf.Message
import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder

/** Style of an icon: its placement (bit 4). */
class IconStyle : Message() {
    @JvmField var bitField0 = 0
    @JvmField var placement = 0

    override fun createBuilder() = IconStyleBuilder(this)

    companion object {
        // Made immutable at creation, so builders over it copy before writing.
        @JvmField val DEFAULT_INSTANCE = IconStyle().apply { makeImmutable() }
    }
}

class IconStyleBuilder internal constructor(style: IconStyle) : MessageBuilder<IconStyle>(style)

/** Style of a label: its mode (bit 0x100). */
class LabelStyle : Message() {
    @JvmField var bitField0 = 0
    @JvmField var mode = 0

    override fun createBuilder() = LabelStyleBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = LabelStyle().apply { makeImmutable() }
    }
}

class LabelStyleBuilder internal constructor(style: LabelStyle) : MessageBuilder<LabelStyle>(style)

/** A label style that applies from minZoom (bit 1) on; labelStyle is bit 4. */
class ZoomStyle : Message() {
    @JvmField var bitField0 = 0
    @JvmField var minZoom = 0
    @JvmField var labelStyle: LabelStyle? = null

    override fun createBuilder() = ZoomStyleBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = ZoomStyle().apply { makeImmutable() }
    }
}

class ZoomStyleBuilder internal constructor(style: ZoomStyle) : MessageBuilder<ZoomStyle>(style)

/** Zoom styles, each taking over from its minZoom. */
class MultiZoomStyle : Message() {
    /**
     * Empty by default and kept in insertion order, and nothing here sorts it by minZoom.
     */
    @JvmField var zoomStyles: List<ZoomStyle> = emptyList()

    override fun createBuilder() = MultiZoomStyleBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = MultiZoomStyle().apply { makeImmutable() }
    }
}

class MultiZoomStyleBuilder internal constructor(style: MultiZoomStyle) : MessageBuilder<MultiZoomStyle>(style) {
    /**
     * Takes a builder and stores its built ZoomStyle, after copying an immutable instance, by
     * replacing the list with a new one that has it at the end.
     */
    fun addZoomStyle(zoomStyle: ZoomStyleBuilder) {
        if (!instance.isMutable()) copyOnWriteInternal()
        instance.zoomStyles = instance.zoomStyles + zoomStyle.build()
    }
}

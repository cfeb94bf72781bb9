package com.google.android.libraries.navigation.internal.mapstyle

import com.google.android.libraries.navigation.internal.protobuf.Message
import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder

/**
 * A label at one point: content (bit 1), anchor (bit 8), priority (bit 0x40) and zIndex
 * (bit 0x4000), laid out in a legend style.
 */
class PointLabel : Message() {
    @JvmField var bitField0 = 0
    @JvmField var content: LabelContent? = null
    @JvmField var anchor: LabelAnchor? = null
    @JvmField var priority = 0
    @JvmField var zIndex = 0
    @JvmField var legendStyle: LegendStyle? = null

    override fun createBuilder() = PointLabelBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = PointLabel().apply { makeImmutable() }
    }
}

class PointLabelBuilder internal constructor(label: PointLabel) : MessageBuilder<PointLabel>(label)

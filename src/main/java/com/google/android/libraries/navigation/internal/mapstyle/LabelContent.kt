/*
 * Defines the LabelElement and LabelContent messages with their builders, plus a Kotlin DSL for
 * LabelContent. Adding an element first copies an immutable instance, then replaces the elements
 * field with a new list that has the element appended, so a list read earlier is not changed. The
 * DSL reads elements from the builder's current instance and passes additions straight to the
 * builder.
 */
package com.google.android.libraries.navigation.internal.mapstyle

import com.google.android.libraries.navigation.internal.collect.ZoomIconMap
import com.google.android.libraries.navigation.internal.protobuf.Message
import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder

/** One element of a label: text (bit 1) in a legend style, or an icon picked by zoom. */
class LabelElement : Message() {
    @JvmField var bitField0 = 0
    @JvmField var text = ""
    @JvmField var legendStyle: LegendStyle? = null
    @JvmField var zoomIcons: ZoomIconMap? = null
    @JvmField var iconStyle: IconStyle? = null

    override fun createBuilder() = LabelElementBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = LabelElement().apply { makeImmutable() }
    }
}

class LabelElementBuilder internal constructor(element: LabelElement) : MessageBuilder<LabelElement>(element)

/** What a label shows: its elements in order. */
class LabelContent : Message() {
    @JvmField var elements: List<LabelElement> = emptyList()

    override fun createBuilder() = LabelContentBuilder(this)

    companion object {
        @JvmField val DEFAULT_INSTANCE = LabelContent().apply { makeImmutable() }
    }
}

class LabelContentBuilder internal constructor(content: LabelContent) : MessageBuilder<LabelContent>(content) {
    fun addElement(element: LabelElement) {
        if (!instance.isMutable()) copyOnWriteInternal()
        instance.elements = instance.elements + element
    }
}

/** Kotlin builder DSL for a LabelContent; elements() stands for the repeated field. */
class LabelContentDsl internal constructor(private val builder: LabelContentBuilder) {
    /**
     * Returns the instance's current list, and a later addElement replaces the field with a new
     * list rather than growing this one.
     */
    fun elements(): List<LabelElement> = builder.instance.elements

    @Suppress("UNUSED_PARAMETER")
    fun addElement(elements: List<LabelElement>, element: LabelElement) = builder.addElement(element)

    fun build(): LabelContent = builder.build()
}

object LabelContentDslCreator {
    @JvmStatic fun create(builder: LabelContentBuilder) = LabelContentDsl(builder)
}

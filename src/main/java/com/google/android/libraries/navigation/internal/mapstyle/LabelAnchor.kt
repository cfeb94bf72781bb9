/*
 * Defines the LabelAnchor message, its builder and a Kotlin DSL over that builder. Each DSL setter
 * writes one field and ORs its presence bit into bitField0, first copying the instance when it is
 * immutable, and build() then finishes through the builder.
 */
package com.google.android.libraries.navigation.internal.mapstyle

import com.google.android.libraries.navigation.internal.protobuf.Message
import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder

/** Where a label sits: a serialized point (bit 1) and its alignment to it (bit 2). */
class LabelAnchor : Message() {
    @JvmField var bitField0 = 0
    @JvmField var point = ByteArray(0)
    @JvmField var alignment: Alignment? = null

    override fun createBuilder() = LabelAnchorBuilder(this)

    companion object {
        // Immutable, so writes through a builder made from it go to a copy.
        @JvmField val DEFAULT_INSTANCE = LabelAnchor().apply { makeImmutable() }
    }
}

class LabelAnchorBuilder internal constructor(anchor: LabelAnchor) : MessageBuilder<LabelAnchor>(anchor)

/** Kotlin builder DSL for a LabelAnchor. */
class LabelAnchorDsl internal constructor(private val builder: LabelAnchorBuilder) {
    fun setPoint(point: ByteArray) = write {
        it.point = point
        it.bitField0 = it.bitField0 or 1
    }

    /**
     * After setPoint then setAlignment, bitField0 is 1 or 2, which is 3, and repeating a setter
     * leaves its bit set.
     */
    fun setAlignment(alignment: Alignment) = write {
        it.alignment = alignment
        it.bitField0 = it.bitField0 or 2
    }

    fun build(): LabelAnchor = builder.build()

    private fun write(block: (LabelAnchor) -> Unit) {
        if (!builder.instance.isMutable()) builder.copyOnWriteInternal()
        block(builder.instance)
    }
}

object LabelAnchorDslCreator {
    @JvmStatic fun create(builder: LabelAnchorBuilder) = LabelAnchorDsl(builder)
}

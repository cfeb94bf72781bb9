/*
 * Gives a point label zIndex 0 unless its zIndex presence bit, 0x4000, is already set.
 */
package com.google.android.libraries.navigation.internal.labelutil

import com.google.android.libraries.navigation.internal.mapstyle.PointLabelBuilder

object PointLabelDefaults {
    const val DEFAULT_Z_INDEX = 0

    /** Gives a label that has no zIndex the default one. */
    @JvmStatic
    fun applyTo(label: PointLabelBuilder) {
        if (label.instance.bitField0 and 0x4000 != 0) return
        // An immutable instance, such as the shared default, is copied before the writes below.
        if (!label.instance.isMutable()) label.copyOnWriteInternal()
        label.instance.zIndex = DEFAULT_Z_INDEX
        label.instance.bitField0 = label.instance.bitField0 or 0x4000
    }
}

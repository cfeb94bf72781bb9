package com.google.android.libraries.navigation.internal.util

import android.content.Context
import android.view.View

object RtlUtil {
    /** Whether the context lays out right to left. */
    @JvmStatic
    fun isRtl(context: Context) = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

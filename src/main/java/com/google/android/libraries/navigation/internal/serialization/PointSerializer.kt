package com.google.android.libraries.navigation.internal.serialization

import com.google.android.libraries.navigation.internal.geometry.GeoPoint
import java.nio.ByteBuffer
import kotlin.math.roundToInt

/** Serializes points for label anchors. */
object PointSerializer {
    /** Latitude then longitude, each in units of 1e-7 degrees as a big-endian int. */
    @JvmStatic
    fun serializePointLatLngE7(point: GeoPoint): ByteArray =
        ByteBuffer.allocate(8).putInt((point.latitude * 1e7).roundToInt()).putInt((point.longitude * 1e7).roundToInt()).array()
}

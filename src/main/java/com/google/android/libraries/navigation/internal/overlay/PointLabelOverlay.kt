package com.google.android.libraries.navigation.internal.overlay

import com.google.android.libraries.navigation.internal.mapstyle.PointLabel
import com.google.android.libraries.navigation.internal.mapstyle.WorldEncoding

/** Told when the user picks an overlay; true when it took the pick. */
fun interface PickListener {
    fun onPick(overlay: PointLabelOverlay): Boolean
}

/** A point label drawn as an overlay. */
class PointLabelOverlay internal constructor(val label: PointLabel, val encoding: WorldEncoding) {
    var pickListener: PickListener? = null
        private set
    var isReleased = false
        internal set

    fun setPickListener(listener: PickListener) {
        pickListener = listener
    }
}

/** The overlays on a map: created, added, removed and released here. */
class PointLabelOverlays {
    private val added = mutableListOf<PointLabelOverlay>()

    val shown: List<PointLabelOverlay> get() = added.toList()

    fun createPointLabel(label: PointLabel, encoding: WorldEncoding) = PointLabelOverlay(label, encoding)

    fun add(overlay: PointLabelOverlay) {
        added.add(overlay)
    }

    fun remove(overlay: PointLabelOverlay) {
        added.remove(overlay)
    }

    fun release(overlay: PointLabelOverlay) {
        overlay.isReleased = true
    }
}

package com.google.android.libraries.navigation.internal.routelabels

import com.google.android.libraries.navigation.internal.labels.Label
import com.google.android.libraries.navigation.internal.overlay.PickListener
import com.google.android.libraries.navigation.internal.overlay.PointLabelOverlay
import com.google.android.libraries.navigation.internal.pick.PickHandler

/** Takes picks of a stop label, so they do not reach the map below it. */
object StopLabelPickHandler : PickHandler {
    override fun onPick(label: Label) = true
}

/** Takes picks of a stop label overlay, so they do not reach the map below it. */
class StopLabelPickListener : PickListener {
    override fun onPick(overlay: PointLabelOverlay) = true
}

package com.google.android.libraries.navigation.internal.mapcontrol

import com.google.android.libraries.navigation.internal.labels.LabelLayer
import com.google.android.libraries.navigation.internal.labels.LabelManager

/** Controls one map: its labels and their layer. */
class MapController(private val labels: LabelManager) {
    private val layer = LabelLayer()

    fun labelManager() = labels

    fun labelLayer() = layer
}

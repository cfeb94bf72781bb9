// Stand-in for the Mapbox Maps SDK's FeatureStateOperationCallback (not served): the map's answer to a feature-state
// change, as unnamed/DartReplyHandler implements it.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

fun interface FeatureStateOperationCallback {
    fun run(expected: Expected<*, *>?)
}

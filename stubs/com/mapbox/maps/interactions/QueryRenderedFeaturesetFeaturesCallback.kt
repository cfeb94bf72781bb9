// Stand-in for the Mapbox Maps SDK's QueryRenderedFeaturesetFeaturesCallback (not served): receives the features of
// a featureset query.
package com.mapbox.maps.interactions

fun interface QueryRenderedFeaturesetFeaturesCallback {
    fun onQueryRenderedFeatures(features: List<*>)
}

// Stand-ins for the Mapbox Maps SDK's feature-query options and callbacks (not served).
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature

class SourceQueryOptions

class RenderedQueryOptions

class RenderedRasterQueryOptions

class RenderedQueryGeometry

fun interface QuerySourceFeaturesCallback {
    fun run(features: Expected<String, List<Feature>>)
}

fun interface QueryRenderedFeaturesCallback {
    fun run(features: Expected<String, List<Feature>>)
}

fun interface QueryRenderedRasterValuesCallback {
    fun run(values: Expected<String, Map<String, Double>>)
}

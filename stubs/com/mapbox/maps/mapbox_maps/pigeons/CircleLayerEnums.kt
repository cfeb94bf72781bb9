// Stand-in for the Mapbox Maps Flutter plug-in's pigeon enums of the circle layer (the plug-in is not
// served): the constants that unnamed/CircleLayerEnumMaps names.
package com.mapbox.maps.mapbox_maps.pigeons

enum class CircleElevationReference { NONE, HD_ROAD_MARKUP }

enum class CirclePitchAlignment { MAP, VIEWPORT }

enum class CirclePitchScale { MAP, VIEWPORT }

enum class CircleTranslateAnchor { MAP, VIEWPORT }

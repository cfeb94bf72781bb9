// Stand-in for Mapbox Common's TileRegion (offline map data, not served): only the type callers pass on.
package com.mapbox.common

class TileRegion

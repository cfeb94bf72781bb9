package com.google.android.libraries.navigation.internal.geometry

/** A latitude and longitude in degrees. */
class GeoCoordinate(val latitude: Double, val longitude: Double)

/** A point on the map, in degrees. */
class GeoPoint(val latitude: Double, val longitude: Double) {
    companion object {
        @JvmStatic fun fromCoordinate(coordinate: GeoCoordinate) = GeoPoint(coordinate.latitude, coordinate.longitude)
    }
}

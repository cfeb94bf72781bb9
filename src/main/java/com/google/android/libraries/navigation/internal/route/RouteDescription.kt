package com.google.android.libraries.navigation.internal.route

import com.google.android.libraries.navigation.internal.geometry.GeoPoint

/** How long a stop lasts; type is a StopDurationType number. */
class StopDuration(val type: Int, val seconds: Long)

/** A stop of a trip; an EV charging stop has a duration. */
class TripStop(val duration: StopDuration?)

/** The stops of a trip, in order. */
class Trip(private val stops: List<TripStop>) {
    fun size() = stops.size

    fun stop(index: Int) = stops[index]
}

/** A point the route passes. */
class Waypoint(val point: GeoPoint)

/** A route: its trip and its waypoints, from origin to destination. */
class RouteDescription(val trip: Trip, private val waypoints: List<Waypoint>) {
    fun waypointCount() = waypoints.size

    fun waypoints() = waypoints

    companion object {
        /** A stop with a duration is a charging stop. */
        @JvmStatic fun isEvStop(duration: StopDuration?) = duration != null
    }
}

/*
 * Exposes route calculation to Flutter over the "com.calsaren/routing" method channel. A
 * "calculateRoute" call is validated and turned into latitude/longitude pairs on the calling
 * thread, then passed to a coroutine that asks an OSRM server for a route and replies on the main
 * thread. When the server answers without a usable route, a straight line through the waypoints is
 * returned instead. Both paths return a map with the same keys: polyline, distanceMeters and
 * durationSeconds. onAttachedToEngine must run before any call arrives, because it creates the
 * channel the handler is registered on.
 */
package com.calsaren.want_to_ride

import android.content.Context
import android.location.Location
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Native Android routing implementation.
 * Calculates routes between waypoints using the OSRM routing service.
 */
class NativeRoutingPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    /**
     * SupervisorJob keeps one failed route coroutine from cancelling the scope and the requests
     * running beside it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Using OSRM (Open Source Routing Machine); the "osrm.url" system property points it at another server
    private val osrmFallbackUrl = System.getProperty("osrm.url") ?: "https://router.project-osrm.org/route/v1/driving"

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "com.calsaren/routing")
        channel.setMethodCallHandler(this)
        context = binding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // Cancels any route coroutines still running once the engine detaches.
        scope.cancel()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "calculateRoute" -> {
                // The argument cast is unchecked, so a wrong element type is only caught later by
                // the per-entry "as? Double" checks.
                @Suppress("UNCHECKED_CAST")
                val waypoints = call.argument<List<Map<String, Double>>>("waypoints")
                // A missing "avoidHighways" argument means highways are excluded.
                val avoidHighways = call.argument<Boolean>("avoidHighways") ?: true

                if (waypoints == null || waypoints.size < 2) {
                    result.error("INVALID_ARGS", "At least 2 waypoints required", null)
                    return
                }

                // Each waypoint becomes a (latitude, longitude) pair
                val latLngs = waypoints.mapNotNull { wp ->
                    val lat = (wp["lat"] as? Double) ?: return@mapNotNull null
                    // Entries missing either key, or holding a non-Double value, are dropped
                    // silently rather than rejected.
                    val lng = (wp["lng"] as? Double) ?: return@mapNotNull null
                    Pair(lat, lng)
                }

                android.util.Log.d("NativeRouting", "Starting route calculation with ${latLngs.size} waypoints")

                scope.launch {
                    try {
                        val routeResult = calculateRouteOSRM(latLngs, avoidHighways)
                        @Suppress("UNCHECKED_CAST")
                        val polyline = routeResult["polyline"] as? List<Map<String, Double>>
                        // The polyline is read back only to log its size; routeResult is sent
                        // unchanged.
                        android.util.Log.d("NativeRouting", "Route calculated: ${polyline?.size ?: 0} points")
                        // Flutter channel results are replied to on the main thread, so both
                        // success and error switch back to Dispatchers.Main.
                        withContext(Dispatchers.Main) {
                            result.success(routeResult)
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("NativeRouting", "Route calculation failed: ${e.message}")
                        // Network errors, malformed JSON and missing JSON keys all end here as
                        // ROUTE_ERROR; they do not reach the direct-line fallback.
                        withContext(Dispatchers.Main) {
                            result.error("ROUTE_ERROR", e.message, null)
                        }
                    }
                }
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Calculate route using OSRM.
     * Falls back to a direct line if OSRM does not return a route.
     */
    private suspend fun calculateRouteOSRM(
        waypoints: List<Pair<Double, Double>>,
        avoidHighways: Boolean
    ): Map<String, Any> {
        // Prepare coordinates for OSRM (longitude,latitude format!)
        val coordinates = waypoints.joinToString(";") { "${it.second},${it.first}" }

        // For waypoints (52.5, 13.4) and (52.6, 13.5) with highways avoided, this gives
        // ".../13.4,52.5;13.5,52.6?overview=full&geometries=geojson&exclude=motorway".
        val urlString = "$osrmFallbackUrl/$coordinates?overview=full&geometries=geojson" +
            if (avoidHighways) "&exclude=motorway" else ""

        return withContext(Dispatchers.IO) {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Timeouts are in milliseconds, so each is 15 seconds.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000

            try {
                val responseCode = connection.responseCode
                android.util.Log.d("NativeRouting", "OSRM response code: $responseCode")

                // Any status other than 200 skips parsing and falls through to the direct-line
                // result.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val response = connection.inputStream.bufferedReader().readText()
                    val json = JSONObject(response)

                    // getString throws if "code" is absent, which propagates to the caller instead
                    // of falling back.
                    if (json.getString("code") == "Ok") {
                        val routes = json.getJSONArray("routes")
                        // Only the first route is used; an empty "routes" array falls through to
                        // the fallback.
                        if (routes.length() > 0) {
                            val route = routes.getJSONObject(0)
                            val geometry = route.getJSONObject("geometry")
                            val coordinatesArray = geometry.getJSONArray("coordinates")

                            // CRITICAL: OSRM returns coordinates in [longitude, latitude] order!
                            val polyline = mutableListOf<Map<String, Double>>()
                            for (i in 0 until coordinatesArray.length()) {
                                val coord = coordinatesArray.getJSONArray(i)
                                polyline.add(mapOf(
                                    "lat" to coord.getDouble(1),  // latitude is at index 1
                                    "lng" to coord.getDouble(0)   // longitude is at index 0
                                ))
                            }

                            // Returns from the withContext block, so the fallback below is
                            // skipped.
                            return@withContext mapOf(
                                "polyline" to polyline,
                                "distanceMeters" to route.getDouble("distance"),
                                "durationSeconds" to route.getDouble("duration")
                            )
                        }
                    }
                }

                // OSRM failed, use simple direct line calculation
                android.util.Log.w("NativeRouting", "OSRM failed, falling back to direct line")
                // This is the value of the withContext block when no route was returned.
                calculateDirectLine(waypoints)
            } finally {
                // Runs on every exit path, including the early return and thrown exceptions.
                connection.disconnect()
            }
        }
    }

    /**
     * Fallback: Simple direct line between waypoints (straight line, no roads)
     * Only used if the routing service returns no route
     */
    private fun calculateDirectLine(waypoints: List<Pair<Double, Double>>): Map<String, Any> {
        // The polyline is just the input points, so it has as many points as there are waypoints.
        val polyline = waypoints.map { mapOf("lat" to it.first, "lng" to it.second) }

        // Estimate distance (sum of segments)
        var totalDistance = 0f
        // Sums consecutive segments: n waypoints give n−1 distances, and a single waypoint gives
        // 0.
        for (i in 0 until waypoints.size - 1) {
            val distance = FloatArray(1)
            Location.distanceBetween(
                waypoints[i].first, waypoints[i].second,
                waypoints[i + 1].first, waypoints[i + 1].second,
                distance
            )
            // distanceBetween writes the distance in meters into element 0 of the array.
            totalDistance += distance[0]
        }

        // For 1000 m the duration is 1000 / 13.9 ≈ 71.9 seconds.
        return mapOf(
            "polyline" to polyline,
            "distanceMeters" to totalDistance.toDouble(),
            "durationSeconds" to (totalDistance / 13.9) // ~50 km/h estimate
        )
    }
}

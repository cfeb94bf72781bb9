/*
 * Starts MainActivity under Robolectric against a local OsrmServer and takes the engine it caches
 * as main_engine. It plays the Dart side by sending method calls through CarHost on that engine's
 * messenger. The routing tests cover a server route, the straight-line fallback for an unusable
 * server answer, and the error strings returned for bad arguments, unknown methods and an
 * unreachable server.
 */
package com.calsaren.want_to_ride

import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine
import host.CarHost
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import osrm.OsrmServer
import unnamed.GoogleMlkitCommonsPlugin

/** The phone side as MainActivity starts it, with the Dart side played on the engine's messenger. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = OsrmServer(0)
    private lateinit var engine: FlutterEngine

    private val paris = mapOf("lat" to 48.8566, "lng" to 2.3522)
    private val versailles = mapOf("lat" to 48.8049, "lng" to 2.1204)

    @Before fun start() {
        // The URL is set before the activity starts because the activity picks it up at start; a
        // test needing another URL sets it again and starts a new activity.
        System.setProperty("osrm.url", server.baseUrl())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        engine = FlutterEngineCache.getInstance().get("main_engine")!!
    }

    @After fun stop() {
        server.close()
        // Clearing the property keeps one test's server URL out of the next.
        System.clearProperty("osrm.url")
    }

    private fun dartCall(channel: String, method: String, arguments: Any?) =
        CarHost.call(engine.dartExecutor.dartSide, channel, method, arguments) { shadowOf(Looper.getMainLooper()).idle() }

    private fun route(vararg waypoints: Map<String, Double>) =
        dartCall("com.calsaren/routing", "calculateRoute", mapOf("waypoints" to waypoints.toList())) as Map<*, *>

    @Test fun startCachesEngineWithRoutingPlugin() {
        assertTrue(engine.plugins.has(NativeRoutingPlugin::class.java))
    }

    @Test fun mlkitCommonsChannelAnswersNotImplemented() {
        assertTrue(engine.plugins.has(GoogleMlkitCommonsPlugin::class.java))
        assertEquals(CarHost.NOT_IMPLEMENTED, dartCall("google_mlkit_commons", "vision#startImageLabelDetector", null))
    }

    @Test fun calculateRouteReturnsServerRoute() {
        val route = route(paris, versailles)
        val polyline = route["polyline"] as List<*>
        assertEquals(3, polyline.size) // the server's route: both ends and a midpoint
        assertEquals(mapOf("lat" to 48.8566, "lng" to 2.3522), polyline[0])
        assertEquals(mapOf("lat" to 48.8049, "lng" to 2.1204), polyline[2])
        assertEquals(18000.0, route["distanceMeters"] as Double, 500.0)
        assertEquals(1289.862001390294, route["durationSeconds"] as Double, 0.01)
    }

    @Test fun unusableServerAnswerFallsBackToDirectLine() {
        // Replacing the route path leaves the server reachable but its answer unusable, and the
        // result is a straight line through the waypoints rather than an error.
        System.setProperty("osrm.url", server.baseUrl().replace("/route/v1/driving", "/nothing"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        engine = FlutterEngineCache.getInstance().get("main_engine")!!
        val route = route(paris, versailles)
        assertEquals(listOf(paris, versailles), route["polyline"])
        assertEquals(17963.52734375, route["distanceMeters"] as Double, 0.01)
        assertEquals(1292.3400966726617, route["durationSeconds"] as Double, 0.01)
    }

    @Test fun routingErrors() {
        // Errors come back as strings of the form ERROR:<code>: <message>; a single waypoint is
        // rejected.
        assertEquals("ERROR:INVALID_ARGS: At least 2 waypoints required",
            dartCall("com.calsaren/routing", "calculateRoute", mapOf("waypoints" to listOf(paris))))
        assertEquals(CarHost.NOT_IMPLEMENTED, dartCall("com.calsaren/routing", "optimize", null))
        // With the server closed the request fails outright, giving ROUTE_ERROR instead of the
        // straight-line fallback.
        server.close()
        val unreachable = dartCall("com.calsaren/routing", "calculateRoute", mapOf("waypoints" to listOf(paris, versailles)))
        assertTrue(unreachable.toString().startsWith("ERROR:ROUTE_ERROR: "))
    }
}

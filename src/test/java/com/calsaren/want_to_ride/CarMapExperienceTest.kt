/*
 * Drives the session's car map experience through a simulated car host under Robolectric with
 * native graphics. It then reads the results back from the map surface: line and point annotation
 * features, bubble bitmaps and camera state. Locations reach the code through the LocationManager
 * shadow followed by idling the main looper. pixel() turns screen positions into map points, so
 * bubble placement can be compared as geometry.
 */
package com.calsaren.want_to_ride

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.Surface
import androidx.car.app.SurfaceContainer
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapSurface
import com.mapbox.maps.ScreenCoordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.CarMapSurface
import unnamed.IconAnchor
import unnamed.PointAnnotation
import unnamed.PointAnnotationManager
import unnamed.PolylineManager
import unnamed.SurfaceListener
import unnamed.annotationPlugin

/** The car map experience of AndroidAutoService's session, on the car map the session joins to its lifecycle. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarMapExperienceTest {
    private val carContext = TestCarContext.createCarContext(ApplicationProvider.getApplicationContext())
    private val session = Robolectric.setupService(AndroidAutoService::class.java).CalsaRenSession()
    private val experience = session.carMapExperience
    private val carMap = session.mapboxCarMap
    private lateinit var mapSurface: MapSurface
    /**
     * Point.fromLngLat takes longitude first, so a is latitude 48.1, longitude 11.5; that is why
     * drive(48.1, 11.5) and drive(48.2, 11.6) land on a and b.
     */
    private val a = Point.fromLngLat(11.5, 48.1)
    private val b = Point.fromLngLat(11.6, 48.2)
    private val c = Point.fromLngLat(11.7, 48.3)

    /** The host hands an 800 x 480 surface, then the screen registers the experience as NavigationScreen does. */
    private fun attach() {
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        surfaceCallback().onSurfaceAvailable(SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160))
        // mapSurface is assigned only here, and tests read it right after attach(). They therefore
        // depend on the car map reporting onAttached for the already available surface when an
        // observer registers.
        carMap.registerObserver(object : SurfaceListener {
            override fun onAttached(mapboxCarMapSurface: CarMapSurface) {
                mapSurface = mapboxCarMapSurface.mapSurface
            }

            override fun onDetached(mapboxCarMapSurface: CarMapSurface) {}

            override fun onVisibleAreaChanged(visibleArea: Rect, edgeInsets: EdgeInsets) {}

            override fun onStableAreaChanged(stableArea: Rect?, stableInsets: EdgeInsets?) {}
        })
        carMap.registerObserver(experience)
    }

    /**
     * The test app manager keeps the SurfaceCallback the app set; the !! throws if none is set, so
     * this is used only after the session has been moved to CREATED.
     */
    private fun surfaceCallback() = carContext.getCarService(TestAppManager::class.java).surfaceCallback!!

    /**
     * The index depends on which annotation managers exist on the surface: in the route tests
     * index 0 is a PolylineManager, elsewhere 0 and 1 hold points, and a wrong cast fails with
     * ClassCastException.
     */
    private fun points(manager: Int): List<PointAnnotation> =
        (mapSurface.annotationPlugin().managers[manager] as PointAnnotationManager).features

    /**
     * The expected geometry is the map coordinate under a pixel at the time of the call, so
     * calling pixel() again after the camera moves gives the new expected point.
     */
    private fun pixel(x: Double, y: Double) = mapSurface.mapboxMap.coordinateForPixel(ScreenCoordinate(x, y))

    private fun drive(latitude: Double, longitude: Double, bearing: Float? = null) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            bearing?.let { this.bearing = it }
            time = System.currentTimeMillis()
        }
        shadowOf(carContext.getSystemService(LocationManager::class.java)).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routeSetBeforeAttachIsDrawnFramedAndCleared() {
        experience.updateRoute(listOf(a, b, c))
        attach()
        val lines = (mapSurface.annotationPlugin().managers[0] as PolylineManager).features
        assertEquals(1, lines.size)
        assertEquals(listOf(a, b, c), lines[0].geometry.coordinates())
        assertEquals("#4285F4", lines[0].lineColor)
        assertEquals(8.0, lines[0].lineWidth!!, 0.0)
        // With no position known yet, the camera frames the route on its first point a at zoom 11.
        assertEquals(a, mapSurface.mapboxMap.cameraState.center)
        assertEquals(11.0, mapSurface.mapboxMap.cameraState.zoom, 0.0)

        experience.clearRoute()
        // lines is the live feature list, so clearing the route empties it, and a one-point route
        // afterwards draws no line.
        assertTrue(lines.isEmpty())
        experience.updateRoute(listOf(b))
        assertTrue(lines.isEmpty())
    }

    @Test
    fun speedBubbleSitsBottomRightAndMovesWithAreaAndCamera() {
        // Given before the surface is attached, the speed is not drawn, so the same speed after attach draws it.
        experience.updateSpeed(50)
        attach()
        experience.updateSpeed(50)
        val bubble = points(0).single()
        // x is 24 px in from the 800 px width, and the BOTTOM_RIGHT anchor pins the bubble's
        // corner at that point.
        assertEquals(pixel(776.0, 384.0), bubble.geometry)
        assertEquals(IconAnchor.BOTTOM_RIGHT, bubble.iconAnchor)
        experience.updateSpeed(50)
        assertSame(bubble, points(0).single())

        surfaceCallback().onVisibleAreaChanged(Rect(100, 0, 700, 400))
        // With the visible area's right edge at 700, x becomes 676, again 24 px in.
        assertEquals(pixel(676.0, 376.0), bubble.geometry)
        drive(48.0, 11.0)
        // pixel() is evaluated after the camera has followed the drive, so equality shows the
        // bubble moved to keep its screen position.
        assertEquals(pixel(676.0, 376.0), bubble.geometry)

        experience.updateSpeed(60)
        assertNotSame(bubble, points(0).single())
    }

    @Test
    fun riderCountBubbleNamesTheRidersAndGoesAtZero() {
        attach()
        experience.updateConvoyInfo(1)
        assertEquals(pixel(776.0, 274.0), points(0).single().geometry)
        // One rider takes the singular and more take the plural; zero removes the bubble instead
        // of showing a count.
        assertLabel("1 rider", points(0).single())
        experience.updateConvoyInfo(4)
        assertLabel("4 riders", points(0).single())
        experience.updateConvoyInfo(0)
        assertTrue(points(0).isEmpty())
    }

    /** The white label is as wide as the text drawn in the bubble's bold 30 px font. */
    private fun assertLabel(label: String, bubble: PointAnnotation) {
        val bitmap = bubble.iconImage!!
        val columns = (0 until bitmap.width).filter { x -> (0 until bitmap.height).any { bitmap.getPixel(x, it) == Color.WHITE } }
        val width = Paint().apply {
            textSize = 30f
            isFakeBoldText = true
        }.measureText(label)
        assertEquals(width, (columns.last() - columns.first() + 1).toFloat(), 5f)
    }

    @Test
    fun convoyAndDangerMarkersReplaceTheirSets() {
        attach()
        experience.updateConvoyPositions(listOf(a, b))
        experience.updateDangerPoints(listOf(c))
        assertEquals(listOf(a, b), points(0).map { it.geometry })
        assertEquals(listOf(c), points(1).map { it.geometry })

        experience.updateConvoyPositions(listOf(c))
        experience.updateDangerPoints(emptyList())
        assertEquals(listOf(c), points(0).map { it.geometry })
        assertTrue(points(1).isEmpty())
        experience.updateConvoyPositions(emptyList())
        assertTrue(points(0).isEmpty())
    }

    @Test
    fun positionsCentreTheCameraWithTheLastBearingUntilDetach() {
        attach()
        drive(48.1, 11.5, 90f)
        // The second fix has no bearing, so the camera keeps 90 degrees from the first fix while
        // centring on b at zoom 15.
        drive(48.2, 11.6)
        val camera = mapSurface.mapboxMap.cameraState
        assertEquals(b, camera.center)
        assertEquals(15.0, camera.zoom, 0.0)
        assertEquals(90.0, camera.bearing, 0.0)
        // Once a position is known the route no longer frames the camera.
        experience.updateRoute(listOf(c, a))
        assertEquals(b, mapSurface.mapboxMap.cameraState.center)

        carMap.unregisterObserver(experience)
        drive(48.3, 11.7)
        assertEquals(b, mapSurface.mapboxMap.cameraState.center)
    }

    @Test
    fun aNewSurfaceAfterTheHostDestroysOneRedrawsTheRoute() {
        attach()
        experience.updateRoute(listOf(a, b))
        val oldMap = mapSurface.mapboxMap
        // The destroyed container carries no surface; after it, a fix no longer moves the old map,
        // which stays framed on the route start a.
        surfaceCallback().onSurfaceDestroyed(SurfaceContainer(null, 800, 480, 160))
        drive(48.3, 11.7)
        assertEquals(a, oldMap.cameraState.center)

        // A new surface fires onAttached again, which reassigns mapSurface, and the kept route is
        // redrawn on it without another updateRoute call.
        surfaceCallback().onSurfaceAvailable(SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160))
        val lines = (mapSurface.annotationPlugin().managers[0] as PolylineManager).features
        assertEquals(listOf(a, b), lines.single().geometry.coordinates())
    }
}

package com.calsaren.want_to_ride

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapSurface
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style

import unnamed.AnnotationType
import unnamed.BearingListener
import unnamed.CarMapSurface
import unnamed.FollowMode
import unnamed.IconAnchor
import unnamed.LocationCallback
import unnamed.LocationSettings
import unnamed.PointAnnotation
import unnamed.PointAnnotationManager
import unnamed.PointAnnotationOptions
import unnamed.PolylineAnnotationOptions
import unnamed.PolylineManager
import unnamed.SurfaceListener
import unnamed.annotationPlugin
import unnamed.eventHub
import unnamed.locationPuckOptions

/**
 * Draws the route, follows the rider's position and shows the speed, the
 * convoy and danger points on the Android Auto map surface.
 */
class CarMapExperience : SurfaceListener {
    private var surface: CarMapSurface? = null
    private var pendingRoute: List<Point>? = null
    private var polylineManager: PolylineManager? = null
    private var positionListener: LocationCallback? = null
    private var bearingListener: BearingListener? = null
    private var lastPoint: Point? = null
    private var lastBearing = 0.0
    private var hasPosition = false
    private var speedManager: PointAnnotationManager? = null
    private var speedAnnotation: PointAnnotation? = null
    private var lastSpeedShown = -1
    private var convoyManager: PointAnnotationManager? = null
    private var riderBitmap: Bitmap? = null
    private var convoyInfoManager: PointAnnotationManager? = null
    private var convoyInfoAnnotation: PointAnnotation? = null
    private var lastConvoyCount = -1

    // Danger points, drawn as red circles.
    private var dangerManager: PointAnnotationManager? = null
    private var dangerBitmap: Bitmap? = null

    // Last known visible area in screen pixels. The speed and convoy bubbles
    // are pinned near its bottom-right corner.
    private var visibleRect: Rect? = null

    override fun onAttached(mapboxCarMapSurface: CarMapSurface) {
        surface = mapboxCarMapSurface
        val mapSurface = mapboxCarMapSurface.mapSurface
        // Listeners and the route are added only inside the style callback, after the style has
        // loaded. Replaying the latest values gives the map a position and bearing without waiting
        // for the next event.
        mapSurface.mapboxMap.loadStyle(Style.STANDARD) {
            // A style that finishes loading after this surface was detached adds nothing.
            if (surface !== mapboxCarMapSurface) return@loadStyle
            mapSurface.eventHub.updateSettings { applyFollowSettings(this) }
            bearingListener =
                BearingHandler(this).also {
                    val hub = mapSurface.eventHub
                    hub.bearingListeners.add(it)
                    // Replay the latest known bearing to the new listener.
                    hub.lastBearing?.let { bearing -> it.onBearingChanged(bearing.toDouble()) }
                }
            positionListener =
                CarLocationListener(mapSurface, this).also {
                    val hub = mapSurface.eventHub
                    hub.positionListeners.add(it)
                    // Replay the latest known position to the new listener.
                    hub.lastPosition?.let { point -> it.onPointChanged(point) }
                }
            // A route may have been set while the style was loading.
            pendingRoute?.let { drawRoute(it) }
        }
    }

    /**
     * The counters go back to -1, so the first speed and rider count after a new attach always
     * redraw. The route stays in pendingRoute, so onAttached draws it again.
     */
    override fun onDetached(mapboxCarMapSurface: CarMapSurface) {
        // Removing the listeners from the hub stops callbacks into this instance after detach.
        positionListener?.let { mapboxCarMapSurface.mapSurface.eventHub.positionListeners.remove(it) }
        bearingListener?.let { mapboxCarMapSurface.mapSurface.eventHub.bearingListeners.remove(it) }
        positionListener = null
        bearingListener = null
        polylineManager = null
        speedManager = null
        speedAnnotation = null
        lastSpeedShown = -1
        convoyManager = null
        convoyInfoManager = null
        convoyInfoAnnotation = null
        lastConvoyCount = -1
        riderBitmap = null
        dangerManager = null
        dangerBitmap = null
        surface = null
        hasPosition = false
    }

    override fun onStableAreaChanged(
        stableArea: Rect?,
        stableInsets: EdgeInsets?,
    ) {
        // Unused; bubble placement follows onVisibleAreaChanged.
    }

    override fun onVisibleAreaChanged(
        visibleArea: Rect,
        edgeInsets: EdgeInsets,
    ) {
        visibleRect = visibleArea
        repositionBubbles()
    }

    /** Stores the route and draws it if the surface is attached. */
    fun updateRoute(points: List<Point>) {
        // The route is kept even while detached, so a later onAttached can draw it.
        pendingRoute = points
        if (surface != null) drawRoute(points)
    }

    /** Forgets the route and removes its line from the map. */
    fun clearRoute() {
        // Clearing pendingRoute also stops a later attach from redrawing the route.
        pendingRoute = null
        polylineManager?.deleteAll()
    }

    fun updateSpeed(speedKmh: Int) {
        // A repeated speed returns at once. The value is recorded after the surface and anchor
        // checks, so it counts as shown only when it is drawn.
        if (speedKmh == lastSpeedShown) return
        val surface = this.surface ?: return
        val mapSurface = surface.mapSurface
        val point = speedAnchorPoint() ?: return
        lastSpeedShown = speedKmh
        if (speedManager == null) {
            speedManager =
                mapSurface.annotationPlugin().createAnnotationManager(AnnotationType.PointAnnotation, null)
                    as PointAnnotationManager
        }
        val manager = speedManager!!
        // Only one speed bubble exists at a time, so the old one goes before the new one is
        // created.
        manager.deleteAll()
        speedAnnotation =
            manager.create(
                PointAnnotationOptions().apply {
                    this.point = point
                    iconImage = buildSpeedBitmap(speedKmh)
                    // With bottom-right anchoring, the 96 px speed bubble spans 24 to 120 px above
                    // the visible bottom. The convoy anchor at 134 px leaves a 14 px gap between
                    // the two bubbles.
                    iconAnchor = IconAnchor.BOTTOM_RIGHT
                },
            )
    }

    fun updateConvoyPositions(points: List<Point>) {
        val surface = this.surface ?: return
        val mapSurface = surface.mapSurface
        if (convoyManager == null) {
            convoyManager =
                mapSurface.annotationPlugin().createAnnotationManager(AnnotationType.PointAnnotation, null)
                    as PointAnnotationManager
        }
        val manager = convoyManager!!
        // Drop the old set and add the new one.
        manager.deleteAll()
        // An empty list only clears the markers and builds no bitmap.
        if (points.isEmpty()) return
        // One bitmap is built on first use and shared by all markers until detach.
        val bitmap = riderBitmap ?: buildRiderBitmap().also { riderBitmap = it }
        points.forEach { point ->
            manager.create(
                PointAnnotationOptions().apply {
                    this.point = point
                    iconImage = bitmap
                },
            )
        }
    }

    /** Danger points, shown as red circles on the map. */
    fun updateDangerPoints(points: List<Point>) {
        val surface = this.surface ?: return
        val mapSurface = surface.mapSurface
        if (dangerManager == null) {
            dangerManager =
                mapSurface.annotationPlugin().createAnnotationManager(AnnotationType.PointAnnotation, null)
                    as PointAnnotationManager
        }
        val manager = dangerManager!!
        manager.deleteAll()
        if (points.isEmpty()) return
        // One bitmap is built on first use and shared by all markers until detach.
        val bitmap = dangerBitmap ?: buildDangerBitmap().also { dangerBitmap = it }
        points.forEach { point ->
            manager.create(
                PointAnnotationOptions().apply {
                    this.point = point
                    iconImage = bitmap
                },
            )
        }
    }

    fun updateConvoyInfo(riderCount: Int) {
        // The count is recorded after the surface and anchor checks, so a repeated count returns
        // here only if the earlier call drew or removed the bubble.
        if (riderCount == lastConvoyCount) return
        val surface = this.surface ?: return
        val mapSurface = surface.mapSurface
        // Zero or a negative count removes the bubble instead of drawing it.
        if (riderCount <= 0) {
            convoyInfoManager?.deleteAll()
            convoyInfoAnnotation = null
            lastConvoyCount = riderCount
            return
        }
        // With no anchor, any bubble from an earlier count stays in place.
        val point = convoyInfoAnchorPoint() ?: return
        lastConvoyCount = riderCount
        if (convoyInfoManager == null) {
            convoyInfoManager =
                mapSurface.annotationPlugin().createAnnotationManager(AnnotationType.PointAnnotation, null)
                    as PointAnnotationManager
        }
        val manager = convoyInfoManager!!
        manager.deleteAll()
        convoyInfoAnnotation =
            manager.create(
                PointAnnotationOptions().apply {
                    this.point = point
                    iconImage = buildConvoyBitmap(riderCount)
                    iconAnchor = IconAnchor.BOTTOM_RIGHT
                },
            )
    }

    /**
     * Map coordinate for the speed bubble near the bottom-right corner of the
     * visible area, or of the whole surface while no visible area is known.
     */
    private fun speedAnchorPoint(): Point? {
        val surface = this.surface ?: return null
        val size = surface.surfaceContainer
        val rect = visibleRect
        val x: Double
        val y: Double
        // Without a visible area, the anchors use the full surface with a larger bottom offset.
        // Speed sits at height - 96 and convoy at height - 206, the same 110 px spacing as above.
        if (rect != null && rect.width() > 0) {
            val margin = 24.0
            x = rect.right.toDouble() - margin
            y = rect.bottom.toDouble() - 24.0
        } else {
            x = size.width - 24.0
            y = size.height - 96.0
        }
        // An anchor at or beyond the left or top edge gives null. Callers then skip drawing or
        // leave the bubble where it was.
        if (x <= 0 || y <= 0) return null
        return surface.mapSurface.mapboxMap.coordinateForPixel(ScreenCoordinate(x, y))
    }

    private fun repositionBubbles() {
        val annotation = speedAnnotation
        if (annotation != null) {
            val point = speedAnchorPoint()
            if (point != null) {
                // The annotation is moved in place and pushed through update rather than
                // recreated.
                annotation.geometry = point
                speedManager?.update(annotation)
            }
        }
        val convoyAnnotation = convoyInfoAnnotation
        if (convoyAnnotation != null) {
            val point = convoyInfoAnchorPoint()
            if (point != null) {
                convoyAnnotation.geometry = point
                convoyInfoManager?.update(convoyAnnotation)
            }
        }
    }

    /** Map coordinate for the convoy bubble, placed above the speed bubble. */
    private fun convoyInfoAnchorPoint(): Point? {
        val surface = this.surface ?: return null
        val size = surface.surfaceContainer
        val rect = visibleRect
        val x: Double
        val y: Double
        if (rect != null && rect.width() > 0) {
            val margin = 24.0
            x = rect.right.toDouble() - margin
            y = rect.bottom.toDouble() - 134.0
        } else {
            x = size.width - 24.0
            y = size.height - 206.0
        }
        if (x <= 0 || y <= 0) return null
        return surface.mapSurface.mapboxMap.coordinateForPixel(ScreenCoordinate(x, y))
    }

    private fun drawRoute(points: List<Point>) {
        val mapSurface = surface?.mapSurface ?: return
        // A line needs at least two points.
        if (points.size < 2) return
        val manager =
            polylineManager
                ?: (
                    mapSurface.annotationPlugin().createAnnotationManager(AnnotationType.PolylineAnnotation, null)
                        as PolylineManager
                ).also {
                    polylineManager = it
                }
        manager.deleteAll()
        manager.create(
            PolylineAnnotationOptions().apply {
                geometry = LineString.fromLngLats(points)
                lineColor = "#4285F4"
                lineWidth = 8.0
            },
        )
        // Only frame the route while no position fix has placed the camera yet.
        if (!hasPosition) {
            mapSurface.mapboxMap.setCamera(
                CameraOptions.Builder().center(points.first()).zoom(11.0).build(),
            )
        }
    }

    /** White-bordered circle in the accent orange, one per convoy rider. */
    private fun buildRiderBitmap(): Bitmap {
        val size = 48
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Center 24 with radii 22 and 18 leaves a 4 px white ring around the orange fill.
        val center = size / 2f
        canvas.drawCircle(
            center,
            center,
            center - 2f,
            Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
            },
        )
        canvas.drawCircle(
            center,
            center,
            center - 6f,
            Paint().apply {
                color = Color.parseColor("#FF6B35")
                isAntiAlias = true
            },
        )
        return bitmap
    }

    /** White-bordered red circle for a danger point. */
    private fun buildDangerBitmap(): Bitmap {
        val size = 44
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Center 22 with radii 20 and 16 leaves a 4 px white ring around the red fill.
        val center = size / 2f
        canvas.drawCircle(
            center,
            center,
            center - 2f,
            Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
            },
        )
        canvas.drawCircle(
            center,
            center,
            center - 6f,
            Paint().apply {
                color = Color.parseColor("#E53935")
                isAntiAlias = true
            },
        )
        return bitmap
    }

    /** White rounded bubble with the speed value above a "km/h" label. */
    private fun buildSpeedBitmap(speedKmh: Int): Bitmap {
        val width = 140
        val height = 96
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill =
            Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
            }
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 26f, 26f, fill)
        val border =
            Paint().apply {
                color = Color.parseColor("#BBBBBB")
                style = Paint.Style.STROKE
                strokeWidth = 4f
                isAntiAlias = true
            }
        // A 2 px inset is half the 4 px stroke width, so the border stays inside the 140 x 96
        // bitmap.
        canvas.drawRoundRect(RectF(2f, 2f, width - 2f, height - 2f), 26f, 26f, border)
        val valuePaint =
            Paint().apply {
                color = Color.BLACK
                textSize = 50f
                isFakeBoldText = true
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
        // The baselines at 52 and 84 stack the value above the unit inside the 96 px height.
        canvas.drawText(speedKmh.toString(), width / 2f, 52f, valuePaint)
        val unitPaint =
            Paint().apply {
                color = Color.DKGRAY
                textSize = 26f
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
        canvas.drawText("km/h", width / 2f, 84f, unitPaint)
        return bitmap
    }

    // Accent orange, same as the rider marker.
    private fun buildConvoyBitmap(count: Int): Bitmap {
        val width = 150
        val height = 64
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            22f,
            22f,
            Paint().apply {
                color = Color.parseColor("#FF6B35")
                isAntiAlias = true
            },
        )
        // This bitmap is drawn only for counts of 1 or more, so counts above 1 get the plural
        // label.
        val label = if (count > 1) "$count riders" else "1 rider"
        canvas.drawText(
            label,
            width / 2f,
            42f,
            Paint().apply {
                color = Color.WHITE
                textSize = 30f
                isFakeBoldText = true
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            },
        )
        return bitmap
    }

    companion object {
        // Enables the location puck with the default bearing puck, following
        // the course.
        private fun applyFollowSettings(settings: LocationSettings) {
            settings.enabled = true
            settings.puckOptions = locationPuckOptions(true)
            // The camera follows the course, and the explicit setCamera calls in centerOnPosition
            // also move it on each fix.
            settings.followMode = FollowMode.COURSE
            settings.followCamera = true
        }

        private fun centerOnPosition(
            experience: CarMapExperience,
            mapSurface: MapSurface,
            point: Point,
        ) {
            // Once this is set, drawRoute no longer moves the camera.
            experience.hasPosition = true
            experience.lastPoint = point
            // Center on the new fix, turned to the last known bearing.
            mapSurface.mapboxMap.setCamera(
                CameraOptions.Builder()
                    .center(point)
                    .zoom(15.0)
                    .bearing(experience.lastBearing)
                    .build(),
            )
            // The camera just moved, so the same screen pixel now maps to a different coordinate.
            // Re-anchoring keeps both bubbles fixed on screen.
            experience.repositionBubbles()
        }
    }

    private class CarLocationListener(
        private val mapSurface: MapSurface,
        private val experience: CarMapExperience,
    ) : LocationCallback {
        override fun onPointChanged(point: Point) = centerOnPosition(experience, mapSurface, point)
    }

    private class BearingHandler(
        private val experience: CarMapExperience,
    ) : BearingListener {
        override fun onBearingChanged(bearing: Double) {
            // Only stored; the next position update applies it to the camera.
            experience.lastBearing = bearing
        }
    }

}

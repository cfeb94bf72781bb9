/*
 * Checks that RouteLabelController labels a route's charging stops on both of its output paths. It
 * uses LabelManager labels when the client parameters enable the label manager and RendererMap
 * overlays otherwise. Both paths must give the same label content, answer picks, and remove
 * everything on clearLabels. The last test covers ZoomStyledLabel, which shows a zoom-icon label
 * at one coordinate through a MapController's label layer.
 */
package com.google.android.libraries.navigation.internal.routelabels

import com.google.android.libraries.navigation.internal.collect.ZoomIconMap
import com.google.android.libraries.navigation.internal.config.ClientParameters
import com.google.android.libraries.navigation.internal.config.LabelRenderingParameters
import com.google.android.libraries.navigation.internal.geometry.GeoCoordinate
import com.google.android.libraries.navigation.internal.geometry.GeoPoint
import com.google.android.libraries.navigation.internal.labels.LabelManager
import com.google.android.libraries.navigation.internal.mapcontrol.MapController
import com.google.android.libraries.navigation.internal.mapstyle.Alignment
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle
import com.google.android.libraries.navigation.internal.mapstyle.PointLabel
import com.google.android.libraries.navigation.internal.pick.CompositePickHandler
import com.google.android.libraries.navigation.internal.render.RendererMap
import com.google.android.libraries.navigation.internal.route.RouteDescription
import com.google.android.libraries.navigation.internal.route.StopDuration
import com.google.android.libraries.navigation.internal.route.Trip
import com.google.android.libraries.navigation.internal.route.TripStop
import com.google.android.libraries.navigation.internal.route.Waypoint
import com.google.android.libraries.navigation.internal.serialization.PointSerializer
import java.util.TreeMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteLabelControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Five points one degree of latitude apart on the same longitude; waypoint i sits on point i.
     */
    private val points = (0..4).map { GeoPoint(48.0 + it, 11.5) }
    // Two charging stops timed in seconds, one in another unit, then a plain stop.
    private val route = RouteDescription(
        Trip(listOf(TripStop(StopDuration(1, 5400)), TripStop(StopDuration(1, 2700)), TripStop(StopDuration(0, 60)), TripStop(null))),
        points.map { Waypoint(it) },
    )
    private val map = RendererMap()
    private val labels = LabelManager()
    private val picks = CompositePickHandler()

    /**
     * useLabelManager alone picks the output path; every other argument is the same for both
     * tests.
     */
    private fun controller(useLabelManager: Boolean) =
        RouteLabelController(map, route, labels, picks, ClientParameters(LabelRenderingParameters(useLabelManager)), context, false)

    /**
     * single() fails unless the label has exactly one element; the pair is its legend style and
     * text.
     */
    private fun describe(label: PointLabel) = label.content!!.elements.single().let { it.legendStyle to it.text }

    @Test
    fun labelsIntermediateChargingStopsWithTheirDurations() {
        val controller = controller(useLabelManager = true)
        controller.updateLabels()
        val shown = labels.shownLabels
        assertEquals(
            listOf(
                LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT to "1 hr 30 min",
                LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT to "45 min",
                LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_ICON to "",
            ),
            shown.map { describe(it.proto) },
        )
        val first = shown.first().proto
        // The first label sits on points[1], so trip stop 0 lines up with the second waypoint.
        assertArrayEquals(PointSerializer.serializePointLatLngE7(points[1]), first.anchor!!.point)
        assertEquals(Alignment.TOP, first.anchor!!.alignment)
        assertEquals(1, first.priority)
        // The shown label is registered with the pick handler and the pick is accepted.
        assertTrue(picks.pick(shown.first()))

        controller.clearLabels()
        assertEquals(0, labels.shownLabels.size)
    }

    @Test
    fun overlayPathAddsAndReleasesOverlays() {
        val controller = controller(useLabelManager = false)
        controller.updateLabels()
        val overlays = map.overlays.shown
        // The overlay path makes three overlays, one per label the other path shows.
        assertEquals(3, overlays.size)
        // The overlay's own label carries the layout style, while its single element carries the
        // title style and text.
        assertEquals(LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_LAYOUT, overlays[0].label.legendStyle)
        assertEquals(LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT to "1 hr 30 min", describe(overlays[0].label))
        assertTrue(overlays[0].pickListener!!.onPick(overlays[0]))

        controller.clearLabels()
        assertEquals(0, map.overlays.shown.size)
        // clearLabels takes every overlay off the map and also releases each one.
        assertTrue(overlays.all { it.isReleased })
    }

    @Test
    fun zoomStyledLabelShowsItsZoomIconAtThePoint() {
        val mapController = MapController(labels)
        // Two entries keyed by zoom level.
        val icons = ZoomIconMap(TreeMap(mapOf(0 to 1, 12 to 2)))
        val measle = ZoomStyledLabel(icons, GeoCoordinate(48.1, 11.6), 2f, 3, mapController, context)
        // Building the label already prepares the map controller's label layer.
        assertTrue(mapController.labelLayer().isPrepared)
        measle.show()
        val label = labels.shownLabels.single().proto
        assertEquals(icons, label.content!!.elements.single().zoomIcons)
        // The label is expected with priority 9 and z-index 3, the value passed in.
        assertEquals(9, label.priority)
        assertEquals(3, label.zIndex)
        measle.setScale(2f)
        // With 2f given both at construction and to setScale, getScale reports 1.0f.
        assertEquals(1.0f, measle.getScale())
        measle.remove()
        measle.show()
        // After remove, a further show puts nothing on screen.
        assertEquals(0, labels.shownLabels.size)
    }
}

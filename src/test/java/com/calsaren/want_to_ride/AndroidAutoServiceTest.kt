/*
 * Robolectric tests that drive the car app through a CarHost. start brings up a session, tap and
 * back work the screen controls, and call sends a channel method as the Dart side would and
 * returns its reply. heard lists, in order, the calls the app made to the Dart side. Most checks
 * read the template of the top screen, or the map's annotation managers.
 */
package com.calsaren.want_to_ride

import android.os.Looper
import androidx.car.app.HostInfo
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import host.CarHost
import host.CarHostRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PointAnnotationManager
import unnamed.PolylineManager
import unnamed.annotationPlugin

/** The car side as the host starts it: MainActivity's engine, AndroidAutoService's session, the Dart side on the engine. */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoServiceTest {
    private lateinit var host: CarHost

    @Before fun start() {
        AndroidAutoService.setChannel(null) // the companion keeps the channel of an earlier test's engine
        host = CarHostRun.start()
    }

    /**
     * Each call is turned into a method-to-arguments pair, so a test can compare it with a plain
     * `to` pair.
     */
    private fun heard() = host.dartHeard.map { it.method to it.arguments }
    private fun list() = host.top.onGetTemplate() as ListTemplate
    private fun titles(list: ListTemplate = list()) = host.rows(list).map { it.title.toString() }
    private fun nav() = host.top.onGetTemplate() as NavigationTemplate
    /**
     * A ride in the shape that updateRides receives. Its title is "Balade" followed by the id,
     * which is the text the tests tap.
     */
    private fun ride(id: String, mine: Boolean) = mapOf("id" to id, "title" to "Balade $id", "isMine" to mine)

    @Test fun sessionStartConnectsChannelAndValidatesHosts() {
        // A session start reports the connection to Dart and sets the connected flag on the main
        // channel. Ending the session reverses both.
        assertTrue("onAndroidAutoConnected" to null in heard())
        assertEquals(true, host.call("com.calsaren/main", "isAndroidAutoConnected", null))
        host.end()
        assertEquals("onAndroidAutoDisconnected" to null, heard().last())
        assertEquals(false, host.call("com.calsaren/main", "isAndroidAutoConnected", null))

        // The validator comes from a fresh service. It allows the projection host and refuses an
        // unknown package.
        val validator = Robolectric.setupService(AndroidAutoService::class.java).createHostValidator()
        assertTrue("com.google.android.projection.gearhead" in validator.allowedHosts)
        assertFalse(validator.isValidHost(HostInfo("com.example.other", 12345)))
    }

    @Test fun aSessionAfterAReconnectTakesTheDartCalls() {
        assertEquals(1, heard().count { it.first == "onAndroidAutoConnected" })
        host.end()
        // A new host over a fresh service. Its heard list starts with just the connection event,
        // and startNavigation reaching a NavigationScreen shows that the new session takes the
        // channel calls.
        host = CarHost({}, { Robolectric.setupService(AndroidAutoService::class.java) }, { shadowOf(Looper.getMainLooper()).idle() })
        assertEquals(listOf("onAndroidAutoConnected" to null), heard())
        host.call("startNavigation", mapOf("rideId" to "r1"))
        assertEquals(NavigationScreen::class, host.top::class)
    }

    @Test fun rootScreenOpensRidesConvoyAndDangerReport() {
        // Each root row opens its screen. back returns to MainScreen after every step.
        for ((title, screen) in listOf("Balades" to RidesListScreen::class, "Convoi" to ConvoyScreen::class,
                "Signaler un danger" to ReportDangerScreen::class)) {
            host.tap(title)
            assertEquals(screen, host.top::class)
            host.back()
        }
        assertEquals(MainScreen::class, host.top::class)
    }

    @Test fun ridesListShowsAtMostSixRidesInSections() {
        host.tap("Balades")
        // Opening the list asks Dart for participations. Until rides arrive, a single empty-state
        // row shows.
        assertEquals("getMyParticipations" to null, heard().last())
        assertEquals(listOf("Aucune balade pour le moment"), titles())
        // Seven rides are sent, one of them the user's own. The list splits them into two sections
        // but shows only six rows in total.
        host.call("updateRides", listOf(ride("a", true), ride("b", false)) + (1..5).map { ride("c$it", false) })
        assertEquals(listOf("Mes balades", "À découvrir"), list().sectionedLists.map { it.header.toString() })
        assertEquals(6, titles().size)
        // When only the user's own rides remain, the template has a single list and no sections.
        host.call("updateRides", listOf(ride("a", true)))
        assertEquals(listOf("Balade a"), titles(list().also { assertTrue(it.sectionedLists.isEmpty()) }))
        host.tap("Balade a")
        assertEquals(RideActionScreen::class, host.top::class)
    }

    @Test fun rideActionsStartOrResumeNavigation() {
        host.tap("Balades")
        host.call("updateRides", listOf(ride("a", true)))
        host.tap("Balade a")
        // Opening a ride asks Dart for its navigation state. With no reply set, only the row to go
        // to the start point is offered.
        assertEquals("getRideNavigationState" to mapOf("rideId" to "a"), heard().last())
        assertEquals(listOf("Aller au point de départ"), titles())
        host.tap("Aller au point de départ")
        assertEquals("startNavigationToRide" to mapOf("rideId" to "a"), heard().last())
        host.back()
        host.back()
        // This reply makes the next state query report an active ride, which adds the resume row.
        host.dartReplies["getRideNavigationState"] = mapOf("active" to true)
        host.tap("Balade a")
        assertEquals(listOf("Aller au point de départ", "Reprendre la balade"), titles())
        host.tap("Reprendre la balade")
        assertEquals(NavigationScreen::class, host.top::class)
        assertEquals("resumeCarNavigation" to null, heard().last())
    }

    @Test fun navigationFollowsUpdatesAndActions() {
        val start = mapOf("destination" to "Col", "rideId" to "r1")
        host.call("startNavigation", start)
        // Starting twice leaves the stack at two entries, MainScreen and one NavigationScreen, so
        // a repeated start pushes no second screen.
        host.call("startNavigation", start)
        assertEquals(2, host.carContext.getCarService(androidx.car.app.ScreenManager::class.java).stackSize)
        // The update maps "turnRight" to a normal right turn and shows 350 as the next distance.
        // It turns 1500.0 into 1.5 of the larger unit and 12 minutes into 720 seconds.
        host.call("updateNavigation", mapOf("instruction" to "Tournez à droite", "maneuverType" to "turnRight",
            "distanceToNext" to 350, "remainingDistance" to 1500.0, "remainingTimeMinutes" to 12))
        val info = nav().navigationInfo as RoutingInfo
        assertEquals("Tournez à droite", info.currentStep!!.cue.toString())
        assertEquals(Maneuver.TYPE_TURN_NORMAL_RIGHT, info.currentStep!!.maneuver!!.type)
        assertEquals(350.0, info.currentDistance!!.displayDistance, 0.0)
        assertEquals(1.5, nav().destinationTravelEstimate!!.remainingDistance!!.displayDistance, 0.0)
        assertEquals(720L, nav().destinationTravelEstimate!!.remainingTimeSeconds)

        // The Danger action reports an obstacle and shows a toast with the warning sign.
        host.tap("Danger")
        assertEquals("reportDanger" to mapOf("type" to "obstacle"), heard().last())
        assertEquals("⚠ Danger signalé", host.appManager.toastsShown.last().toString())
        host.tap("ic_convoy")
        assertEquals(ConvoyScreen::class, host.top::class)
        host.back()
        host.stopNavigation()
        assertEquals("stopNavigation" to null, heard().last())
        // Arrival swaps in a message naming the destination. Clearing it brings the navigation
        // template back with its stop action.
        host.call("updateNavigation", mapOf("arrived" to true))
        assertEquals("Vous êtes arrivé à Col", (host.top.onGetTemplate() as MessageTemplate).message.toString())
        host.call("updateNavigation", mapOf("arrived" to false))
        host.tap("Arrêter")
        assertEquals(MainScreen::class, host.top::class)

        // Ending the session after a route is drawn returns to MainScreen and empties every
        // polyline manager.
        host.call("startNavigation", start)
        host.call("updateRoutePolyline", listOf(mapOf("lat" to 45.0, "lng" to 6.4), mapOf("lat" to 45.1, "lng" to 6.5)))
        host.call("endNavigationSession")
        assertEquals(MainScreen::class, host.top::class)
        assertTrue(managers<PolylineManager>().all { it.features.isEmpty() })
    }

    @Test fun dangerReportSendsChosenType() {
        host.tap("Signaler un danger")
        // Choosing roadwork sends its type, shows a toast without the warning sign and returns to
        // MainScreen.
        host.tap("Travaux")
        assertEquals("reportDanger" to mapOf("type" to "roadwork"), heard().last())
        assertEquals("Danger signalé", host.appManager.toastsShown.last().toString())
        assertEquals(MainScreen::class, host.top::class)
    }

    @Test fun convoyShowsGivenStatus() {
        host.tap("Convoi")
        // Each map entry becomes one row, with the key as the title and the value as its text.
        host.call("updateConvoyStatus", mapOf("Meneur" to "Julie"))
        val row = list().singleList!!.items.single() as Row
        assertEquals("Meneur" to "Julie", row.title.toString() to row.texts.single().toString())
    }

    @Test fun otherChannelMethods() {
        host.call("startNavigation", mapOf("rideId" to "r1"))
        // The entry "bad" is not a map and adds no point, while the valid point is still placed.
        host.call("updateConvoyPositions", listOf(mapOf("lat" to 45.0, "lng" to 6.4), "bad"))
        host.call("updateDangerPoints", listOf(mapOf("lat" to 44.0, "lng" to 5.0)))
        host.call("updateRoutePolyline", listOf(mapOf("lat" to 45.0, "lng" to 6.4), mapOf("lat" to 45.1, "lng" to 6.5)))
        // The latitudes across all point managers include both the convoy point at 45.0 and the
        // danger point at 44.0.
        val points = managers<PointAnnotationManager>().flatMap { m -> m.features.map { it.geometry.latitude() } }
        assertTrue(points.containsAll(listOf(45.0, 44.0)))
        assertEquals(2, managers<PolylineManager>().single().features.single().geometry.coordinates().size)

        host.call("showDangerAlert", mapOf("type" to "Gravillons", "distance" to "300 m"))
        host.call("showAlert", mapOf("title" to "Convoi", "message" to "Pause"))
        assertEquals(listOf("⚠ Gravillons 300 m", "Convoi: Pause"), host.appManager.toastsShown.takeLast(2).map { it.toString() })
        // updateAlerts replies null. A method the channel does not know replies NOT_IMPLEMENTED.
        assertEquals(null, host.call("updateAlerts", listOf<Any>()))
        assertEquals(CarHost.NOT_IMPLEMENTED, host.call("unknownMethod"))
        val before = (nav().navigationInfo as RoutingInfo).currentStep!!.cue.toString()
        // An update that is not a map replies null and leaves the current cue unchanged.
        assertEquals(null, host.call("updateNavigation", "not a map"))
        assertEquals(before, (nav().navigationInfo as RoutingInfo).currentStep!!.cue.toString())
    }

    /**
     * Filters the map surface's annotation managers by type. It needs a map surface to be present,
     * which this test sets up through startNavigation, or the non-null assertion throws.
     */
    private inline fun <reified T> managers(): List<T> =
        host.mapSurface!!.mapSurface.annotationPlugin().managers.filterIsInstance<T>()
}

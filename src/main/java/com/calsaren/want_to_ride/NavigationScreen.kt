/*
 * Shows turn-by-turn guidance for a ride on the car screen, using navigation data pushed in
 * through updateNavigation. Construction registers the screen with the current session and
 * attaches the session's car map experience. It then either asks the method channel to resume
 * guidance or opens the phone app and asks it to start guidance to rideId, and finally tells the
 * car host that navigation has started. Each updateNavigation call overwrites the cached fields it
 * finds and invalidates, so onGetTemplate rebuilds either the guidance template or, once arrived
 * is true, an arrival message. Destroying the screen undoes this setup: it stops the app side,
 * ends host navigation, and detaches the map and the session.
 */
package com.calsaren.want_to_ride

import android.content.Intent
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class NavigationScreen(
    carContext: CarContext,
    private val rideName: String,
    private val rideId: String,
    private val resume: Boolean = false
) : Screen(carContext) {

    /**
     * Cached guidance state. Each value holds until updateNavigation receives a new one for its
     * key, so a partial update leaves the rest of the template unchanged.
     */
    private var currentInstruction = "Préparation..."
    private var distanceToNextMeters = 0.0
    private var remainingDistanceMeters = 0.0
    private var remainingTimeMinutes = 0
    private var currentSpeedKmh = 0.0
    /**
     * Raw key translated by mapManeuverType; any unrecognised value renders as a straight arrow.
     */
    private var maneuverType = "straight"
    /**
     * While true, onGetTemplate shows the arrival message instead of guidance; a later update with
     * arrived set to false switches back.
     */
    private var hasArrived = false
    private var convoyRiderCount = 0
    private var speedLimitKmh = 0

    /**
     * Held for the screen's lifetime and used for the started and ended calls and for the stop
     * callback.
     */
    private val navigationManager = carContext.getCarService(NavigationManager::class.java)

    init {
        // Registered only if a session exists; the matching unregister runs in onDestroy.
        AndroidAutoService.currentSession?.registerNavigationScreen(this)
        // Attach the car map experience to the session's car map.
        AndroidAutoService.currentSession?.apply {
            mapboxCarMap.registerObserver(carMapExperience)
        }

        // resume picks between continuing guidance already running in the app and starting a fresh
        // route to rideId.
        if (resume) {
            // Reprise de la navigation en cours
            AndroidAutoService.ensureChannel()
                ?.invokeMethod("resumeCarNavigation", null)
        } else {
            // Ouvrir l'app sur le téléphone puis lancer le guidage vers la balade
            try {
                // NEW_TASK is required because the car context is not an activity, and
                // REORDER_TO_FRONT brings an existing app task forward instead of stacking a new
                // copy.
                val openIntent = carContext.packageManager
                    .getLaunchIntentForPackage(carContext.packageName)
                    ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) }
                // Marks the launch as coming from car navigation so the launched activity can tell
                // it apart.
                openIntent?.putExtra("wtr_from_car_nav", true)
                openIntent?.let { carContext.startActivity(it) }
            } catch (_: Exception) {}
            // Sent even if launching the app failed, because any exception from the launch above
            // is swallowed.
            AndroidAutoService.ensureChannel()?.invokeMethod(
                "startNavigationToRide",
                mapOf("rideId" to rideId)
            )
        }

        // Enregistrer le callback Android Auto
        navigationManager.setNavigationManagerCallback(
            object : NavigationManagerCallback {
                // The host calls this when it ends navigation itself; the stop is forwarded so the
                // app's guidance ends too.
                override fun onStopNavigation() {
                    AndroidAutoService.ensureChannel()?.invokeMethod("stopNavigation", null)
                }
            }
        )
        // Declares this app as the active navigator to the host; paired with navigationEnded on
        // destroy.
        navigationManager.navigationStarted()

        // Cycle de vie
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Teardown order mirrors init: notify the app, end host navigation, detach the map
            // observer, then unregister the screen from the session.
            override fun onDestroy(owner: LifecycleOwner) {
                AndroidAutoService.ensureChannel()?.invokeMethod("stopNavigation", null)
                // Wrapped so that a failure in the host calls does not skip the map and session
                // cleanup below.
                try {
                    navigationManager.navigationEnded()
                    navigationManager.clearNavigationManagerCallback()
                } catch (_: Exception) {}
                AndroidAutoService.currentSession?.apply {
                    mapboxCarMap.unregisterObserver(carMapExperience)
                }
                AndroidAutoService.currentSession?.unregisterNavigationScreen()
            }
        })
    }

    // ─────────────────────────────────────────────────────
    // Template
    // ─────────────────────────────────────────────────────
    override fun onGetTemplate(): Template {
        // Arrival takes priority over any guidance data still cached.
        if (hasArrived) return buildArrivedTemplate()
        return buildNavigationTemplate()
    }

    private fun buildArrivedTemplate(): MessageTemplate {
        return MessageTemplate.Builder("Vous êtes arrivé à $rideName")
            .setTitle("Arrivée")
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder()
                    .setTitle("Terminé")
                    .setOnClickListener { popArrivedScreen() }
                    .build()
            )
            .build()
    }

    private fun buildNavigationTemplate(): NavigationTemplate {
        // The step shows the last received instruction with the icon for the last maneuver key.
        val maneuver = Maneuver.Builder(mapManeuverType(maneuverType)).build()
        val currentStep = Step.Builder(currentInstruction)
            .setManeuver(maneuver)
            .build()

        val routingInfo = RoutingInfo.Builder()
            .setCurrentStep(currentStep, buildDistance(distanceToNextMeters))
            .build()

        // Arrival is now plus the remaining minutes, recomputed on every rebuild; for example, 12
        // minutes at 14:00 shows 14:12.
        val arrivalTime = System.currentTimeMillis() +
                TimeUnit.MINUTES.toMillis(remainingTimeMinutes.toLong())
        val travelEstimate = TravelEstimate.Builder(
            buildDistance(remainingDistanceMeters),
            DateTimeWithZone.create(arrivalTime, java.util.TimeZone.getDefault())
        )
            .setRemainingTimeSeconds(TimeUnit.MINUTES.toSeconds(remainingTimeMinutes.toLong()))
            .build()

        // Stop pops this screen, which runs the onDestroy teardown. Danger reports an obstacle at
        // once rather than opening a picker, and the convoy icon pushes ConvoyScreen.
        val actionStrip = ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setTitle("Arrêter")
                    .setOnClickListener { popNavigationScreen() }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setTitle("Danger")
                    .setOnClickListener { reportDangerSignal() }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_convoy)).build())
                    .setOnClickListener { pushConvoyScreen() }
                    .build()
            )
            .build()

        val builder = NavigationTemplate.Builder()
            .setNavigationInfo(routingInfo)
            .setDestinationTravelEstimate(travelEstimate)
            .setActionStrip(actionStrip)

        return builder.build()
    }

    /**
     * Switches to kilometres at 1000 m: 850.0 gives 850 m, 1000.0 gives 1 km, and 1500.0 gives 1.5
     * km.
     */
    private fun buildDistance(meters: Double): Distance {
        return if (meters >= 1000) {
            val km = meters / 1000.0
            Distance.create(km, Distance.UNIT_KILOMETERS)
        } else {
            Distance.create(meters, Distance.UNIT_METERS)
        }
    }

    /**
     * Maps the app's maneuver keys to host constants. uturn, roundabout and merge each map to one
     * fixed side or direction, and any other key falls back to straight.
     */
    private fun mapManeuverType(type: String): Int {
        return when (type) {
            "depart" -> Maneuver.TYPE_DEPART
            "arrive" -> Maneuver.TYPE_DESTINATION
            "straight" -> Maneuver.TYPE_STRAIGHT
            "turnRight" -> Maneuver.TYPE_TURN_NORMAL_RIGHT
            "turnLeft" -> Maneuver.TYPE_TURN_NORMAL_LEFT
            "sharpRight" -> Maneuver.TYPE_TURN_SHARP_RIGHT
            "sharpLeft" -> Maneuver.TYPE_TURN_SHARP_LEFT
            "slightRight" -> Maneuver.TYPE_TURN_SLIGHT_RIGHT
            "slightLeft" -> Maneuver.TYPE_TURN_SLIGHT_LEFT
            "uturn" -> Maneuver.TYPE_U_TURN_LEFT
            "roundabout" -> Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CW
            "merge" -> Maneuver.TYPE_MERGE_LEFT
            else -> Maneuver.TYPE_STRAIGHT
        }
    }

    // ─────────────────────────────────────────────────────
    // Actions
    // ─────────────────────────────────────────────────────
    private fun pushConvoyScreen() {
        screenManager.push(ConvoyScreen(carContext))
    }

    private fun popNavigationScreen() {
        screenManager.pop()
    }

    private fun popArrivedScreen() {
        screenManager.pop()
    }

    /**
     * Sends a fixed obstacle type over the channel and confirms with a short toast.
     */
    private fun reportDangerSignal() {
        AndroidAutoService.ensureChannel()?.invokeMethod("reportDanger", mapOf("type" to "obstacle"))
        CarToast.makeText(carContext, "⚠ Danger signalé", CarToast.LENGTH_SHORT).show()
    }

    // ─────────────────────────────────────────────────────
    // API publique
    // ─────────────────────────────────────────────────────
    fun updateNavigation(data: Map<*, *>) {
        (data["instruction"] as? String)?.takeIf { it.isNotBlank() }?.let { currentInstruction = it }
        (data["distanceToNext"] as? Number)?.let { distanceToNextMeters = it.toDouble() }
        (data["remainingDistance"] as? Number)?.let { remainingDistanceMeters = it.toDouble() }
        (data["remainingTimeMinutes"] as? Number)?.let { remainingTimeMinutes = it.toInt() }
        (data["speed"] as? Number)?.let { currentSpeedKmh = it.toDouble() }
        (data["maneuverType"] as? String)?.let { maneuverType = it }
        (data["arrived"] as? Boolean)?.let { hasArrived = it }
        (data["convoyRiderCount"] as? Number)?.let { convoyRiderCount = it.toInt() }
        (data["speedLimit"] as? Number)?.let { speedLimitKmh = it.toInt() }

        // Each key is applied only when present with the expected type, and a blank instruction is
        // ignored so the previous text stays. invalidate makes the host call onGetTemplate again,
        // so a single call can move the screen into the arrival view.
        invalidate()
    }
}

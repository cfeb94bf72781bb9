/*
 * Exposes navigation session controls: starting and stopping turn-by-turn updates, reading time,
 * distance, route segments and the traveled route, and setting audio guidance and speed alerts.
 * All calls except the update-service registration reach the navigator through
 * NavigationSession.getNavigator(). The registration instead uses the navigator held in
 * NavigationGlobalState. Starting updates registers the updates service at most once for the
 * process, then adds a per-session observer both to the shared observer set and to the service's
 * navInfoLiveData. stopNavigation with shutdownApp undoes both, and this class changes that shared
 * state only while holding the NavigationGlobalState lock.
 */
package unnamed

import android.util.DisplayMetrics
import com.google.android.libraries.navigation.NavigationUpdatesOptions
import com.google.android.libraries.navigation.SpeedAlertOptions
import com.google.android.libraries.navigation.SpeedAlertSeverity
import com.google.maps.flutter.navigation.GoogleMapsNavigationNavUpdatesService

class NavigationUpdatesHandler(
    val sessionManager: NavigationSession
) : NavigationSessionApi {
    /**
     * The nav-info listener is stopped on every call; the navigator and the shared service state
     * are torn down only when shutdownApp is true.
     */
    override fun stopNavigation(shutdownApp: Boolean) {
        sessionManager.stopListeningForNavInfoEvents()

        if (shutdownApp) {
            NavigationSession.getNavigator().let {
                it.stopGuidance()
                it.clearDestinations()
                it.simulator.unsetUserLocation()
            }
            synchronized(NavigationGlobalState) {
                if (NavigationGlobalState.serviceRunning) {
                    // Iterates a copy of the shared set, then clears it, so every observer added
                    // with observeForever is detached from the LiveData before the service is
                    // unregistered.
                    NavigationGlobalState.observers.toList().forEach {
                        GoogleMapsNavigationNavUpdatesService.navInfoLiveData
                            .removeObserver(it)
                    }
                    NavigationGlobalState.observers.clear()

                    val currentNavigator = NavigationGlobalState.currentNavigator
                    // Unregistering happens only while serviceRunning is true, which pairs it with
                    // the single registration made in startTurnByTurnUpdates.
                    currentNavigator?.unregisterServiceForNavUpdates()
                    NavigationGlobalState.serviceRunning = false
                }

                // These resets run even when the service was not running, so the global state ends
                // uninitialized after any shutdown call.
                NavigationGlobalState.currentNavigator = null
                NavigationGlobalState.navigatorState = NavigationState.NOT_INITIALIZED
                NavigationGlobalState.activeViews.clear()
            }
        }
    }

    @Throws(FlutterError::class)
    override fun startTurnByTurnUpdates(
        numNexSteps: Long?,
        options: TurnByTurnOptions?
    ) {
        // Null options or null flags count as disabled.
        val showGeneratedStepImages = options?.generatedStepImagesEnabled ?: false
        // Either flag alone requests generated step images below, e.g. road-camera images on with
        // step images off still gives type 1.
        val showFullRoadCameraImages = options?.fullRoadCameraImagesEnabled ?: false

        val session = sessionManager
        // A null step count means no limit (Int.MAX_VALUE); a Long outside Int range is cut to its
        // low 32 bits by toInt().
        val numNextStepsToPreview = numNexSteps?.toInt() ?: Integer.MAX_VALUE
        // 1 requests generated step images, 0 none
        val generatedStepImagesType = if (!showGeneratedStepImages && !showFullRoadCameraImages) 0 else 1

        // A session that already has an observer returns at once, so repeated calls neither
        // re-register nor add a second observer.
        if (session.navInfoObserver == null) {
            val application = session.application
            var registered = false
            synchronized(NavigationGlobalState) {
                val navigator = NavigationGlobalState.currentNavigator
                // With no current navigator, registered stays false and the call ends in the
                // FlutterError below.
                if (navigator != null) {
                    // The service is registered once per process; a later call finds
                    // serviceRunning set and reuses it, so its step count and image options are
                    // not applied.
                    if (!NavigationGlobalState.serviceRunning) {
                        val metrics = DisplayMetrics()
                        metrics.density = 2.0f
                        val updatesOptions = NavigationUpdatesOptions.builder()
                            .setNumNextStepsToPreview(numNextStepsToPreview)
                            .setGeneratedStepImagesType(generatedStepImagesType)
                            .setDisplayMetrics(metrics)
                            .build()
                        // A false return leaves serviceRunning unchanged and leads to the error
                        // below.
                        registered = navigator.registerServiceForNavUpdates(
                            application.packageName,
                            GoogleMapsNavigationNavUpdatesService::class.java.name,
                            updatesOptions
                        )
                        if (registered) {
                            NavigationGlobalState.serviceRunning = true
                        }
                    } else {
                        registered = true
                    }
                }
            }
            if (!registered) {
                throw FlutterError(
                    "turnByTurnServiceError",
                    "Error while registering turn-by-turn updates service.",
                    null
                )
            }
            // The observer is created only after registration succeeded, so a failed call leaves
            // session.navInfoObserver null and a later call tries again.
            val observer = NavInfoObserver(session, showGeneratedStepImages, showFullRoadCameraImages)
            session.navInfoObserver = observer
            synchronized(NavigationGlobalState) {
                val observers = NavigationGlobalState.observers
                // contains relies on the observer's equals. observeForever keeps the observer
                // attached regardless of any lifecycle, so stopNavigation must remove each one
                // itself; LiveData also requires observeForever to run on the main thread.
                if (!observers.contains(observer)) {
                    observers.add(observer)
                    GoogleMapsNavigationNavUpdatesService.navInfoLiveData.observeForever(observer)
                }
            }
        }
    }

    override fun getTimeAndDistance(): TimeAndDistanceInfo {
        // The !! throws NullPointerException when the navigator has no current time and distance.
        val navInfo = NavigationSession.getNavigator().currentTimeAndDistance!!
        return TimeAndDistanceInfo(
            meters = navInfo.meters.toDouble(),
            seconds = navInfo.seconds.toDouble(),
            delaySeverity = when (navInfo.delaySeverity) {
                // Codes 1 to 3 map to HEAVY, MEDIUM and LIGHT; 0 and any other value fall back to
                // NO_DATA.
                0 -> {
                    DelaySeverity.NO_DATA
                }

                1 -> {
                    DelaySeverity.HEAVY
                }

                2 -> {
                    DelaySeverity.MEDIUM
                }

                3 -> {
                    DelaySeverity.LIGHT
                }

                else -> {
                    DelaySeverity.NO_DATA
                }
            },
        )
    }

    @Throws(FlutterError::class)
    override fun getRouteSegments2(): ArrayList<NavigationRouteSegment> {
        val routeSegments = NavigationSession.getNavigator().routeSegments
        // Each segment goes through NavigationMappers into a list pre-sized to the segment count,
        // keeping the navigator's order.
        return (routeSegments.mapTo(ArrayList<NavigationRouteSegment>(routeSegments.size)) {
            NavigationMappers.routeSegmentToDto(it)
        })
    }

    override fun getTraveledRoute2(): ArrayList<LatLngDto?> {
        val traveledRoute = NavigationSession.getNavigator().traveledRoute
        // Only latitude and longitude are copied, into a new list in the navigator's order.
        return (traveledRoute.mapTo(ArrayList<LatLngDto?>(traveledRoute.size)) {
            LatLngDto(latitude = it.latitude, longitude = it.longitude)
        })
    }

    override fun setAudioGuidance2(settings: NavigationAudioGuidanceSettings) {
        // Flag values of the navigator's audio guidance setting
        var guidanceType = when (settings.guidanceType) {
            // A null guidance type counts as SILENT.
            null, AudioGuidanceType.SILENT -> 0
            AudioGuidanceType.ALERTS_ONLY -> 2
            AudioGuidanceType.DUCK_OTHERS -> 4
        }

        // A null vibrationEnabled or bluetoothAudioEnabled counts as false; each enabled option
        // ORs in its own bit, e.g. DUCK_OTHERS with both gives 4 or 8 or 1 = 13.
        if (settings.vibrationEnabled == true) {
            guidanceType = guidanceType or 8
        }

        val combinedGuidance = if (settings.bluetoothAudioEnabled == true) {
            guidanceType or 1
        } else {
            guidanceType
        }

        NavigationSession.getNavigator().setAudioGuidance(combinedGuidance)
    }

    override fun setSpeedAlertOptions2(options: SpeedAlertSettings) {
        // Each severity gets its own threshold, converted to Float for the builder, and the built
        // options are passed to the navigator in one call.
        val speedAlertOptions =
            SpeedAlertOptions.Builder()
                .setSeverityUpgradeDurationSeconds(options.severityUpgradeDurationSeconds)
                .setSpeedAlertThresholdPercentage(
                    SpeedAlertSeverity.MINOR,
                    options.minorSpeedAlertThresholdPercentage.toFloat()
                )
                .setSpeedAlertThresholdPercentage(
                    SpeedAlertSeverity.MAJOR,
                    options.majorSpeedAlertThresholdPercentage.toFloat()
                )
                .build()

        NavigationSession.getNavigator().setSpeedAlertOptions(speedAlertOptions)
    }
}

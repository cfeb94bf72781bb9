/*
 * Bridges a Flutter engine cached under "main_engine" and an Android Auto car session through one
 * MethodChannel whose reference lives in the companion object, so the channel outlives any single
 * session. When the host asks for a screen, the session records itself as current, binds the
 * channel's handler to itself, connects to the engine if no channel exists yet, marks the service
 * connected and returns a MainScreen. Dart calls then pass through handleMethodCall. It casts the
 * loosely typed arguments and forwards them either to the convoy, navigation or rides screen that
 * has registered itself, or to the session's map experience. On destroy the session clears its
 * flags and screen references and tells Dart it has disconnected. Other code can call
 * ensureChannel to connect lazily through the current session.
 */
package com.calsaren.want_to_ride

import android.content.Intent
import androidx.car.app.CarAppService
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.geojson.Point
import com.mapbox.maps.MapInitOptions
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import unnamed.CarMapInstaller
import unnamed.CarMap
import unnamed.CarMapLifecycle

/**
 * Android Auto Service that bridges Flutter and the car screens.
 *
 * Communication flow:
 *   Phone → Android Auto: MethodChannel ("com.calsaren.androidauto")
 *   Android Auto → Phone: MethodChannel callback
 */
class AndroidAutoService : CarAppService() {

    /**
     * Process-wide state shared by every session. onDestroy never clears methodChannelRef, so a
     * later session finds and reuses the same channel.
     */
    companion object {
        const val CHANNEL_NAME = "com.calsaren.androidauto"

        /**
         * Set true by onCreateScreen and tryConnectChannel, and set false in onDestroy.
         */
        private var connected: Boolean = false

        private var methodChannelRef: MethodChannel? = null

        // Reference to the active session for lazy channel setup
        private var sessionRef: CalsaRenSession? = null

        /**
         * Lazily try to set up the channel. Called when Dart needs to send a method call
         * but the channel hasn't been set up yet.
         */
        fun ensureChannel(): MethodChannel? {
            // A channel is created only when a session is current and the engine is cached. With
            // no session or no engine this returns null and changes nothing.
            if (methodChannelRef == null) {
                sessionRef?.tryConnectChannel()
            }
            return methodChannelRef
        }

        val currentSession: CalsaRenSession?
            get() = sessionRef

        fun getMethodChannel(): MethodChannel? {
            return methodChannelRef
        }

        fun isServiceConnected(): Boolean {
            return connected
        }

        /**
         * These setters are the only writers of the companion state, and they are used from
         * CalsaRenSession.
         */
        internal fun setChannel(channel: MethodChannel?) {
            methodChannelRef = channel
        }

        internal fun setConnected(value: Boolean) {
            connected = value
        }

        internal fun setSession(session: CalsaRenSession?) {
            sessionRef = session
        }
    }

    override fun onCreateSession(): Session {
        return CalsaRenSession()
    }

    /**
     * HostValidator that allows Android Auto to connect to our app
     */
    override fun createHostValidator(): HostValidator {
        return HostValidator.Builder(applicationContext)
            .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
            .build()
    }

    /**
     * Main session for the car app.
     */
    inner class CalsaRenSession : Session() {

        /**
         * Filled and cleared by the register and unregister methods below. While one is null, Dart
         * updates meant for that screen are acknowledged but dropped.
         */
        private var convoyScreen: ConvoyScreen? = null
        private var navigationScreen: NavigationScreen? = null
        private var ridesListScreen: RidesListScreen? = null
        private var rootScreen: Screen? = null

        /**
         * Receives speed, convoy, danger-point and route updates whichever screen is on top.
         */
        val carMapExperience = CarMapExperience()

        /**
         * Car map that follows this session's lifecycle and is created
         * with the given MapInitOptions.
         */
        val mapboxCarMap: CarMap

        /**
         * The initializer builds MapInitOptions from whatever CarContext it is given. The observer
         * is attached to the installer's session lifecycle, and the resulting map is then exposed
         * as mapboxCarMap.
         */
        init {
            val installer = CarMapInstaller(this)
            val initializer = { context: CarContext ->
                MapInitOptions(context)
            }
            installer.session.lifecycle.addObserver(CarMapLifecycle(installer, initializer))
            mapboxCarMap = installer.carMap
        }

        /**
         * Called once the session is active.
         * Stores the session reference, connects the MethodChannel if the
         * FlutterEngine is available, and clears state when the session is destroyed.
         */
        override fun onCreateScreen(intent: Intent): Screen {
            // Runs first so that currentSession, ensureChannel and the isCurrent check in
            // onDestroy all see this session.
            setSession(this)

            // A channel kept from an earlier session is bound to this session.
            val existingChannel = getMethodChannel()
            // The handler lambda captures the session that bound it, so a channel kept from an
            // earlier session must be rebound or Dart calls would reach the old session's screens.
            existingChannel?.let(::bindHandler)

            // When a channel already exists this returns at once. Otherwise it looks up the engine
            // and may create, bind and announce a new channel.
            setupFlutterChannel()

            setConnected(true)

            // Notify Dart side when the channel was not newly connected above
            existingChannel?.invokeMethod("onAndroidAutoConnected", null)

            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Captured before setSession(null), which would make the comparison false.
                    // Example: if session B became current before session A is destroyed, A finds
                    // isCurrent false and leaves B's handler in place.
                    val isCurrent = currentSession === this@CalsaRenSession
                    setConnected(false)
                    setSession(null)

                    // Clear screen references to prevent leaks
                    navigationScreen = null
                    ridesListScreen = null
                    convoyScreen = null

                    // Only notifies Dart; the channel reference itself is kept for the next
                    // session.
                    getMethodChannel()?.invokeMethod("onAndroidAutoDisconnected", null)
                    if (isCurrent) {
                        getMethodChannel()?.setMethodCallHandler(null)
                    }
                }
            })

            val screen = MainScreen(carContext)
            // Kept so later Dart calls can push a NavigationScreen onto this screen's manager or
            // pop back to it.
            rootScreen = screen
            return screen
        }

        /**
         * Connect to the Flutter engine.
         */
        private fun setupFlutterChannel() {
            tryConnectChannel()
        }

        /**
         * Try to connect to the existing FlutterEngine.
         * No-op if already connected.
         */
        fun tryConnectChannel() {
            // This guard means the engine is looked up only while no channel exists, and each
            // later call is a no-op.
            if (getMethodChannel() != null) return

            // If nothing was cached under "main_engine", nothing happens and the channel stays
            // null until a later call finds the engine.
            val engine: FlutterEngine? =
                FlutterEngineCache.getInstance().get("main_engine")

            if (engine != null) {
                connectMethodChannel(engine)

                setConnected(true)

                getMethodChannel()?.invokeMethod("onAndroidAutoConnected", null)
            }
        }

        private fun connectMethodChannel(engine: FlutterEngine) {
            // CHANNEL_NAME must match the name the Dart side uses for its channel.
            val channel = MethodChannel(
                engine.dartExecutor.binaryMessenger,
                CHANNEL_NAME
            )
            setChannel(channel)
            bindHandler(channel)
        }

        /** Dart's calls on the channel go to this session. */
        private fun bindHandler(channel: MethodChannel) {
            channel.setMethodCallHandler { call, result ->
                handleMethodCall(call.method, call.arguments, result)
            }
        }

        /**
         * Dispatches a method call from the Flutter side to the car screens and map.
         */
        private fun handleMethodCall(method: String, arguments: Any?, result: MethodChannel.Result) {
            // Every known method answers success(null) even when its arguments fail to cast, so
            // the Dart future always completes. Unknown method names get notImplemented.
            when (method) {
                "updateConvoyStatus" -> {
                    // A wrong argument type yields null through as?, and the update is skipped
                    // without an error.
                    val data = arguments as? Map<*, *>
                    if (data != null) {
                        convoyScreen?.updateConvoyStatus(data)
                    }
                    result.success(null)
                }

                "updateRides" -> {
                    val rides = arguments as? List<*>
                    if (rides != null) {
                        // Elements that are not maps are dropped. Because of type erasure only the
                        // Map type is checked, not the key or value types.
                        ridesListScreen?.updateRides(rides.filterIsInstance<Map<String, Any?>>())
                    }
                    result.success(null)
                }

                "startNavigation" -> {
                    val data = arguments as? Map<*, *>
                    // A second startNavigation while a navigation screen is registered is ignored,
                    // so no extra screen is stacked.
                    if (data != null && navigationScreen == null) {
                        // Missing or non-string values fall back to the title "Navigation" and an
                        // empty rideId.
                        val dest = data["destination"] as? String ?: "Navigation"
                        val rideId = data["rideId"] as? String ?: ""
                        val screen = NavigationScreen(carContext, dest, rideId, true)
                        // If no root screen exists yet, nothing is pushed.
                        rootScreen?.screenManager?.push(screen)
                    }
                    result.success(null)
                }

                "updateNavigation" -> {
                    val data = arguments as? Map<*, *>
                    if (data != null) {
                        navigationScreen?.updateNavigation(data)
                        (data["speed"] as? Number)?.let { carMapExperience.updateSpeed(it.toInt()) }
                        carMapExperience.updateConvoyInfo((data["convoyRiderCount"] as? Number)?.toInt() ?: 0)
                    }
                    result.success(null)
                }

                "updateConvoyPositions" -> {
                    val positions = arguments as? List<*>
                    // Entries lacking a numeric lat or lng are skipped. For example,
                    // [{"lat":48.1,"lng":11.5},{"lat":1}] gives one Point, built longitude first.
                    val points = positions?.mapNotNull { pos ->
                        val map = pos as? Map<*, *> ?: return@mapNotNull null
                        val lat = (map["lat"] as? Number)?.toDouble()
                        val lng = (map["lng"] as? Number)?.toDouble()
                        if (lat != null && lng != null) Point.fromLngLat(lng, lat) else null
                    }
                    // points is null only when the argument is not a list, so an empty list is
                    // still forwarded.
                    if (points != null) {
                        carMapExperience.updateConvoyPositions(points)
                    }
                    result.success(null)
                }

                "updateDangerPoints" -> {
                    val points = arguments as? List<*>
                    // Same lat/lng parsing as for convoy positions.
                    val dangerPoints = points?.mapNotNull { pos ->
                        val map = pos as? Map<*, *> ?: return@mapNotNull null
                        val lat = (map["lat"] as? Number)?.toDouble()
                        val lng = (map["lng"] as? Number)?.toDouble()
                        if (lat != null && lng != null) Point.fromLngLat(lng, lat) else null
                    }
                    if (dangerPoints != null) {
                        carMapExperience.updateDangerPoints(dangerPoints)
                    }
                    result.success(null)
                }

                "updateRoutePolyline" -> {
                    val points = arguments as? List<*>
                    val routePoints = points?.mapNotNull { pos ->
                        val map = pos as? Map<*, *> ?: return@mapNotNull null
                        val lat = (map["lat"] as? Number)?.toDouble()
                        val lng = (map["lng"] as? Number)?.toDouble()
                        if (lat != null && lng != null) Point.fromLngLat(lng, lat) else null
                    }
                    // An empty or fully invalid list leaves the current route in place;
                    // endNavigationSession is what clears it.
                    if (routePoints != null && routePoints.isNotEmpty()) {
                        carMapExperience.updateRoute(routePoints)
                    }
                    result.success(null)
                }

                "updateAlerts" -> {
                    result.success(null)
                }

                "endNavigationSession" -> {
                    // The route is cleared every time, but the stack is popped only while a
                    // navigation screen is registered.
                    carMapExperience.clearRoute()
                    if (navigationScreen != null) {
                        rootScreen?.screenManager?.popToRoot()
                    }
                    result.success(null)
                }

                "showDangerAlert" -> {
                    val data = arguments as? Map<*, *>
                    if (data != null) {
                        val type = data["type"] as? String ?: "danger"
                        val distance = data["distance"] as? String ?: ""
                        // For example, type "pothole" with distance "200 m" shows "⚠ pothole 200
                        // m". Missing values fall back to "danger" and "".
                        CarToast.makeText(carContext, "\u26A0 $type $distance", CarToast.LENGTH_LONG).show()
                    }
                    result.success(null)
                }

                "showAlert" -> {
                    val data = arguments as? Map<*, *>
                    if (data != null) {
                        val title = data["title"] as? String ?: ""
                        val msg = data["message"] as? String ?: ""
                        // Missing fields become empty strings, so a message with no title shows as
                        // ": message".
                        CarToast.makeText(carContext, "$title: $msg", CarToast.LENGTH_LONG).show()
                    }
                    result.success(null)
                }

                else -> result.notImplemented()
            }
        }

        /**
         * The last registration wins, with no check on which screen was registered before.
         */
        fun registerConvoyScreen(screen: ConvoyScreen) {
            convoyScreen = screen
        }

        /**
         * These unregister methods clear the slot whichever screen currently occupies it.
         */
        fun unregisterConvoyScreen() {
            convoyScreen = null
        }

        fun registerNavigationScreen(screen: NavigationScreen) {
            navigationScreen = screen
        }

        fun unregisterNavigationScreen() {
            navigationScreen = null
        }

        fun registerRidesListScreen(screen: RidesListScreen) {
            ridesListScreen = screen
        }

        fun unregisterRidesListScreen() {
            ridesListScreen = null
        }
    }
}

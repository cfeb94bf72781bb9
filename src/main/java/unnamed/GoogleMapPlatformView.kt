/*
 * Hosts a navigation map view as a Flutter platform view and drives its Android lifecycle through
 * a small state machine kept in `state`. The constructor builds the NavigationView and moves it
 * straight to RESUMED. It registers the view under its id in both maps of the shared
 * ComponentLifecycleObserver and then asks for the map asynchronously. Each
 * pause/resume/start/stop call changes state only from its allowed source states, forwards to the
 * matching NavigationView callback, and reports whether it acted. dispose() reverses construction:
 * it unregisters the view, detaches the listeners and walks the state down before destroying the
 * view.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.libraries.navigation.NavigationView
import io.flutter.plugin.platform.PlatformView
import kotlin.jvm.internal.Ref

class GoogleMapPlatformView : GoogleMapController, PlatformView {
    val navigationView: NavigationView

    val lifecycleEntries: ComponentLifecycleObserver
    var mapReady: Boolean = false
    var recenterListenerAttached: Boolean = false
    var promptListenerAttached: Boolean = false

    var recenterListener: RecenterButtonHandler? = null
    var navigationUiListener: NavigationUiHandler? = null
    var promptVisibilityListener: PromptVisibilityListener? = null


    override fun getView(): View {
        return navigationView
    }

    /**
     * Returns at once if the view is already DESTROYED, so a second dispose does nothing. pause()
     * must run before stop(), because stop() rejects RESUMED: from RESUMED, pause gives PAUSED,
     * then stop gives STOPPED.
     */
    public override fun dispose() {
        if (state == LifecycleState.DESTROYED) {
            return
        }
        lifecycleEntries.platformViews.remove(viewId)
        lifecycleEntries.lifecycleEntries.remove(viewId)
        recenterListener?.let {
            navigationView.removeOnRecenterButtonClickedListener(it)
            recenterListener = null
        }
        navigationUiListener?.let {
            navigationView.removeOnNavigationUiChangedListener(it)
            navigationUiListener = null
        }
        promptVisibilityListener?.let {
            navigationView.removePromptVisibilityChangedListener(it)
            promptVisibilityListener = null
        }
        pause()
        stop()
        destroy()
        navigationView.onDestroy()
    }

    /**
     * Each listener is kept in a field so dispose() can remove the same instance it added; the
     * superclass registration runs after the three view listeners.
     */
    override fun registerListeners() {
        this.recenterListener = RecenterButtonHandler(this)
        navigationView.addOnRecenterButtonClickedListener(recenterListener!!)
        this.navigationUiListener = NavigationUiHandler(this)
        navigationView.addOnNavigationUiChangedListener(navigationUiListener!!)

        this.promptVisibilityListener = PromptVisibilityListener(this)
        navigationView.addPromptVisibilityChangedListener(promptVisibilityListener!!)
        super.registerListeners()
    }

    /**
     * Only RESUMED moves to PAUSED; any other state returns false and leaves the view untouched.
     */
    override fun pause(): Boolean {
        if (state == LifecycleState.RESUMED) {
            state = LifecycleState.PAUSED
            navigationView.onPause()
            return true
        } else {
            return false
        }
    }

    /**
     * Accepts STARTED or PAUSED, so a paused view can resume without being started again.
     */
    override fun resume(): Boolean {
        if (state == LifecycleState.STARTED || state == LifecycleState.PAUSED) {
            state = LifecycleState.RESUMED
            navigationView.onResume()
            return true
        } else {
            return false
        }
    }

    /**
     * Accepts NONE for first use and STOPPED for a restart.
     */
    override fun start(): Boolean {
        if (state == LifecycleState.STOPPED || state == LifecycleState.NONE) {
            state = LifecycleState.STARTED
            navigationView.onStart()
            return true
        } else {
            return false
        }
    }

    /**
     * Accepts PAUSED or STARTED, so a RESUMED view must be paused first.
     */
    override fun stop(): Boolean {
        if (state == LifecycleState.PAUSED || state == LifecycleState.STARTED) {
            state = LifecycleState.STOPPED
            navigationView.onStop()
            return true
        } else {
            return false
        }
    }


    val imageRegistry: ImageCache

    var navigationUiEnabled: Boolean = true
    var compassEnabled: Boolean = true
    var zoomEnabled: Boolean = true
    var scrollEnabled: Boolean = true
    var tiltEnabled: Boolean = true
    var rotateEnabled: Boolean = true

    /**
     * Holds the converted night mode last passed to setForceNightMode; it stays 0 when no
     * navigation options are given.
     */
    var nightMode: Int = 0


    constructor(
        context: Context,
        mapOptions: MapViewConfig,
        navigationOptions: NavigationOptions?,
        viewId: Int,
        viewRegistry: ComponentLifecycleObserver,
        viewEventApi: ViewEventApi,
        imageRegistry: ImageCache
    ) : super(viewId, mapOptions, viewEventApi, imageRegistry) {
        this.lifecycleEntries = viewRegistry
        this.imageRegistry = imageRegistry
        navigationView = NavigationView(context, mapOptions.googleMapOptions as GoogleMapOptions)
        navigationView.onCreate(context.applicationInfo.metaData)
        // The order matters: from NONE, start() gives STARTED and resume() then gives RESUMED,
        // while resume() alone would reject NONE.
        start()
        resume()

        // The navigation UI is only shown when requested automatically and navigation is ready.
        val lastMapState = Ref.BooleanRef()
        if (navigationOptions?.uiMode == NavigationUiMode.AUTOMATIC) {
            if (NavigationGlobalState.navigatorState == NavigationState.INITIALIZED) {
                lastMapState.element = true
            }
        }
        navigationView.setNavigationUiEnabled(lastMapState.element)
        // Without navigation options, night mode is never forced here.
        if (navigationOptions != null) {
            nightMode = navigationOptions.nightMode.toInt()
            navigationView.setForceNightMode(nightMode)
        }
        // Both maps are keyed by viewId, and dispose() removes both entries.
        viewRegistry.platformViews.put(viewId, this)
        viewRegistry.lifecycleEntries.put(viewId, this)
        navigationView.getMapAsync(MapReadyHandler(this, lastMapState, mapOptions, 1))
    }
}

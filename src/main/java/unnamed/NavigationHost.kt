package unnamed

import android.app.Application
import androidx.lifecycle.Observer
import com.google.android.libraries.navigation.NavInfo
import com.google.android.libraries.navigation.Navigator
import com.google.maps.flutter.navigation.GoogleMapsNavigationNavUpdatesService
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** The Dart side's navigation-session events, sent on [binaryMessenger]. */
class NavigationSessionEventApi(val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The pigeon codec these events are sent with, made on first use. */
        val codecHolder: Lazy<MessageCodec<Any?>> = lazy { CodecProvider.codec() }

        val codec: MessageCodec<Any?>
            get() = codecHolder.value
    }
}

enum class NavigationState { NOT_INITIALIZED, INITIALIZED }

/** The navigator that the plug-in works with once navigation has started, shared by all its parts. */
object NavigationGlobalState {
    @Volatile
    var currentNavigator: Navigator? = null

    @Volatile
    var navigatorState = NavigationState.NOT_INITIALIZED

    /** Whether the navigator sends turn-by-turn updates to the nav-updates service. */
    var serviceRunning = false

    /** The NavInfo observers on the nav-updates service. */
    val observers = LinkedHashSet<Observer<NavInfo>>()

    val activeViews = HashSet<GoogleMapPlatformView>()
}

typealias NavigationSession = NavigationHost

/**
 * A navigation session as its listeners see it: the Dart side to tell, the current navigator, the images
 * sent with turn-by-turn updates, and the observer of those updates while Dart listens to them.
 */
class NavigationHost(
    val navigationSessionEventApi: NavigationSessionEventApi,
    val application: Application,
    val imageRegistry: ImageCache = ImageCache(),
) {
    var navInfoObserver: Observer<NavInfo>? = null

    fun stopListeningForNavInfoEvents() {
        val observer = navInfoObserver ?: return
        synchronized(NavigationGlobalState) {
            GoogleMapsNavigationNavUpdatesService.navInfoLiveData.removeObserver(observer)
            NavigationGlobalState.observers.remove(observer)
        }
        navInfoObserver = null
    }

    companion object {
        @JvmStatic
        fun navigator(): Navigator = NavigationGlobalState.currentNavigator
            ?: throw FlutterError("sessionNotInitialized", "Navigation session is not initialized.", null)

        @JvmStatic
        fun getNavigator(): Navigator = navigator()
    }
}

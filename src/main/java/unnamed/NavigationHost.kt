package unnamed

import com.google.android.libraries.navigation.Navigator
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** The Dart side's navigation-session events, sent on [binaryMessenger]. */
class NavigationSessionEventApi(val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The pigeon codec these events are sent with, made on first use. */
        val codecHolder: Lazy<MessageCodec<Any?>> = lazy { CodecProvider.codec() }
    }
}

enum class NavigationState { NOT_INITIALIZED, INITIALIZED }

/** The navigator that the plug-in works with once navigation has started, shared by all its parts. */
object NavigationGlobalState {
    @Volatile
    var currentNavigator: Navigator? = null

    @Volatile
    var navigatorState = NavigationState.NOT_INITIALIZED
}

/** A navigation session as its listeners see it: the Dart side to tell, and the current navigator. */
class NavigationHost(val navigationSessionEventApi: NavigationSessionEventApi) {
    companion object {
        @JvmStatic
        fun navigator(): Navigator = NavigationGlobalState.currentNavigator
            ?: throw FlutterError("sessionNotInitialized", "Navigation session is not initialized.", null)
    }
}

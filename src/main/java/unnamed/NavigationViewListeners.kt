package unnamed

import com.google.android.libraries.navigation.NavigationView
import com.google.android.libraries.navigation.PromptVisibilityChangedListener

/** Tells Dart that the driver tapped the recenter button of [view]. */
class RecenterButtonHandler(val view: GoogleMapPlatformView) : NavigationView.OnRecenterButtonClickedListener {
    override fun onRecenterButtonClick() {
        view.viewEventChannel?.send("onRecenterButtonClicked", listOf(view.viewId.toLong()))
    }
}

/** Tells Dart that the navigation UI of [view] was switched on or off. */
class NavigationUiHandler(val view: GoogleMapPlatformView) : NavigationView.OnNavigationUiChangedListener {
    override fun onNavigationUiChanged(isNavigationUiEnabled: Boolean) {
        view.viewEventChannel?.send("onNavigationUIEnabledChanged", listOf(view.viewId.toLong(), isNavigationUiEnabled))
    }
}

/** Tells Dart that the navigation prompts of [view] were shown or hidden. */
class PromptVisibilityListener(val view: GoogleMapPlatformView) : PromptVisibilityChangedListener {
    override fun onVisibilityChanged(isVisible: Boolean) {
        view.viewEventChannel?.send("onPromptComponentsVisibilityChanged", listOf(view.viewId.toLong(), isVisible))
    }
}

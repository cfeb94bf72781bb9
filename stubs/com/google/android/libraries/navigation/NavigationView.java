// Stand-in for the Google Navigation SDK's NavigationView (the SDK is not served). There is no map
// renderer: the view is an empty frame that takes the lifecycle calls, keeps the navigation UI setting and
// tells its listeners when it is switched; it has no map to hand to getMapAsync, no night mode to force,
// and no recenter button or prompts whose listeners it would call.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    private final List<OnNavigationUiChangedListener> uiListeners = new ArrayList<>();
    private boolean navigationUiEnabled = true;

    public NavigationView(Context context, GoogleMapOptions options) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onConfigurationChanged(Configuration configuration) {}

    public void onTrimMemory(int level) {}

    public void getMapAsync(OnMapReadyCallback callback) {}

    public void setNavigationUiEnabled(boolean enabled) {
        if (enabled == navigationUiEnabled) return;
        navigationUiEnabled = enabled;
        for (OnNavigationUiChangedListener listener : new ArrayList<>(uiListeners)) {
            listener.onNavigationUiChanged(enabled);
        }
    }

    public void setForceNightMode(int mode) {}

    public void addOnRecenterButtonClickedListener(OnRecenterButtonClickedListener listener) {}

    public void removeOnRecenterButtonClickedListener(OnRecenterButtonClickedListener listener) {}

    public void addOnNavigationUiChangedListener(OnNavigationUiChangedListener listener) {
        uiListeners.add(listener);
    }

    public void removeOnNavigationUiChangedListener(OnNavigationUiChangedListener listener) {
        uiListeners.remove(listener);
    }

    public void addPromptVisibilityChangedListener(PromptVisibilityChangedListener listener) {}

    public void removePromptVisibilityChangedListener(PromptVisibilityChangedListener listener) {}

    public interface OnRecenterButtonClickedListener {
        void onRecenterButtonClick();
    }

    public interface OnNavigationUiChangedListener {
        void onNavigationUiChanged(boolean isNavigationUiEnabled);
    }
}

// Stand-in for the Google Navigation SDK's PromptVisibilityChangedListener: hears when the navigation
// prompts show or hide.
package com.google.android.libraries.navigation;

public interface PromptVisibilityChangedListener {
    void onVisibilityChanged(boolean isVisible);
}

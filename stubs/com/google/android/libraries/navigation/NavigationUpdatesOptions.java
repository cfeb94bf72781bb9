// Stand-in for the Google Navigation SDK's NavigationUpdatesOptions: what the app's nav-updates service asks
// to be sent (steps to preview, generated step images type 0 none or 1 bitmaps, the metrics to draw them for);
// nothing reads them back.
package com.google.android.libraries.navigation;

import android.util.DisplayMetrics;

public final class NavigationUpdatesOptions {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final NavigationUpdatesOptions options = new NavigationUpdatesOptions();

        public Builder setNumNextStepsToPreview(int numNextStepsToPreview) {
            return this;
        }

        public Builder setGeneratedStepImagesType(int generatedStepImagesType) {
            return this;
        }

        public Builder setDisplayMetrics(DisplayMetrics displayMetrics) {
            return this;
        }

        public NavigationUpdatesOptions build() {
            return options;
        }
    }
}

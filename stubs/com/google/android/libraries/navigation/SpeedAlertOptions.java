// Stand-in for the Google Navigation SDK's SpeedAlertOptions: its builder takes the percentage over the speed limit at
// which each alert severity starts, and how long a minor alert lasts before it becomes major; nothing reads them back.
package com.google.android.libraries.navigation;

public final class SpeedAlertOptions {
    public static final class Builder {
        private final SpeedAlertOptions options = new SpeedAlertOptions();

        public Builder setSeverityUpgradeDurationSeconds(double seconds) {
            return this;
        }

        public Builder setSpeedAlertThresholdPercentage(SpeedAlertSeverity severity, float percentage) {
            return this;
        }

        public SpeedAlertOptions build() {
            return options;
        }
    }
}

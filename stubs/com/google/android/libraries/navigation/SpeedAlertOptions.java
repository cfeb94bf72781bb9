// Stand-in for the Google Navigation SDK's SpeedAlertOptions: the percentage over the speed limit at which each
// alert severity starts, and how long a minor alert lasts before it becomes major.
package com.google.android.libraries.navigation;

import java.util.EnumMap;

public final class SpeedAlertOptions {
    private final EnumMap<SpeedAlertSeverity, Float> thresholdPercentages = new EnumMap<>(SpeedAlertSeverity.class);
    private double severityUpgradeDurationSeconds;

    public static final class Builder {
        private final SpeedAlertOptions options = new SpeedAlertOptions();

        public Builder setSeverityUpgradeDurationSeconds(double seconds) {
            options.severityUpgradeDurationSeconds = seconds;
            return this;
        }

        public Builder setSpeedAlertThresholdPercentage(SpeedAlertSeverity severity, float percentage) {
            options.thresholdPercentages.put(severity, percentage);
            return this;
        }

        public SpeedAlertOptions build() {
            return options;
        }
    }
}

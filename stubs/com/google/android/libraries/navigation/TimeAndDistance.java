// Stand-in for the Google Navigation SDK's TimeAndDistance: seconds and meters to a destination and the
// traffic delay severity code (0 none, 1 heavy, 2 medium, 3 light).
package com.google.android.libraries.navigation;

public final class TimeAndDistance {
    private final int seconds;
    private final int meters;
    private final int delaySeverity;

    public TimeAndDistance(int seconds, int meters, int delaySeverity) {
        this.seconds = seconds;
        this.meters = meters;
        this.delaySeverity = delaySeverity;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMeters() {
        return meters;
    }

    public int getDelaySeverity() {
        return delaySeverity;
    }
}

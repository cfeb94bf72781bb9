// Stand-in for the Google Navigation SDK's SpeedAlertSeverity: how far over the limit a speed alert is.
package com.google.android.libraries.navigation;

public enum SpeedAlertSeverity {
    MINOR,
    MAJOR
}

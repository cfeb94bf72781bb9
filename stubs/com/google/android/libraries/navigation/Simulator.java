// Stand-in for the Google Navigation SDK's Simulator: it places the user at a simulated location for testing.
package com.google.android.libraries.navigation;

public interface Simulator {
    /** Goes back to the device's own location. */
    void unsetUserLocation();
}

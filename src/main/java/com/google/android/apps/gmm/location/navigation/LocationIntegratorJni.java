package com.google.android.apps.gmm.location.navigation;

/**
 * Stand-in for the native location integrator, whose C++ library is not rebuilt: it runs while it
 * has a native pointer and counts the reroutes it is told of.
 */
public final class LocationIntegratorJni {
    public final long nativePtr;
    public int reroutes;

    public LocationIntegratorJni(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public boolean isRunning() {
        return nativePtr != 0;
    }

    public void nativeDidReroute(long nativePtr) {
        reroutes++;
    }
}

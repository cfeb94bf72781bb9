package com.google.android.apps.gmm.location.navigation;

/** Holds the location integrator while one runs. */
public final class IntegratorHolder {
    public LocationIntegratorJni integrator;
}

/*
 * Reads and writes boolean and int settings in one SharedPreferences, returning the given default
 * for any key not yet stored.
 */
package com.google.android.libraries.navigation.internal.settings;

import android.content.SharedPreferences;

/**
 * Persisted user settings, kept in SharedPreferences.
 */
public final class GmmSettings {
    private final SharedPreferences preferences;

    public GmmSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a failed save is
        // never reported here.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}

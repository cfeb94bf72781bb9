package com.google.android.libraries.navigation.internal.settings;

/**
 * Names under which GmmSettings stores values.
 */
public final class SettingKeys {
    public static final String MUTE_OVERRIDE = "mute_override";
    public static final String MUTE_LEVEL = "mute_level";

    private SettingKeys() {
    }
}

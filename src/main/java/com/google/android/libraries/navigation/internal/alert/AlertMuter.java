package com.google.android.libraries.navigation.internal.alert;

/**
 * Decides how far voice alerts are muted.
 */
public interface AlertMuter {
    MuteLevel getEffectiveLevel();

    void setMuteLevel(MuteLevel muteLevel);

    void setUserMuteLevel(MuteLevel muteLevel);

    void setSuppressed(boolean suppressed);
}

package com.google.android.libraries.navigation.internal.alert;

/**
 * A kind of voice alert and the mute level that silences it.
 */
public final class AlertType {
    private final MuteLevel muteLevel;

    public AlertType(MuteLevel muteLevel) {
        this.muteLevel = muteLevel;
    }

    public MuteLevel getMuteLevel() {
        return muteLevel;
    }
}

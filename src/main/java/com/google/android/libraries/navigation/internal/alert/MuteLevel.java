package com.google.android.libraries.navigation.internal.alert;

/**
 * How far alerts are muted. id is the stored form; an alert sounds only while its own level's
 * rank is above the current level's rank.
 */
public enum MuteLevel {
    UNMUTED(0, 0),
    MUTED(1, 1);

    public final int id;
    public final int rank;

    MuteLevel(int id, int rank) {
        this.id = id;
        this.rank = rank;
    }

    /** The level stored under id, or null. */
    public static MuteLevel fromId(int id) {
        for (MuteLevel level : values()) {
            if (level.id == id) {
                return level;
            }
        }
        return null;
    }
}

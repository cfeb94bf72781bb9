/*
 * Exposes drawable resource ids for turn, roundabout, fork, ramp, merge, departure and destination
 * icons as static int constants read from the app's R.drawable, and the private constructor leaves
 * the class only a holder of constants.
 */
package com.google.android.libraries.navigation.internal.navres;

import com.calsaren.want_to_ride.R;

/**
 * Drawable ids of the turn icons.
 */
public final class TurnIcons {
    public static final int depart = R.drawable.nav_depart;
    /**
     * Only right-hand forms exist for destination, fork, off-ramp and the plain turns, and only a
     * left form for the U-turn, and nothing here mirrors them.
     */
    public static final int destinationRight = R.drawable.nav_destination_right;
    public static final int forkRight = R.drawable.nav_fork_right;
    public static final int merge = R.drawable.nav_merge;
    public static final int offRampRight = R.drawable.nav_off_ramp_right;
    public static final int roundabout = R.drawable.nav_roundabout;
    public static final int roundaboutExit = R.drawable.nav_roundabout_exit;
    /**
     * Roundabouts have one id per exit direction, from sharp left to U-turn, plus the generic
     * roundabout and roundaboutExit ids.
     */
    public static final int roundaboutLeft = R.drawable.nav_roundabout_left;
    public static final int roundaboutRight = R.drawable.nav_roundabout_right;
    public static final int roundaboutSharpLeft = R.drawable.nav_roundabout_sharp_left;
    public static final int roundaboutSharpRight = R.drawable.nav_roundabout_sharp_right;
    public static final int roundaboutSlightLeft = R.drawable.nav_roundabout_slight_left;
    public static final int roundaboutSlightRight = R.drawable.nav_roundabout_slight_right;
    public static final int roundaboutStraight = R.drawable.nav_roundabout_straight;
    public static final int roundaboutUTurn = R.drawable.nav_roundabout_u_turn;
    public static final int straight = R.drawable.nav_straight;
    public static final int turnRight = R.drawable.nav_turn_right;
    public static final int turnSharpRight = R.drawable.nav_turn_sharp_right;
    public static final int turnSlightRight = R.drawable.nav_turn_slight_right;
    public static final int uTurnLeft = R.drawable.nav_u_turn_left;

    private TurnIcons() {
    }
}

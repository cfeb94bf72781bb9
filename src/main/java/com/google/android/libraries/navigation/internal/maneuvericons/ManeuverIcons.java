/*
 * Picks and loads the icon for a guidance step. A static table of 68 specs is scanned in order,
 * and the first entry that fits the step's maneuver, side, turn type and, for roundabouts, driving
 * side wins. The first entry doubles as the generic fallback. A chosen spec is turned into a
 * Drawable that is mirrored when the spec says so and can be tinted with a color int.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.graphics.MirroredDrawable;
import com.google.android.libraries.navigation.internal.guidance.Step;
import com.google.android.libraries.navigation.internal.guidanceres.GuidanceIcons;
import com.google.android.libraries.navigation.internal.navres.TurnIcons;
import com.google.android.libraries.navigation.internal.proto.DrivingSide;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;
import com.google.android.libraries.navigation.internal.resources.DrawableLoader;
import com.google.android.libraries.navigation.internal.resources.IconStyle;

public final class ManeuverIcons {
    /**
     * Order matters because findSpec returns the first match: specific entries for a maneuver come
     * before its catch-all entries, e.g. the turn-type entries for TURN precede the plain TURN
     * left and right entries. Index 0 is the generic fallback that findSpecOrDefault returns and
     * that hasSpec and tintIconIfSpec reject.
     */
    private static final ManeuverIconSpec[] specs;

    static {
        ManeuverSide unspecified = ManeuverSide.SIDE_UNSPECIFIED;
        ManeuverSide right = ManeuverSide.SIDE_RIGHT;
        ManeuverSide left = ManeuverSide.SIDE_LEFT;
        TurnType normal = TurnType.TURN_NORMAL;
        TurnType slight = TurnType.TURN_SLIGHT;
        TurnType keep = TurnType.TURN_KEEP;
        TurnType sharp = TurnType.TURN_SHARP;
        TurnType uTurn = TurnType.TURN_UTURN;
        TurnType straight = TurnType.TURN_STRAIGHT;
        TurnType anyTurn = TurnType.TURN_UNKNOWN;
        // Left-hand variants mostly reuse the right-hand resource with mirrored set, e.g.
        // DESTINATION on the left shows destinationRight mirrored, and a right U-turn shows
        // uTurnLeft mirrored. Roundabout entries come in two sets, unmirrored for right-side
        // driving and mirrored for left-side driving, with left and right resources swapped in the
        // mirrored set.
        specs = new ManeuverIconSpec[]{new ManeuverIconSpec(Maneuver.MANEUVER_UNKNOWN, unspecified, false, GuidanceIcons.genericManeuver), new ManeuverIconSpec(Maneuver.DEPART, unspecified, false, TurnIcons.depart), new ManeuverIconSpec(Maneuver.DESTINATION, right, false, TurnIcons.destinationRight), new ManeuverIconSpec(Maneuver.DESTINATION, left, true, TurnIcons.destinationRight), new ManeuverIconSpec(Maneuver.DESTINATION, unspecified, false, GuidanceIcons.destination), new ManeuverIconSpec(Maneuver.NAME_CHANGE, unspecified, false, TurnIcons.straight), new TurnIconSpec(left, normal, true, TurnIcons.turnRight), new TurnIconSpec(right, normal, false, TurnIcons.turnRight), new TurnIconSpec(left, slight, true, TurnIcons.turnSlightRight), new TurnIconSpec(right, slight, false, TurnIcons.turnSlightRight), new TurnIconSpec(left, keep, true, TurnIcons.forkRight), new TurnIconSpec(right, keep, false, TurnIcons.forkRight), new TurnIconSpec(unspecified, keep, false, TurnIcons.straight), new TurnIconSpec(left, sharp, true, TurnIcons.turnSharpRight), new TurnIconSpec(right, sharp, false, TurnIcons.turnSharpRight), new TurnIconSpec(right, uTurn, true, TurnIcons.uTurnLeft), new TurnIconSpec(unspecified, uTurn, false, TurnIcons.uTurnLeft), new TurnIconSpec(unspecified, straight, false, TurnIcons.straight), new ManeuverIconSpec(Maneuver.TURN, left, true, TurnIcons.turnRight), new ManeuverIconSpec(Maneuver.TURN, right, false, TurnIcons.turnRight), new OnRampIconSpec(left, normal, true, TurnIcons.turnRight), new OnRampIconSpec(right, normal, false, TurnIcons.turnRight), new OnRampIconSpec(left, slight, true, TurnIcons.turnSlightRight), new OnRampIconSpec(right, slight, false, TurnIcons.turnSlightRight), new OnRampIconSpec(left, keep, true, TurnIcons.forkRight), new OnRampIconSpec(right, keep, false, TurnIcons.forkRight), new OnRampIconSpec(left, sharp, true, TurnIcons.turnSharpRight), new OnRampIconSpec(right, sharp, false, TurnIcons.turnSharpRight), new ManeuverIconSpec(Maneuver.ON_RAMP, unspecified, false, TurnIcons.straight), new OffRampIconSpec(left, normal, true, TurnIcons.offRampRight), new OffRampIconSpec(right, normal, false, TurnIcons.offRampRight), new OffRampIconSpec(left, slight, true, TurnIcons.turnSlightRight), new OffRampIconSpec(right, slight, false, TurnIcons.turnSlightRight), new OffRampIconSpec(left, keep, true, TurnIcons.forkRight), new OffRampIconSpec(right, keep, false, TurnIcons.forkRight), new OffRampIconSpec(left, sharp, true, TurnIcons.turnSharpRight), new OffRampIconSpec(right, sharp, false, TurnIcons.turnSharpRight), new ManeuverIconSpec(Maneuver.OFF_RAMP, unspecified, false, TurnIcons.straight), new ManeuverIconSpec(Maneuver.UTURN, right, true, TurnIcons.uTurnLeft), new ManeuverIconSpec(Maneuver.UTURN, unspecified, false, TurnIcons.uTurnLeft), new ManeuverIconSpec(Maneuver.FORK, left, true, TurnIcons.forkRight), new ManeuverIconSpec(Maneuver.FORK, right, false, TurnIcons.forkRight), new ManeuverIconSpec(Maneuver.MERGE, unspecified, false, TurnIcons.merge), new ManeuverIconSpec(Maneuver.STRAIGHT, unspecified, false, TurnIcons.straight), new ManeuverIconSpec(Maneuver.FERRY, unspecified, false, GuidanceIcons.ferry), new ManeuverIconSpec(Maneuver.FERRY_TRAIN, unspecified, false, GuidanceIcons.ferryTrain), new RoundaboutIconSpec(right, sharp, false, TurnIcons.roundaboutSharpRight), new RoundaboutIconSpec(right, normal, false, TurnIcons.roundaboutRight), new RoundaboutIconSpec(right, slight, false, TurnIcons.roundaboutSlightRight), new RoundaboutIconSpec(unspecified, straight, false, TurnIcons.roundaboutStraight), new RoundaboutIconSpec(left, slight, false, TurnIcons.roundaboutSlightLeft), new RoundaboutIconSpec(left, normal, false, TurnIcons.roundaboutLeft), new RoundaboutIconSpec(left, sharp, false, TurnIcons.roundaboutSharpLeft), new RoundaboutIconSpec(unspecified, uTurn, false, TurnIcons.roundaboutUTurn), new RoundaboutIconSpec(left, sharp, true, TurnIcons.roundaboutSharpRight), new RoundaboutIconSpec(left, normal, true, TurnIcons.roundaboutRight), new RoundaboutIconSpec(left, slight, true, TurnIcons.roundaboutSlightRight), new RoundaboutIconSpec(unspecified, straight, true, TurnIcons.roundaboutStraight), new RoundaboutIconSpec(right, slight, true, TurnIcons.roundaboutSlightLeft), new RoundaboutIconSpec(right, normal, true, TurnIcons.roundaboutLeft), new RoundaboutIconSpec(right, sharp, true, TurnIcons.roundaboutSharpLeft), new RoundaboutIconSpec(unspecified, uTurn, true, TurnIcons.roundaboutUTurn), new RoundaboutIconSpec(unspecified, anyTurn, true, TurnIcons.roundabout), new RoundaboutIconSpec(unspecified, anyTurn, false, TurnIcons.roundabout), new RoundaboutIconSpec(Maneuver.ROUNDABOUT_ENTER, unspecified, anyTurn, true, TurnIcons.roundabout), new RoundaboutIconSpec(Maneuver.ROUNDABOUT_ENTER, unspecified, anyTurn, false, TurnIcons.roundabout), new RoundaboutIconSpec(Maneuver.ROUNDABOUT_EXIT, unspecified, anyTurn, true, TurnIcons.roundaboutExit), new RoundaboutIconSpec(Maneuver.ROUNDABOUT_EXIT, unspecified, anyTurn, false, TurnIcons.roundaboutExit)};
    }

    public static ManeuverIconSpec findSpec(Step step) {
        if (step == null) {
            return null;
        }
        int i = 0;
        while (true) {
            // 68 is the length of specs; entries added to the table are searched only if this
            // bound grows with it. A step that fits no entry gives null.
            if (i >= 68) {
                return null;
            }
            TurnType turnType = step.turnType;
            ManeuverSide side = step.side;
            Maneuver maneuver = step.maneuver;
            ManeuverIconSpec maneuverIconSpec = specs[i];
            if (maneuverIconSpec instanceof RoundaboutIconSpec) {
                // Roundabout icons are mirrored for left-side driving; exits ignore turn type and side.
                boolean drivesOnLeft = step.drivingSide == DrivingSide.LEFT;
                RoundaboutIconSpec roundaboutIconSpec = (RoundaboutIconSpec) maneuverIconSpec;
                boolean sameManeuver = roundaboutIconSpec.maneuver == maneuver && roundaboutIconSpec.mirrored == drivesOnLeft;
                // Unlike matches, the side here is compared exactly, so SIDE_UNSPECIFIED entries
                // serve only steps whose side is SIDE_UNSPECIFIED. Example:
                // ROUNDABOUT_ENTER_AND_EXIT with SIDE_LEFT and TURN_NORMAL while driving on the
                // left skips the unmirrored set and stops at the mirrored left normal entry,
                // showing roundaboutRight flipped.
                if (maneuver == Maneuver.ROUNDABOUT_EXIT ? sameManeuver : sameManeuver && roundaboutIconSpec.turnType == turnType && roundaboutIconSpec.side == side) {
                    return maneuverIconSpec;
                }
            } else if (maneuverIconSpec.matches(maneuver, side, turnType, step.exitNumber)) {
                return specs[i];
            }
            i++;
        }
    }

    /**
     * Never null: a null step or a step with no match gets specs[0].
     */
    public static ManeuverIconSpec findSpecOrDefault(Step step) {
        ManeuverIconSpec findSpec = findSpec(step);
        return findSpec == null ? specs[0] : findSpec;
    }

    /**
     * True only for a matched entry other than specs[0]; equals is Object's identity test here,
     * because none of the table's spec classes overrides it.
     */
    public static boolean hasSpec(Step step) {
        ManeuverIconSpec findSpec = findSpec(step);
        return (findSpec == null || findSpec.equals(specs[0])) ? false : true;
    }

    /**
     * Loads the resource with the default style through the DrawableLoader from getInstance and,
     * when mirrored is set, wraps it in a MirroredDrawable.
     */
    public static Drawable loadIcon(ManeuverIconSpec maneuverIconSpec) {
        DrawableLoader loader = DrawableLoader.getInstance();
        Drawable drawable = loader.loadDrawable(loader.context, maneuverIconSpec.iconResId, IconStyle.DEFAULT);
        return maneuverIconSpec.mirrored ? new MirroredDrawable(drawable) : drawable;
    }

    /**
     * i is a color int; a step with no match still gets the generic icon, tinted.
     */
    public static Drawable getIcon(Step step, int i) {
        return tintIcon(findSpecOrDefault(step), i);
    }

    public static Drawable tintIcon(ManeuverIconSpec maneuverIconSpec, int i) {
        Drawable loadIcon = loadIcon(maneuverIconSpec);
        // mutate makes the color filter apply to this drawable alone rather than to other
        // drawables loaded from the same resource, which can share state.
        loadIcon.mutate();
        // SRC_IN keeps the icon's alpha shape and paints it entirely in color i.
        loadIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        return loadIcon;
    }

    /**
     * Gives null instead of the generic icon for a null spec or for specs[0].
     */
    public static Drawable tintIconIfSpec(ManeuverIconSpec maneuverIconSpec, int i) {
        if (maneuverIconSpec == null || maneuverIconSpec.equals(specs[0])) {
            return null;
        }
        return tintIcon(maneuverIconSpec, i);
    }
}

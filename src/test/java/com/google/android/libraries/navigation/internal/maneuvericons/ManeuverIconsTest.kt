/*
 * Checks how ManeuverIcons picks a ManeuverIconSpec for a guidance Step and turns it into a
 * drawable. Matching uses maneuver, side and turn type, and roundabouts also look at the driving
 * side. Left turns reuse right-hand icon resources and load as MirroredDrawable, tinted with
 * SRC_IN when a color is given. The tests also cover steps with no match, including null, and a
 * spec that is sent through a Parcel and drawn by ManeuverDrawableProvider.
 */
package com.google.android.libraries.navigation.internal.maneuvericons

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import com.google.android.libraries.navigation.internal.directions.Maneuver
import com.google.android.libraries.navigation.internal.graphics.MirroredDrawable
import com.google.android.libraries.navigation.internal.guidance.Step
import com.google.android.libraries.navigation.internal.guidanceres.GuidanceIcons
import com.google.android.libraries.navigation.internal.navres.TurnIcons
import com.google.android.libraries.navigation.internal.proto.DrivingSide
import com.google.android.libraries.navigation.internal.proto.ManeuverSide
import com.google.android.libraries.navigation.internal.proto.TurnType
import com.google.android.libraries.navigation.internal.resources.DrawableLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManeuverIconsTest {
    /**
     * Driving side defaults to RIGHT; the trailing 0 is also the last argument passed to matches
     * in the parcel test.
     */
    private fun step(maneuver: Maneuver, side: ManeuverSide, turn: TurnType, driving: DrivingSide = DrivingSide.RIGHT) =
        Step(maneuver, side, turn, driving, 0)

    @Before
    fun setUp() {
        // Initializes DrawableLoader with the Robolectric application before each test, ahead of
        // any icon loading.
        DrawableLoader.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun leftTurnDrawsTheRightTurnIconMirroredAndTinted() {
        val icon = ManeuverIcons.getIcon(step(Maneuver.TURN, ManeuverSide.SIDE_LEFT, TurnType.TURN_SLIGHT), Color.RED)
        assertTrue(icon is MirroredDrawable)
        // getIcon is expected to tint with a SRC_IN color filter in the given color.
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), icon.colorFilter)
        // The spec for a slight left turn points at the slight right resource; the flip happens
        // only when the icon is loaded.
        assertEquals(TurnIcons.turnSlightRight, ManeuverIcons.findSpec(step(Maneuver.TURN, ManeuverSide.SIDE_LEFT, TurnType.TURN_SLIGHT))!!.iconResId)
        // A TURN whose turn type has no entry still gets the plain turn icon for its side.
        val plain = ManeuverIcons.findSpec(step(Maneuver.TURN, ManeuverSide.SIDE_RIGHT, TurnType.TURN_UNKNOWN))!!
        assertEquals(TurnIcons.turnRight, plain.iconResId)
        // A right turn loads unmirrored.
        assertFalse(ManeuverIcons.loadIcon(plain) is MirroredDrawable)
    }

    @Test
    fun roundaboutsFollowTheDrivingSide() {
        // In right-hand traffic, a left-side roundabout uses the left roundabout resource
        // directly.
        val onRight = step(Maneuver.ROUNDABOUT_ENTER_AND_EXIT, ManeuverSide.SIDE_LEFT, TurnType.TURN_NORMAL)
        assertEquals(TurnIcons.roundaboutLeft, ManeuverIcons.findSpec(onRight)!!.iconResId)
        val onLeft = step(Maneuver.ROUNDABOUT_ENTER_AND_EXIT, ManeuverSide.SIDE_LEFT, TurnType.TURN_NORMAL, DrivingSide.LEFT)
        // In left-hand traffic, the same step uses the right resource with mirrored set.
        val spec = ManeuverIcons.findSpec(onLeft)!!
        assertEquals(TurnIcons.roundaboutRight, spec.iconResId)
        assertTrue(spec.mirrored)
        val exit = step(Maneuver.ROUNDABOUT_EXIT, ManeuverSide.SIDE_RIGHT, TurnType.TURN_SHARP, DrivingSide.LEFT)
        // A roundabout exit gets the exit icon, even with SIDE_RIGHT, TURN_SHARP and left-hand
        // traffic.
        assertEquals(TurnIcons.roundaboutExit, ManeuverIcons.findSpec(exit)!!.iconResId)
    }

    @Test
    fun unmatchedStepsFallBackToTheGenericIcon() {
        val unknown = step(Maneuver.MANEUVER_UNKNOWN, ManeuverSide.SIDE_UNSPECIFIED, TurnType.TURN_UNKNOWN)
        // Both an unknown maneuver and a null step report no spec.
        assertFalse(ManeuverIcons.hasSpec(unknown))
        assertFalse(ManeuverIcons.hasSpec(null))
        assertEquals(GuidanceIcons.genericManeuver, ManeuverIcons.findSpecOrDefault(null).iconResId)
        // tintIconIfSpec returns null for the fallback spec of an unmatched step.
        assertNull(ManeuverIcons.tintIconIfSpec(ManeuverIcons.findSpecOrDefault(unknown), Color.RED))
        // FERRY matches even with TURN_UNKNOWN.
        assertTrue(ManeuverIcons.hasSpec(step(Maneuver.FERRY, ManeuverSide.SIDE_LEFT, TurnType.TURN_UNKNOWN)))
    }

    @Test
    fun specSurvivesAParcelAndItsProviderLoadsIt() {
        val spec = ManeuverIcons.findSpec(step(Maneuver.FORK, ManeuverSide.SIDE_LEFT, TurnType.TURN_UNKNOWN))!!
        val parcel = Parcel.obtain()
        spec.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads from the start.
        parcel.setDataPosition(0)
        val copy = ManeuverIconSpec.CREATOR.createFromParcel(parcel)
        assertEquals(Maneuver.FORK, copy.maneuver)
        assertTrue(copy.matches(Maneuver.FORK, ManeuverSide.SIDE_LEFT, TurnType.TURN_UNKNOWN, 0))
        // The left fork maps to the right fork resource.
        assertEquals(TurnIcons.forkRight, copy.iconResId)
        val drawable = ManeuverDrawableProvider(arrayOf(), copy).getDrawable(RuntimeEnvironment.getApplication())
        // The copy still draws mirrored, so the mirrored flag survives the parcel.
        assertTrue(drawable is MirroredDrawable)
    }
}

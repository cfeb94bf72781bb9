/*
 * Runs shape geometry under Robolectric so that the android.graphics types work. A rounded corner
 * treatment writes one arc, and a matching shadow arc, into a ShapePath. Corner sizes resolve
 * against bounds either as a fixed value or as a fraction of the shorter side. A fold filter
 * accepts display features by where their rect starts, and WindowLayoutInfo compares and prints
 * itself by its feature list.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import androidx.window.sidecar.SidecarDisplayFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialShapeTest {
    @Test
    fun roundedCornerDrawsAQuarterCircleOfTheScaledSize() {
        val path = ShapePath()
        // Interpolation 0.5 on 16 gives a corner size of 8, so the arc's oval spans 0..16 on both
        // axes, starts at 180 degrees and sweeps 90, ending at (8, 0).
        RoundedCornerTreatment().getCornerPath(path, 0.5f, 16f)
        val arc = path.operations.single()
        assertEquals(listOf(0f, 0f, 16f, 16f, 180f, 90f), listOf(arc.left, arc.top, arc.right, arc.bottom, arc.startAngle, arc.sweepAngle))
        assertEquals(8f, path.endX, 1e-4f)
        assertEquals(0f, path.endY, 1e-4f)
        assertEquals(0f, path.startX)
        assertEquals(8f, path.startY)
        // The shadow leaves the corner at 270 degrees, where the 180 + 90 sweep ends.
        assertEquals(270f, path.endShadowAngle)
        assertEquals(arc, path.shadowOperations.single().arc)
    }

    @Test
    fun cornerSizesAreFixedOrScaledByTheShortSide() {
        val bounds = RectF(0f, 0f, 100f, 40f)
        assertEquals(4f, AbsoluteCornerSize(4f).getCornerSize(bounds))
        // The short side of a 100 by 40 rect is 40, and half of it is 20.
        assertEquals(20f, ShortSideScale(0.5f).getCornerSize(bounds))
        assertEquals("4.0px", AbsoluteCornerSize(4f).toString())
        assertEquals("50%", ShortSideScale(0.5f).toString())
        assertEquals(ShortSideScale(0.5f), ShortSideScale(0.5f))
        assertNotEquals(AbsoluteCornerSize(4f), AbsoluteCornerSize(5f))
    }

    @Test
    fun foldFilterKeepsFeaturesAtTheLeftOrTopEdge() {
        fun feature(rect: Rect) = SidecarDisplayFeature().apply { this.rect.set(rect) }
        // The first rect starts at left 0 and the second at top 0, so both pass; the third touches
        // neither edge and is dropped.
        val features = listOf(feature(Rect(0, 10, 5, 90)), feature(Rect(40, 0, 45, 90)), feature(Rect(40, 10, 45, 90)))
        assertEquals(listOf(true, true, false), features.map { FoldFeatureFilter.INSTANCE.invoke(it) })
    }

    @Test
    fun windowLayoutInfoComparesItsFeatures() {
        // An anonymous feature compares by identity, so the equal layouts here hold the same
        // instance.
        val hinge = object : DisplayFeature { override fun toString() = "hinge" }
        assertEquals(WindowLayoutInfo(listOf(hinge)), WindowLayoutInfo(listOf(hinge)))
        assertNotEquals(WindowLayoutInfo(listOf(hinge)), WindowLayoutInfo(emptyList()))
        assertEquals("WindowLayoutInfo{ DisplayFeatures[hinge] }", WindowLayoutInfo(listOf(hinge)).toString())
    }
}

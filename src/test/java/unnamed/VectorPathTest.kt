/*
 * Tests VectorPath through a private subclass that exposes its two constructors. setPathData
 * reuses existing PathPoint objects and overwrites their params when the new data has the same
 * commands and sizes. Otherwise it replaces them with points that do not share the argument's
 * arrays. The copy constructor keeps pathName and copies the params arrays.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class VectorPathTest {
    private class Path : VectorPath {
        constructor() : super()
        constructor(other: Path) : super(other)
    }

    /**
     * Pairs each command letter with its parameters to build a PathPoint array.
     */
    private fun data(vararg points: Pair<Char, FloatArray>) = points.map { PathPoint(it.first, it.second) }.toTypedArray()

    @Test
    fun pathDataMorphsInPlaceOnlyWhenTheStructureMatches() {
        val path = Path()
        path.pathData = data('M' to floatArrayOf(0f, 0f), 'L' to floatArrayOf(10f, 10f))
        val kept = path.pathData[1]
        // Both paths are M then L with two params each, so point 1 is reused and takes the new
        // values 5 and 6.
        path.setPathData(data('M' to floatArrayOf(1f, 1f), 'L' to floatArrayOf(5f, 6f)))
        assertSame(kept, path.pathData[1])
        assertArrayEquals(floatArrayOf(5f, 6f), kept.params, 0f)

        val other = data('M' to floatArrayOf(1f, 1f), 'C' to floatArrayOf(1f, 2f, 3f, 4f, 5f, 6f))
        // L becomes C with six params, so the structure differs and the points are replaced by
        // copies.
        path.setPathData(other)
        assertEquals('C', path.pathData[1].type)
        assertNotSame(other[1].params, path.pathData[1].params)
    }

    @Test
    fun copyKeepsTheNameButNotTheArrays() {
        val path = Path().apply {
            pathName = "outline"
            pathData = data('M' to floatArrayOf(2f, 2f))
        }
        // The copy must match in name and values but own separate params arrays.
        val copy = Path(path)
        assertEquals("outline", copy.pathName)
        assertNotSame(path.pathData[0].params, copy.pathData[0].params)
        assertArrayEquals(path.pathData[0].params, copy.pathData[0].params, 0f)
    }
}

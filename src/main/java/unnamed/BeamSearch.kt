/*
 * isBetterCandidate settles a pair in stages: a rect that is not a candidate loses, then beam
 * overlap decides, and only when neither rect beams out the other do the weighted distances
 * compare. isCandidate runs first and throws for any direction outside 3 to 6, so the helpers'
 * else branches only ever see DOWN.
 */
package unnamed

import android.graphics.RectF
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * Picks the view to move focus to on a left (3), right (4), up (5) or down (6) move: a candidate
 * must lie in that direction; one overlapping the focused view's beam beats one outside it, and
 * otherwise the nearer wins, distance along the move weighing 13 times the distance across.
 */
object BeamSearch {
    private const val LEFT = 3
    private const val RIGHT = 4
    private const val UP = 5
    private const val DOWN = 6

    @JvmStatic
    fun isBetterCandidate(proposed: RectF, current: RectF, focused: RectF, direction: Int): Boolean = when {
        // A proposed rect that is not a candidate never wins, whatever current is.
        !isCandidate(proposed, focused, direction) -> false
        !isCandidate(current, focused, direction) -> true
        beamBeats(focused, proposed, current, direction) -> true
        beamBeats(focused, current, proposed, direction) -> false
        else -> weightedDistance(proposed, focused, direction) < weightedDistance(current, focused, direction)
    }

    private fun isCandidate(rect: RectF, focused: RectF, direction: Int): Boolean = when (direction) {
        // In effect both edges of the rect must lie left of the focused view's matching edges, so
        // a rect partly overlapping it on the left still counts.
        LEFT -> (focused.right > rect.right || focused.left >= rect.right) && focused.left > rect.left
        RIGHT -> (focused.left < rect.left || focused.right <= rect.left) && focused.right < rect.right
        UP -> (focused.bottom > rect.bottom || focused.top >= rect.bottom) && focused.top > rect.top
        DOWN -> (focused.top < rect.top || focused.bottom <= rect.top) && focused.bottom < rect.bottom
        else -> throw IllegalStateException("This function should only be used for 2-D focus search")
    }

    private fun majorAxisDistance(rect: RectF, source: RectF, direction: Int): Float = max(
        0f,
        when (direction) {
            // Gap between the near edges, clamped to 0 when the rects overlap along the move.
            LEFT -> source.left - rect.right
            RIGHT -> rect.left - source.right
            UP -> source.top - rect.bottom
            else -> rect.top - source.bottom
        }
    )

    private fun majorAxisDistanceToFarEdge(rect: RectF, source: RectF, direction: Int): Float = max(
        1f,
        when (direction) {
            LEFT -> source.left - rect.left
            RIGHT -> rect.right - source.right
            UP -> source.top - rect.top
            else -> rect.bottom - source.bottom
        }
    )

    private fun minorAxisDistance(rect: RectF, focused: RectF, direction: Int): Float =
        if (direction == LEFT || direction == RIGHT) focused.centerY() - rect.centerY() else focused.centerX() - rect.centerX()

    private fun weightedDistance(rect: RectF, focused: RectF, direction: Int): Long {
        // Values are truncated to Long before squaring. Example, moving left: major 10 and minor
        // 30 give 13 * 100 + 900 = 2200, which beats major 20 and minor 0 at 5200.
        val major = majorAxisDistance(rect, focused, direction).absoluteValue.toLong()
        val minor = minorAxisDistance(rect, focused, direction).absoluteValue.toLong()
        return 13 * major * major + minor * minor
    }

    /**
     * For left and right moves the vertical spans must overlap strictly; for up and down moves the
     * horizontal spans must.
     */
    private fun inSourceBeam(rect: RectF, source: RectF, direction: Int): Boolean =
        if (direction == LEFT || direction == RIGHT) rect.bottom > source.top && rect.top < source.bottom
        else rect.right > source.left && rect.left < source.right

    private fun isInDirectionOfSearch(rect: RectF, source: RectF, direction: Int): Boolean = when (direction) {
        LEFT -> source.left >= rect.right
        RIGHT -> source.right <= rect.left
        UP -> source.top >= rect.bottom
        else -> source.bottom <= rect.top
    }

    /** Whether [first] beats [second] because only it overlaps [source]'s beam. */
    private fun beamBeats(source: RectF, first: RectF, second: RectF, direction: Int): Boolean = when {
        // There is no win if the second rect also overlaps the beam, or if the first does not.
        inSourceBeam(second, source, direction) || !inSourceBeam(first, source, direction) -> false
        // A second rect that overlaps the source along the move is beaten outright.
        !isInDirectionOfSearch(second, source, direction) -> true
        // Moving sideways, being in the beam wins on its own. Moving up or down, the first rect
        // wins only when its near edge is closer than the second's far edge, which is clamped to
        // at least 1.
        direction == LEFT || direction == RIGHT -> true
        else -> majorAxisDistance(first, source, direction) < majorAxisDistanceToFarEdge(second, source, direction)
    }
}

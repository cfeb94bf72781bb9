/*
 * Copies an integer Rect into a new RectF with the same edges.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF

object RectConversions {
    @JvmStatic
    fun toGeometryRect(rect: Rect): RectF = RectF(rect)
}

/*
 * Id-based matcher: kind 1 tests whether a View's id equals target, and every other kind returns
 * ItemLookup.find(target) unchanged.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda

class IdMatcher(val target: Int, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> (o as ItemLookup).find(target)
            1 -> (o as View).id == target
            else -> (o as ItemLookup).find(target)
        }
}

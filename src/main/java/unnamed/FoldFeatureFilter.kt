/*
 * Function object that tests a sidecar display feature; INSTANCE is a shared one-argument
 * instance.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature
import kotlin.jvm.internal.Lambda

class FoldFeatureFilter(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    fun isAtOriginEdge(feature: SidecarDisplayFeature): Boolean {
        // True when the feature's bounds touch the left or top edge, so left 0 with top 500
        // counts.
        return feature.rect.left == 0 || feature.rect.top == 0
    }

    override fun invoke(p1: Any?): Any? {
        return isAtOriginEdge(p1 as SidecarDisplayFeature)
    }

    companion object {
        @JvmField
        val INSTANCE = FoldFeatureFilter(1)
    }
}

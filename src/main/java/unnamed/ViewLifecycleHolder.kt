/*
 * Implements the view and lifecycle callbacks as no-ops, except cleanup(), which empties the
 * pending list that is exposed as a field. Because the list is only cleared, the same instance
 * stays in place across cleanups.
 */
package unnamed

import java.util.ArrayList

class ViewLifecycleHolder : ViewComponent, ComponentLifecycle {
    override fun initialize() {}
    override fun onSizeChanged(width: Int, height: Int) {}
    override fun handleEvent(delegateProvider: DelegateProvider) {}
    override fun cleanup() {
        pending.clear()
    }
    @JvmField
    val pending: ArrayList<Any?> = ArrayList<Any?>()
}

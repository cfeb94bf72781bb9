package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Ends a finished payment flow. */
object CollectionCompleter {
    /** Removes the flow's fragment from its host activity, if it is still added there. */
    @JvmStatic
    fun complete(fragment: Fragment, host: FragmentActivity) {
        if (fragment.isAdded) {
            host.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}

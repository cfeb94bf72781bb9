/*
 * Keeps the given FragmentActivity as both host and hostContext, plus a fresh HostState and
 * Handler per instance.
 */
package unnamed

import android.os.Handler
import androidx.fragment.app.FragmentActivity

abstract class ActivityHost(activity: FragmentActivity) : HostBase() {

    val host: FragmentActivity = activity

    val hostContext = activity

    val state = HostState()

    val handler = Handler()
}

/*
 * Fans Android lifecycle and component callbacks out to every registered map object. Lifecycle
 * events from a LifecycleOwner reach each GoogleMapController in lifecycleEntries through pause,
 * resume, start and stop. Configuration changes and memory-trim levels reach the navigationView of
 * each GoogleMapPlatformView in platformViews.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ComponentLifecycleObserver : DefaultLifecycleObserver, ComponentCallbacks, ComponentCallbacks2 {
    /**
     * Both registries are public SparseArrays keyed by int; an object receives callbacks only
     * while it is stored in one of them.
     */
    val platformViews = SparseArray<GoogleMapPlatformView>()
    val lifecycleEntries = SparseArray<GoogleMapController>()

    override fun onConfigurationChanged(configuration: Configuration) {
        platformViews.forEach { _, holder ->
            holder.navigationView.onConfigurationChanged(configuration)
        }
    }

    /**
     * Low-memory signals are not forwarded; views are told about memory pressure only through
     * onTrimMemory.
     */
    override fun onLowMemory() {
        // Not used, but required by ComponentCallbacks.
    }

    override fun onPause(owner: LifecycleOwner) {
        lifecycleEntries.forEach { _, entry ->
            entry.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        lifecycleEntries.forEach { _, entry ->
            entry.resume()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        lifecycleEntries.forEach { _, entry ->
            entry.start()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleEntries.forEach { _, entry ->
            entry.stop()
        }
    }

    override fun onTrimMemory(level: Int) {
        platformViews.forEach { _, holder ->
            holder.navigationView.onTrimMemory(level)
        }
    }
}

// Stand-in for the Mapbox Maps SDK's AnimationThreadController, which is not served: camera
// animators run on the main thread.
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

object AnimationThreadController {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] at once on the main thread, else posts it there. */
    @JvmStatic
    fun postOnAnimatorThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }
}

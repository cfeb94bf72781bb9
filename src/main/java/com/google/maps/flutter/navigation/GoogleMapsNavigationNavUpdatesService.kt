package com.google.maps.flutter.navigation

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.navigation.NavInfo

/**
 * The service that the navigator sends turn-by-turn updates to, once the plug-in registers it: each NavInfo
 * that arrives becomes the value of [navInfoLiveData], which the sessions' NavInfoObservers watch.
 */
class GoogleMapsNavigationNavUpdatesService : Service() {
    override fun onBind(intent: Intent): IBinder = Messenger(Handler(Looper.getMainLooper()) { message ->
        (message.obj as? NavInfo)?.let { navInfoLiveData.value = it }
        true
    }).binder

    companion object {
        /** The latest NavInfo. */
        @JvmField
        val navInfoLiveData = MutableLiveData<NavInfo>()
    }
}

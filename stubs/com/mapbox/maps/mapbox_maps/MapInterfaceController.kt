// Stand-in for the Mapbox Maps Flutter plug-in's MapInterfaceController (the plug-in is not served): the body of
// its feature-state callback under the R8 name that unnamed/DartReplyHandler calls.
package com.mapbox.maps.mapbox_maps

import com.mapbox.bindgen.Expected

class MapInterfaceController {
    companion object {
        /** The map's answer to a feature-state change, handed to the Dart call's callback: its error, else success. */
        fun d(callback: (Result<Any?>) -> Unit, channelName: String, expected: Expected<*, *>?) {
            val error = expected?.error
            callback(if (error != null) Result.failure(Throwable(error.toString())) else Result.success(Unit))
        }
    }
}

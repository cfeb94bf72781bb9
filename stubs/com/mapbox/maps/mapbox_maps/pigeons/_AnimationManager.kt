// Stand-in for the Mapbox Maps Flutter plug-in's pigeon _AnimationManager, the camera-animation host API (the
// plug-in is not served): the Companion holds its setUp handler bodies under the R8 names that
// unnamed/AnimationMessageHandler calls. No map is behind it, so each handler answers at once with an error
// saying that the library is not present.
package com.mapbox.maps.mapbox_maps.pigeons

import io.flutter.plugin.common.BasicMessageChannel.Reply

interface _AnimationManager {
    companion object {
        private fun absent(reply: Reply<Any?>, call: String) = notPresent(reply, "_AnimationManager.$call")

        // called by AnimationMessageHandler
        fun d(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "d")
        fun a(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "a")
        fun h(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "h")
        fun g(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "g")
        fun f(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "f")
        fun b(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "b")
        fun e(api: _AnimationManager, message: Any?, reply: Reply<Any?>) = absent(reply, "e")
    }
}

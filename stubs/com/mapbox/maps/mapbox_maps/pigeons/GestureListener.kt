// Stand-in for the Mapbox Maps Flutter plug-in's pigeon GestureListener, the gesture Flutter API (the plug-in
// is not served): the Companion holds the reply-lambda bodies of its calls to Dart under the R8 names that
// unnamed/DartReplyHandler calls, each handing Dart's reply to the call's callback.
package com.mapbox.maps.mapbox_maps.pigeons

import unnamed.MessageReplyHandler

class GestureListener {
    companion object {
        fun b(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            MessageReplyHandler(0, channelName, callback).reply(reply)
        fun d(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            MessageReplyHandler(0, channelName, callback).reply(reply)
        fun a(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            MessageReplyHandler(0, channelName, callback).reply(reply)
        fun e(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            MessageReplyHandler(0, channelName, callback).reply(reply)
    }
}

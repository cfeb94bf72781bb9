// Stand-in for the Mapbox Maps Flutter plug-in's pigeon OnSnapshotStyleListener, the snapshot-style Flutter API
// (the plug-in is not served): the Companion holds the reply-lambda bodies of its calls to Dart under the R8
// names that unnamed/ChannelReplyHandler2 calls, each handing Dart's reply to the call's callback.
package com.mapbox.maps.mapbox_maps.pigeons

class OnSnapshotStyleListener {
    companion object {
        fun a(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            answerFlutterApi(callback, channelName, reply)
        fun c(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            answerFlutterApi(callback, channelName, reply)
        fun e(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            answerFlutterApi(callback, channelName, reply)
        fun d(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            answerFlutterApi(callback, channelName, reply)
    }
}

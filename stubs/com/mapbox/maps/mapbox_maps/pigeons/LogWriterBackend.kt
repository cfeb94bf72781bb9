// Stand-in for the Mapbox Maps Flutter plug-in's pigeon LogWriterBackend, the log-writer Flutter API (the
// plug-in is not served): the Companion holds the reply-lambda body of its calls to Dart under the R8 name that
// unnamed/DartReplyHandler calls, each handing Dart's reply to the call's callback.
package com.mapbox.maps.mapbox_maps.pigeons

import unnamed.MessageReplyHandler

class LogWriterBackend {
    companion object {
        fun b(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
            MessageReplyHandler(0, channelName, callback).reply(reply)
    }
}

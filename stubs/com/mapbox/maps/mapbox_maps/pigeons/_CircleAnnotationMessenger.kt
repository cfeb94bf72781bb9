// Stand-in for the Mapbox Maps Flutter plug-in's pigeon _CircleAnnotationMessenger, the circle-annotation host
// API (the plug-in is not served): the Companion holds its reply-lambda bodies under the R8 names that
// unnamed/PigeonReplyHandler calls. Each reply lambda turns the Result it is handed into the pigeon reply list.
package com.mapbox.maps.mapbox_maps.pigeons

import io.flutter.plugin.common.BasicMessageChannel.Reply

interface _CircleAnnotationMessenger {
    companion object {
        // called by PigeonReplyHandler
        @JvmName("J") fun J(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("R") fun R(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("r0") fun r0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
    }
}

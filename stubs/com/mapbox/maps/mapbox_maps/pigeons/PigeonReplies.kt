// Stand-in for the Mapbox Maps Flutter plug-in's pigeon reply helpers (the plug-in is not served): the answer of a
// host call, and of one that has no map behind it.
package com.mapbox.maps.mapbox_maps.pigeons

import io.flutter.plugin.common.BasicMessageChannel.Reply
import unnamed.FlutterError
import unnamed.pigeonReply

/** A host call's result as its reply list; a call with no value (Unit) answers null. */
internal fun answer(reply: Reply<Any?>, result: Result<Any?>?): Any {
    reply.reply(pigeonReply(result!!.map { value -> value.takeUnless { it == Unit } }))
    return Unit
}

/** No map is behind the plug-in, so a host call is answered at once with an error rather than left waiting. */
internal fun notPresent(reply: Reply<Any?>, call: String) =
    reply.reply(pigeonReply(Result.failure(
        FlutterError("not-present", "The Mapbox Maps SDK is not present: $call has no map", null))))

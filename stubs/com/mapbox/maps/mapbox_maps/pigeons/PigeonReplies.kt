// Stand-in for the Mapbox Maps Flutter plug-in's pigeon reply helpers (the plug-in is not served): wrapResult
// and wrapError, and the answer of a host call that has no map behind it.
package com.mapbox.maps.mapbox_maps.pigeons

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel.Reply
import unnamed.FlutterError

internal fun wrapResult(result: Any?): List<Any?> = listOf(result)

/** A FlutterError passes its code, message and details; any other throwable its class name, text and stack trace. */
internal fun wrapError(exception: Throwable): List<Any?> =
    if (exception is FlutterError) {
        listOf(exception.code, exception.message, exception.details)
    } else {
        listOf(exception.javaClass.simpleName, exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
    }

/** A host call's result as its reply list; a call with no value (Unit) answers null. */
internal fun answer(reply: Reply<Any?>, result: Result<Any?>?): Any {
    val error = result!!.exceptionOrNull()
    reply.reply(if (error != null) wrapError(error) else wrapResult(result.getOrNull().takeUnless { it == Unit }))
    return Unit
}

/** No map is behind the plug-in, so a host call is answered at once with an error rather than left waiting. */
internal fun notPresent(reply: Reply<Any?>, call: String) =
    reply.reply(wrapError(FlutterError("not-present", "The Mapbox Maps SDK is not present: $call has no map", null)))

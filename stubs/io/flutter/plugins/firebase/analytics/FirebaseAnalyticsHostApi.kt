// Stand-in for FlutterFire's firebase_analytics host API (not served): only its reply encoders, one per host
// call, each answering the Dart side with a one-element list holding the value, or with an error's class
// name, text and cause.
package io.flutter.plugins.firebase.analytics

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

object FirebaseAnalyticsHostApi {
  private fun answer(reply: BasicMessageChannel.Reply<Any>, result: Result<Any?>) {
    val error = result.exceptionOrNull()
    reply.reply(
      if (error == null) listOf(result.getOrNull())
      else listOf(error.javaClass.simpleName, error.toString(),
        "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
    )
  }

  fun a(reply: BasicMessageChannel.Reply<Any>, result: Result<String?>) = answer(reply, result)
  fun n(reply: BasicMessageChannel.Reply<Any>, result: Result<String?>) = answer(reply, result)
  fun r(reply: BasicMessageChannel.Reply<Any>, result: Result<Long?>) = answer(reply, result)
  fun f(reply: BasicMessageChannel.Reply<Any>, result: Result<Map<String?, Any?>?>) = answer(reply, result)
  fun h(reply: BasicMessageChannel.Reply<Any>, result: Result<Map<String?, Map<String?, Map<String?, String?>>?>?>) =
    answer(reply, result)
  fun u(reply: BasicMessageChannel.Reply<Any>, result: Result<Map<String?, Any?>?>) = answer(reply, result)
  fun c(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun b(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun q(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun j(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun o(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
}

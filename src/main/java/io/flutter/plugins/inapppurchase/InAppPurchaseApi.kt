package io.flutter.plugins.inapppurchase

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import unnamed.FlutterError
import unnamed.PigeonInAppPurchaseResponse

/**
 * The in_app_purchase host calls' reply encoders, one per call: a one-element list holding the
 * value (null for a call with no value), or a three-element error list.
 */
object InAppPurchaseApi {
  private fun answer(reply: BasicMessageChannel.Reply<Any>, result: Result<Any?>) {
    val error = result.exceptionOrNull()
    reply.reply(
      when (error) {
        null -> listOf(result.getOrNull())
        is FlutterError -> listOf(error.code, error.message, error.details)
        else -> listOf(error.javaClass.simpleName, error.toString(),
          "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
      }
    )
  }

  fun v(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun r(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun c(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun k(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun g(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun b(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun j(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun n(reply: BasicMessageChannel.Reply<Any>, result: Result<PigeonInAppPurchaseResponse?>) = answer(reply, result)
  fun u(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  fun d(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
}

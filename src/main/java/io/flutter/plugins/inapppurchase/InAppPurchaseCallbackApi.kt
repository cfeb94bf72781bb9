package io.flutter.plugins.inapppurchase

import unnamed.FlutterError

/**
 * The in_app_purchase calls to Dart, their reply lambdas: Dart's reply handed to the call's callback. A list of two or
 * more elements is Dart's error, a shorter one success; anything else means the channel could not be reached.
 */
object InAppPurchaseCallbackApi {
  private fun answer(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) {
    if (reply !is List<*>) {
      callback(Result.failure(FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")))
    } else if (reply.size > 1) {
      callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
    } else {
      callback(Result.success(Unit))
    }
  }

  fun c(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) = answer(callback, channelName, reply)
  fun b(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) = answer(callback, channelName, reply)
  fun a(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) = answer(callback, channelName, reply)
}

package io.flutter.plugins.inapppurchase

import unnamed.MessageReplyHandler

/**
 * The in_app_purchase calls to Dart, their reply lambdas: Dart's reply handed to the call's callback. A list of two or
 * more elements is Dart's error, a shorter one success; anything else means the channel could not be reached.
 */
object InAppPurchaseCallbackApi {
  fun c(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
    MessageReplyHandler(0, channelName, callback).reply(reply)
  fun b(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
    MessageReplyHandler(0, channelName, callback).reply(reply)
  fun a(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) =
    MessageReplyHandler(0, channelName, callback).reply(reply)
}

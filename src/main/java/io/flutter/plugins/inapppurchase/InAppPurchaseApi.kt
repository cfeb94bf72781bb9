/*
 * Sends in_app_purchase host call results back over the message channel, each function turning its
 * Result into a reply through pigeonReply.
 */
package io.flutter.plugins.inapppurchase

import io.flutter.plugin.common.BasicMessageChannel
import unnamed.PigeonInAppPurchaseResponse
import unnamed.pigeonReply

/**
 * The in_app_purchase host calls' reply encoders, one per call: a one-element list holding the
 * value (null for a call with no value), or a three-element error list.
 */
object InAppPurchaseApi {
  /**
   * Every encoder funnels through here, so each call answers its reply exactly once with the
   * encoded result.
   */
  private fun answer(reply: BasicMessageChannel.Reply<Any>, result: Result<Any?>) = reply.reply(pigeonReply(result))

  /**
   * A Unit success becomes null so the call replies with a null value; map leaves a failure
   * untouched, so errors still reach pigeonReply.
   */
  fun v(reply: BasicMessageChannel.Reply<Any>, result: Result<Unit?>) = answer(reply, result.map { null })
  /**
   * Result is covariant, so a billing response result passes to answer without conversion.
   */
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

package io.flutter.plugins.inapppurchase

/** What the shown in-app message asks the app to do: the response codes of Play Billing's InAppMessageResult. */
enum class PlatformInAppMessageResponse {
  /** The message needs no action from the app. */
  NO_ACTION_NEEDED,
  /** The user updated a subscription's status from the message: purchases should be read again. */
  SUBSCRIPTION_STATUS_UPDATED
}

/*
 * Carries an in-app message response code and an optional purchase token across the Pigeon
 * interface as a two-element list. toList writes them in order, and fromList reads them back by
 * index. equals and hashCode both go through the deep helpers, so their results stay consistent.
 */
package io.flutter.plugins.inapppurchase

/**
 * Wrapper for InAppMessageResult objects.
 * This class is used to pass InAppMessageResult objects over
 * PIGEON interface.
 */
data class PlatformInAppMessageResult (
  val responseCode: PlatformInAppMessageResponse,
  /** Token to the purchase that was shown in UI. */
  val purchaseToken: String? = null
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PlatformInAppMessageResult {
      // A list shorter than two items throws IndexOutOfBoundsException. Any type other than
      // PlatformInAppMessageResponse at position 0 throws ClassCastException.
      val responseCode = pigeonVar_list[0] as PlatformInAppMessageResponse
      val purchaseToken = pigeonVar_list[1] as String?
      return PlatformInAppMessageResult(responseCode, purchaseToken)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      responseCode,
      purchaseToken,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PlatformInAppMessageResult
    return MessagesPigeonUtils.deepEquals(this.responseCode, that.responseCode) && MessagesPigeonUtils.deepEquals(this.purchaseToken, that.purchaseToken)
  }

  override fun hashCode(): Int {
    // Starting from the class hash and folding in each field with factor 31 gives equal objects
    // equal hashes.
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.responseCode)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.purchaseToken)
    return result
  }
}

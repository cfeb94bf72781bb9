/*
 * Forwards results from Flutter message channels and from map feature-state operations to one
 * stored Kotlin callback, along with the channel name. For channel replies, the integer given at
 * construction picks the decoding routine. The run method always uses one fixed routine, whatever
 * that integer is. Case 14 decodes its reply directly.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.mapbox_maps.MapInterfaceController
import com.mapbox.maps.mapbox_maps.pigeons.GestureListener
import com.mapbox.maps.mapbox_maps.pigeons.LogWriterBackend
import com.mapbox.maps.mapbox_maps.pigeons.OnSnapshotStyleListener
import com.mapbox.maps.mapbox_maps.pigeons.PerformanceStatisticsListener
import com.mapbox.maps.mapbox_maps.pigeons._InteractionsListener

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.inapppurchase.InAppPurchaseCallbackApi

class DartReplyHandler(
  val callbackType: Int,
  val channelName: String,
  val callback: (Result<Any?>) -> Unit
) : BasicMessageChannel.Reply<Any?>, FeatureStateOperationCallback {
  /**
   * Feature-state results skip the callbackType dispatch and always pass through this single
   * helper.
   */
  override fun run(expected: Expected<*, *>?) {
    MapInterfaceController.d(callback, channelName, expected)
  }

  // Routes the channel reply to the handler chosen by callbackType.
  override fun reply(reply: Any?) {

    // Any unlisted value, including 8, falls through to the final else branch.
    when(callbackType) {
      0 -> GestureListener.b(callback, channelName, reply)

      1 -> GestureListener.d(callback, channelName, reply)

      2 -> GestureListener.a(callback, channelName, reply)

      3 -> GestureListener.e(callback, channelName, reply)

      4 -> InAppPurchaseCallbackApi.c(callback, channelName, reply)

      5 -> InAppPurchaseCallbackApi.b(callback, channelName, reply)

      6 -> InAppPurchaseCallbackApi.a(callback, channelName, reply)

      7 -> LogWriterBackend.b(callback, channelName, reply)

      9 -> OnSnapshotStyleListener.a(callback, channelName, reply)

      10 -> OnSnapshotStyleListener.c(callback, channelName, reply)

      11 -> OnSnapshotStyleListener.e(callback, channelName, reply)

      12 -> OnSnapshotStyleListener.d(callback, channelName, reply)

      13 -> PerformanceStatisticsListener.b(callback, channelName, reply)

      14 -> {
        // A list with at least two entries is read as an error: code, message and optional
        // details. An empty or one-element list means success with no value.
        if (reply is List<*>) {
          if (reply.size > 1) {
            // These casts throw if either entry is null or not a String, so the error escapes
            // instead of reaching callback.
            val errorCode = reply[0] as String
            val errorMessage = reply[1] as String
            // With getOrNull, a two-element reply stays valid: ["c","m"] becomes
            // FlutterError("c","m",null).
            val errorDetails = reply.getOrNull(2) as String?
            callback(Result.failure(FlutterError(errorCode, errorMessage, errorDetails)))
          } else {
            callback(Result.success(Unit))
          }
        } else {
          // Any non-list reply, null included, is reported as an unreachable channel.
          val error = "Unable to establish connection on channel: '$channelName'."
          callback(Result.failure(FlutterError("channel-error", error, "")))
        }
      }
      
      else -> _InteractionsListener.a(callback, channelName, reply)
    }
  }

}

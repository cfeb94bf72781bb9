/*
 * Forwards two navigator callbacks to Flutter over pigeon-named BasicMessageChannel instances
 * built on the binaryMessenger of host's navigationSessionEventApi. A new channel object with the
 * codec from CodecProvider is made on every event, so nothing is kept between calls. Replies go to
 * a MessageReplyHandler that wraps a ReplyCallback.
 */
package unnamed

import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.TimeAndDistance
import io.flutter.plugin.common.BasicMessageChannel

class NavigationEventListener(@JvmField val host: NavigationHost) :
    Navigator.RemainingTimeOrDistanceChangedListener, Navigator.ReroutingListener {

    override fun onRemainingTimeOrDistanceChanged() {
        val host = this.host
        // Time and distance are fetched from NavigationHost.navigator() rather than passed in by
        // the callback; when they are null, no message is sent.
        val timeAndDistance: TimeAndDistance? = NavigationHost.navigator().currentTimeAndDistance
        if (timeAndDistance != null) {
            timeAndDistance.seconds
            timeAndDistance.meters
            val holder = host.navigationSessionEventApi
            val seconds = timeAndDistance.seconds.toDouble()
            val meters = timeAndDistance.meters.toDouble()
            val severityCode = timeAndDistance.delaySeverity
            val severity: DelaySeverity
            // Severity codes map 0 to NO_DATA, 1 to HEAVY, 2 to MEDIUM and 3 to LIGHT. Any other
            // code also gives NO_DATA, so a code of 7 is sent as NO_DATA.
            if (severityCode != 0) {
                if (severityCode != 1) {
                    if (severityCode != 2) {
                        severity = if (severityCode != 3) DelaySeverity.NO_DATA else DelaySeverity.LIGHT
                    } else {
                        severity = DelaySeverity.MEDIUM
                    }
                } else {
                    severity = DelaySeverity.HEAVY
                }
            } else {
                severity = DelaySeverity.NO_DATA
            }

            val callback = ReplyCallback(5)
            val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRemainingTimeOrDistanceChanged", "")
            // The payload is a list in the order seconds, meters, severity, with both numbers
            // widened to Double, so that order must be kept.
            BasicMessageChannel<Any?>(holder.binaryMessenger, channelName, CodecProvider.codec())
                .send(listOf(seconds, meters, severity), MessageReplyHandler(16, channelName, callback))
        }
    }

    override fun onReroutingRequestedByOffRoute() {
        val holder = host.navigationSessionEventApi
        val callback = ReplyCallback(29)
        val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRerouting", "")
        // The rerouting event carries no payload, so null is sent.
        BasicMessageChannel<Any?>(holder.binaryMessenger, channelName, CodecProvider.codec())
            .send(null, MessageReplyHandler(9, channelName, callback))
    }
}

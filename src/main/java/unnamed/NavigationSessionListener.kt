/*
 * Forwards navigation GPS and location callbacks to the Flutter side of the program. Each callback
 * reads the owner's event API and builds a new BasicMessageChannel on its binary messenger, using
 * a fixed channel name and the shared codec. It then sends the event as a one-element list along
 * with a reply handler. Nothing is kept between calls, so every event creates its own channel
 * object.
 */
package unnamed

import android.location.Location
import com.google.android.libraries.navigation.GpsAvailabilityChangeEvent
import com.google.android.libraries.navigation.RoadSnappedLocationProvider
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

class NavigationSessionListener(val owner: NavigationHost) : RoadSnappedLocationProvider.GpsAvailabilityEnhancedLocationListener {
    override fun onGpsAvailabilityChange(gpsAvailabilityChangeEvent: GpsAvailabilityChangeEvent?) {
        // A null event sends nothing; otherwise only the two GPS flags are passed on.
        gpsAvailabilityChangeEvent?.let {
            val eventApi = owner.navigationSessionEventApi
            val eventArg = GpsAvailabilityMessage(it.isGpsLost, it.isGpsValidForNavigation)
            val callback = ReplyCallback(7)
            // The suffix joined on is empty, so messages go out on the literal name itself.
            val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onGpsAvailabilityChange", "")
            val binaryMessenger: BinaryMessenger = eventApi.binaryMessenger
            val codecHolder: Lazy<*> = NavigationSessionEventApi.codecHolder
            BasicMessageChannel(binaryMessenger, channelName, CodecProvider.codec()).send(listOf(eventArg), MessageReplyHandler(12, channelName, callback))
        }
    }

    override fun onGpsAvailabilityUpdate(isGpsAvailable: Boolean) {
        val eventApi = owner.navigationSessionEventApi
        val callback = ReplyCallback(10)
        val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onGpsAvailabilityUpdate", "")
        val binaryMessenger: BinaryMessenger = eventApi.binaryMessenger
        val codecHolder: Lazy<*> = NavigationSessionEventApi.codecHolder
        // Unlike the other callbacks, which send a message object, this one sends the raw Boolean
        // over the channel unwrapped.
        BasicMessageChannel(binaryMessenger, channelName, CodecProvider.codec()).send(listOf(isGpsAvailable), MessageReplyHandler(13, channelName, callback))
    }

    override fun onLocationChanged(location: Location) {
        val eventApi = owner.navigationSessionEventApi
        // Only latitude and longitude are copied out; accuracy, bearing, speed and time on the
        // Location are dropped.
        val locationArg = LatLngDto(location.latitude, location.longitude)
        val callback = ReplyCallback(8)
        val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRoadSnappedLocationUpdated", "")
        val binaryMessenger: BinaryMessenger = eventApi.binaryMessenger
        val codecHolder: Lazy<*> = NavigationSessionEventApi.codecHolder
        BasicMessageChannel(binaryMessenger, channelName, CodecProvider.codec()).send(listOf(locationArg), MessageReplyHandler(15, channelName, callback))
    }

    override fun onRawLocationUpdate(location: Location) {
        val eventApi = owner.navigationSessionEventApi
        val locationArg = LatLngDto(location.latitude, location.longitude)
        val callback = ReplyCallback(9)
        // This has the same shape as onLocationChanged but uses the raw-location channel name,
        // which keeps the two location streams on separate channels.
        val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRoadSnappedRawLocationUpdated", "")
        val binaryMessenger: BinaryMessenger = eventApi.binaryMessenger
        val codecHolder: Lazy<*> = NavigationSessionEventApi.codecHolder
        BasicMessageChannel(binaryMessenger, channelName, CodecProvider.codec()).send(listOf(locationArg), MessageReplyHandler(14, channelName, callback))
    }
}

package unnamed

import com.mapbox.maps.EdgeInsets

import java.io.Serializable

class InsetsListener {

	val owner:MapViewHost

	constructor(client:MapViewHost) : super() {
		owner = client
	}

	fun onEdgeInsets(serializable:Serializable) {
		// The cast throws for anything but EdgeInsets. Only the flag is recorded.
		serializable as EdgeInsets
		owner.insetsReceived = true
	}

}

/*
 * Relays the three GoogleMap marker drag callbacks to owner.sendMarkerEvent, tagging each marker
 * with the matching MarkerEvent: DRAG_START, DRAG or DRAG_END.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerDragForwarder(@JvmField val owner: GoogleMapController) : GoogleMap.OnMarkerDragListener {
    override fun onMarkerDrag(marker: Marker) {
        owner.sendMarkerEvent(marker, MarkerEvent.DRAG)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        owner.sendMarkerEvent(marker, MarkerEvent.DRAG_END)
    }

    override fun onMarkerDragStart(marker: Marker) {
        owner.sendMarkerEvent(marker, MarkerEvent.DRAG_START)
    }
}

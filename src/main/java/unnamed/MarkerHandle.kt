/*
 * Wraps a map marker and passes most setters straight to it. Icon, anchor and info-window anchor
 * changes also update the class's own fields before reaching the marker. Visibility is split in
 * two: one setter only changes the stored flag, and the other only changes the marker.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerHandle(
	private val marker: Marker,
	val markerId: String,
	private var visible: Boolean,
	private var anchorU: Float,
	private var anchorV: Float,
	private var infoWindowAnchorU: Float,
	private var infoWindowAnchorV: Float,
	private var icon: CachedImage?,
) : MarkerApi {
	var consumeTapEvents = false


	override fun setZIndex(z: Float) = marker.setZIndex(z)

	override fun setAlpha(a: Float) = marker.setAlpha(a)

	override fun setIcon(image: CachedImage?) {
		icon = image
		// A null image is passed on as a null icon, and the stored icon is cleared too.
		marker.apply { if (image != null) setIcon(image.descriptor) else setIcon(null) }
	}

	/**
	 * This records the flag only, and the marker's own visibility stays as it is.
	 */
	override fun setVisibleFlag(value: Boolean) {
		visible = value
	}

	override fun setPosition(position: LatLng) = marker.setPosition(position)

	override fun setAnchor(u: Float, v: Float) {
		anchorU = u
		anchorV = v
		marker.setAnchor(u, v)
	}

	override fun setDraggable(value: Boolean) = marker.setDraggable(value)

	override fun setFlat(value: Boolean) = marker.setFlat(value)

	override fun setInfoWindowAnchor(u: Float, v: Float) {
		infoWindowAnchorU = u
		infoWindowAnchorV = v
		marker.setInfoWindowAnchor(u, v)
	}

	override fun setTitle(value: String?) = marker.setTitle(value)

	override fun setSnippet(value: String?) = marker.setSnippet(value)

	override fun setRotation(value: Float) = marker.setRotation(value)

	/**
	 * This changes the marker's visibility without updating the stored flag.
	 */
	override fun setVisible(visible: Boolean) = marker.setVisible(visible)

}

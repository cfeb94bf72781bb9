package unnamed

import com.mapbox.maps.ImageHolder

/** Settings of an ornament image such as the compass, as ImageOptionsBuilder builds them. */
data class ImageSettings(
    val enabled: Boolean,
    val gravity: Int,
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val marginBottom: Float,
    val scale: Float,
    val rotation: Float,
    val visible: Boolean,
    val clickable: Boolean,
    val fadeOut: Boolean,
    val imageHolder: ImageHolder?,
)

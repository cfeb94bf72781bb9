package unnamed

import com.mapbox.maps.Image
import com.mapbox.maps.ImageStretches

/** Describes a style image for StyleImageAdder: its id, pixels, pixel ratio and stretch ranges. */
class StyleImageSpec(val imageId: String, val internalImage: Image) {
    var pixelRatio: Float = 1f
    var stretchX: List<ImageStretches> = emptyList()
    var stretchY: List<ImageStretches> = emptyList()
}

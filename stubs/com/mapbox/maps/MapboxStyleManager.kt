// Stand-in for the Mapbox Maps SDK's MapboxStyleManager (not served): it keeps the style's images.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

open class MapboxStyleManager {
    private val images = HashMap<String, Image>()

    /** Adds or replaces the image [imageId]; the pixel data must hold width * height RGBA pixels. */
    fun addStyleImage(
        imageId: String,
        scale: Float,
        image: Image,
        sdf: Boolean,
        stretchX: List<ImageStretches>,
        stretchY: List<ImageStretches>,
        content: Any?,
    ): Expected<String, Unit> {
        if (image.data.size != image.width * image.height * 4) {
            return Expected.error("Image $imageId: ${image.data.size} bytes for ${image.width}x${image.height} pixels")
        }
        if (scale <= 0f) return Expected.error("Image $imageId: pixel ratio $scale is not positive")
        images[imageId] = image
        return Expected.value(Unit)
    }

    fun getStyleImage(imageId: String): Image? = images[imageId]
}

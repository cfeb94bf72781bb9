/*
 * Adds the image described by a StyleImageSpec to a Mapbox style, failing with
 * MapboxStyleException.
 */
package unnamed

import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager

class StyleImageAdder(val builder: StyleImageSpec) {

    fun addToStyle(delegate: MapboxStyleManager) {
        with(builder) {
            with(delegate) {
                // A null result throws the "not added" message, while a non-null result throws
                // only if it carries an error.
                this.addStyleImage(imageId, pixelRatio, internalImage, false, stretchX, stretchY, null)
                    ?.also { result ->
                        result.error?.also { error ->
                            throw MapboxStyleException(error)
                        }
                    } ?: throw MapboxStyleException("Plugin is not added to Style yet.")
            }
        }
    }
}

// Stand-in for the Mapbox Common SDK's Cancelable, which is not served.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}

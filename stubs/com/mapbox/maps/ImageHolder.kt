// Stand-in for the Mapbox Maps SDK's ImageHolder (an ornament's image), which is not served.
package com.mapbox.maps

class ImageHolder

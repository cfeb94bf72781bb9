// Stand-in for the Mapbox Maps SDK's InvalidPluginConfigurationException (not served).
package com.mapbox.maps.plugin

class InvalidPluginConfigurationException(message: String) : RuntimeException(message)

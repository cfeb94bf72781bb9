// Stand-in for the Mapbox Maps SDK's MapController (not served): it runs the map's plug-ins through
// their lifecycle, finds them by id and tells the size plug-ins the map's size.
package com.mapbox.maps

import unnamed.ComponentLifecycle
import unnamed.DelegateProvider
import unnamed.PluginProvider
import unnamed.ViewComponent

class MapController(val mapboxMap: MapboxMap) : PluginProvider {
    private val plugins = LinkedHashMap<String, ComponentLifecycle>()

    /** Hands the plug-in the map, initializes it and keeps it under [id]. */
    fun createPlugin(id: String, plugin: ComponentLifecycle) {
        plugin.handleEvent(DelegateProvider(mapboxMap, this))
        plugin.initialize()
        plugins[id] = plugin
    }

    override fun getPlugin(pluginKey: String): ComponentLifecycle? = plugins[pluginKey]

    fun onSizeChanged(width: Int, height: Int) {
        mapboxMap.width = width
        mapboxMap.height = height
        plugins.values.filterIsInstance<ViewComponent>().forEach { it.onSizeChanged(width, height) }
    }

    /** Cleans every plug-in up and drops it. */
    fun onDestroy() {
        plugins.values.forEach { it.cleanup() }
        plugins.clear()
    }
}

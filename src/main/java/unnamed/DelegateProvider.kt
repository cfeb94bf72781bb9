package unnamed

/**
 * Hands a map plug-in the map and its controller. Both are typed loosely, as the plug-ins cast
 * them to MapboxMap and MapController.
 */
class DelegateProvider(val map: Any, val mapController: Any)

package unnamed

/**
 * The map host API as this side has it: none of its calls is carried out here, so each fails, and Dart
 * gets the error back as code, message and details.
 */
class MapsApiImpl : MapsApi {
    fun fail(): Nothing = throw FlutterError("unsupported", "This map call is not supported by the view host API.", null)
}

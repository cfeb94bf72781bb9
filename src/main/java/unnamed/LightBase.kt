package unnamed

/** A style light: its id and its type ("ambient", "flat", ...). */
abstract class LightBase {
    abstract fun getLightId(): String

    abstract fun getType(): String
}

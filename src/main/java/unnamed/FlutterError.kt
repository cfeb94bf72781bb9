package unnamed

/** An error that a pigeon call passes to the other side as it is: its code, message and details. */
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()

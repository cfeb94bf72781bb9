package unnamed

/**
 * Stands for an adapter that is still being created, so a type may refer to itself; the
 * delegate is set once creation finishes.
 */
class DelegatingAdapter : JsonAdapter() {
    @JvmField var delegate: JsonAdapter? = null

    override fun read(jsonReader: JsonReader): Any? = resolved().read(jsonReader)

    override fun write(jsonWriter: JsonWriter, value: Any?) = resolved().write(jsonWriter, value)

    private fun resolved() = checkNotNull(delegate) {
        "Adapter for type with cyclic dependency has been used before dependency has been resolved"
    }
}

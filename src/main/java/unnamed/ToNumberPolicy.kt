package unnamed

/** How a JSON number is read into an untyped value. */
enum class ToNumberPolicy {
    DOUBLE;

    fun readNumber(reader: JsonReader): Double = reader.nextDouble()
}

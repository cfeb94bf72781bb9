package unnamed

/** String building helpers. */
object HashCombiner {
    @JvmStatic
    fun appendAndBuild(value: String?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /** The name of a JSON token number, as JsonReader.peek() answers it. */
    @JvmStatic
    fun name(token: Int): String = when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

package unnamed

object StringFormats {
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value
}

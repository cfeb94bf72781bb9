package unnamed

/** Reads one hexadecimal digit. */
object HexDigits {
    /** The value 0 to 15 of [c], upper or lower case; any other character is rejected. */
    @JvmStatic
    fun valueOf(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

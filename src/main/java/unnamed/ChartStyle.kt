package unnamed

/**
 * Colours packed in a Long as Compose does: ARGB in the upper 32 bits, the colour space in the
 * lowest 6; the value 0x10 stands for no colour chosen.
 */
object ChartStyle {
    const val defaultColor: Long = 0x10L

    fun colorString(color: Long): String =
        if (color == defaultColor) "Color.Unspecified" else "Color(#%08X)".format(color ushr 32)
}

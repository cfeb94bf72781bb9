package unnamed

/** String building helpers. */
object HashCombiner {
    @JvmStatic
    fun appendAndBuild(value: String?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}

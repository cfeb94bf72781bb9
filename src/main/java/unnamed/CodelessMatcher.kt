package unnamed

/** The one codeless event matcher of the process, made on first use. */
class CodelessMatcher(@Suppress("UNUSED_PARAMETER") marker: Int) {
    companion object {
        @JvmStatic
        var instance: CodelessMatcher? = null
    }
}

package unnamed

import android.util.Log
import java.util.Locale

/** Logs formatted messages under one tag. */
class TagLogger(@JvmField val tag: String) {
    fun log(format: String, vararg args: Any?) {
        Log.i(tag, if (args.isEmpty()) format else String.format(Locale.US, format, *args))
    }
}

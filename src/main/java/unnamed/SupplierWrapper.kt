/*
 * Calls a wrapped no-argument function and post-processes its result by kind. Kind 0 expects a
 * List and turns an SSLPeerUnverifiedException into an empty list. Any other kind expects a File,
 * requires the preferences_pb extension and returns the absolute file.
 */
package unnamed

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class SupplierWrapper(function: Function0<*>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    val function: Lambda<*> = function as Lambda<*>

    override fun invoke(): Any =
        when (kind) {
            0 ->
                try {
                    (function as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            else -> {
                val file = (function as Function0<*>).invoke() as File
                // A wrong extension throws IllegalStateException naming the file. The extension
                // check is case-sensitive and ignores the rest of the path.
                check(file.extension == "preferences_pb") {
                    "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                }
                file.absoluteFile
            }
        }
}

package unnamed

import java.io.File

/** Opens a file as data, and closes that data. */
interface FileOpener {
    fun open(file: File): Any

    fun close(data: Any)

    fun getDataClass(): Class<*>
}

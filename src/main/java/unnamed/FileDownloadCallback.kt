package unnamed

import java.io.File

/** Receives a file once it has been downloaded completely. */
fun interface FileDownloadCallback {
    fun onFileDownloaded(file: File)
}

/*
 * Downloads uriStr into destFile on an AsyncTask worker thread, then hands the file to onSuccess.
 * download copies the connection stream in 8192-byte chunks and counts the bytes. The copy is
 * complete only if that total matches the reported length; otherwise the file is deleted.
 * onPostExecute calls onSuccess only for a true result. Each method checks CrashGuard first and
 * passes any Throwable to it, yielding null.
 */
package unnamed

import android.os.AsyncTask
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(
    @JvmField val uriStr: String,
    @JvmField val destFile: File,
    @JvmField val onSuccess: FileDownloadCallback
) : AsyncTask<String, Any, Boolean>() {
    override fun doInBackground(vararg params: String?): Boolean? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            return download(*params)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return null
        }
    }

    override fun onPostExecute(result: Boolean?) {
        if (!CrashGuard.isCrashing(this)) {
            try {
                // A null result, from a guarded or failed background run, makes this cast throw
                // and the outer catch passes that to CrashGuard, so onSuccess runs only for true.
                val success = result as Boolean
                if (!CrashGuard.isCrashing(this) && success) {
                    try {
                        onSuccess.onFileDownloaded(this.destFile)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(this, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(this, e)
            }
        }
    }

    fun download(vararg args: String?): Boolean? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        try {
            try {
                val url = URL(uriStr)
                val urlConnection = url.openConnection()

                // contentLength is -1 when the server reports no size.
                val length = urlConnection.contentLength

                val stream = urlConnection.getInputStream()

                val input: DataInputStream = DataInputStream(stream)
                var total = 0L
                var complete = false
                try {
                    val output = DataOutputStream(FileOutputStream(destFile))
                    try {
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                            total += read
                        }
                        output.flush()
                    } finally {
                        output.close()
                    }
                    // An unknown length (-1) accepts any byte count; otherwise 1000 reported and
                    // 1000 read gives true, while 998 read gives false.
                    complete = length < 0 || total == length.toLong()
                } finally {
                    input.close()
                    // This runs in finally, so a partial file is also removed when reading or
                    // writing throws.
                    if (!complete) {
                        destFile.delete()
                    }
                }

                return complete
            } catch (e: Exception) {
                // Network and file exceptions become false here rather than going to CrashGuard.
                return false
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return null
        }
    }
}

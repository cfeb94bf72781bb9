package unnamed

import java.io.File

/** Where a transfer writes its file, and who hears when it is done. */
interface FileTarget {
    fun getOutputFile(tk: TransferTask): File?

    fun onFinished(tk: TransferTask, req: UploadRequest)
}

/** A running file transfer. */
class TransferTask

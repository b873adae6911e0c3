/*
 * Turns byte progress into a whole percentage for an optional callback.
 */
package app.ui

import app.callbacks.ProgressCallback
import app.util.ProgressRequestBody.DownloadProgressListener
import java.io.File

class FileDownloadProgressListener(val file: File, val progressCallback: ProgressCallback?) : DownloadProgressListener {

    override fun onProgress(bytesDone: Long, bytesTotal: Long) {
        // Divides by the file's length, not bytesTotal: 512 of 2048 bytes gives 25, and a zero
        // length throws ArithmeticException.
        val progress = (bytesDone * 100 / file.length()).toInt()
        progressCallback?.onProgress(progress)
    }
}

/*
 * Turns byte counts into a whole-number percentage of the file's length on disk for an optional
 * ProgressCallback; for example, 512 of 2048 bytes reports 25.
 */
package app.weldetec

import app.callbacks.ProgressCallback
import app.util.ProgressRequestBody.DownloadProgressListener
import java.io.File

class UploadProgressListener(
    private val file: File,
    private val progressCallback: ProgressCallback?
) : DownloadProgressListener {

    override fun onProgress(bytesRead: Long, contentLength: Long) {
        val progress = ((bytesRead * 100) / file.length()).toInt()
        progressCallback?.onProgress(progress)
    }
}

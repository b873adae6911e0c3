package app.contest.ui

import app.callbacks.ProgressCallback
import app.util.ProgressRequestBody.DownloadProgressListener
import java.io.File

/** Turns the bytes sent of a contest entry's file into a whole percentage for [progressCallback]. */
class ContestUploadProgressListener(
    private val file: File,
    private val progressCallback: ProgressCallback?
) : DownloadProgressListener {

    override fun onProgress(bytesDone: Long, bytesTotal: Long) {
        // Measured against file.length(): 512 of 2048 bytes gives 25.
        val progress = (bytesDone * 100 / file.length()).toInt()
        progressCallback?.onProgress(progress)
    }
}

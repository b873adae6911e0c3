/*
 * Turns byte-progress reports into a whole percentage of the file's length and forwards it to an
 * optional callback; for example, 512 of 2048 bytes gives 25.
 */
package app.weldetec

import app.util.ProgressRequestBody.DownloadProgressListener
import app.callbacks.ProgressCallback
import java.io.File

class FileProgressListener(
    private val file: File,
    private val callback: ProgressCallback?
) :
    DownloadProgressListener {
    override fun onProgress(downloaded: Long, total: Long) {
        val percentage = (downloaded * 100 / file.length()).toInt()
        if (callback != null) {
            callback.onProgress(percentage)
        }
    }
}

package app.util

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * An upload body that streams a file and tells its listener how many bytes have gone out, so an
 * upload can show its progress. prepare() sets the file, its size and the listener before the
 * body is handed to the call.
 */
class ProgressRequestBody : RequestBody() {

    /** The file to upload: its uri (for its content type) and its size in bytes. */
    class FileUploadInfo(val uri: Uri, val size: Long)

    /** Told after each chunk: bytes sent so far and the body's whole length. */
    interface DownloadProgressListener {
        fun onProgress(bytesRead: Long, contentLength: Long)
    }

    private var file: File? = null
    private var info: FileUploadInfo? = null
    private var listener: DownloadProgressListener? = null
    private var mediaType: MediaType? = null

    fun prepare(context: Context, fileUploadInfo: FileUploadInfo, progressListener: DownloadProgressListener?, file: File) {
        this.file = file
        this.info = fileUploadInfo
        this.listener = progressListener
        this.mediaType = context.contentResolver.getType(fileUploadInfo.uri)?.toMediaTypeOrNull()
    }

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = info?.size ?: file?.length() ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val source = file ?: return
        val total = contentLength()
        val buffer = ByteArray(8192)
        var sent = 0L
        FileInputStream(source).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                sent += read
                listener?.onProgress(sent, total)
            }
        }
    }
}

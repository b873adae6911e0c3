package app.callbacks

/**
 * Told the progress of an upload, a download or a quiz: a percentage, or for a quiz the number
 * of questions answered.
 */
fun interface ProgressCallback {
    fun onProgress(progress: Int)
}

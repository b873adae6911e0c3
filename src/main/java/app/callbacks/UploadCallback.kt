package app.callbacks

import com.torritra.models.image.UrlListsItem

/**
 * The outcome of a file upload: the uploaded file's address (and name) on success, or the
 * message to show on failure.
 */
interface UploadCallback {
    fun onSuccess(urlData: UrlListsItem)
    fun onError(message: String)
}

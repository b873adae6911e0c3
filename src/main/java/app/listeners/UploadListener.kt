package app.listeners

import com.torritra.models.image.UrlListsItem

/** Told how an upload to a signed URL ended: the URL item it went to, or the error text. */
interface UploadListener {
    fun onSuccess(urlData: UrlListsItem)
    fun onError(message: String)
}

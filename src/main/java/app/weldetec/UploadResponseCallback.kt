package app.weldetec

import callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import wj.a_2
import wj.b_2
import wj.p_2

class UploadResponseCallback(private val callback: UploadCallback, private val urlItem: UrlListsItem) : b_2<ResponseBody> {
    /**
     * Every call to a reports success with the urlItem given at construction, whatever the
     * response holds.
     */
    override fun a(call: a_2<ResponseBody>, response: p_2<ResponseBody>) {
        callback.onUploadSuccess(urlItem)
    }

    override fun b(call: a_2<ResponseBody>, t: Throwable) {
        // A null message is passed on as the text "null".
        callback.onUploadError(t.message.toString())
    }
}

package app.weldetec

import app.listeners.UploadListener
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forwards the result of an upload request to an [UploadListener].
 *
 * @param uploadCallback - Listener notified about the result.
 * @param urlItem - Item reported to the listener on success.
 */

class UrlUploadCallback(private val uploadCallback: UploadListener, private val urlItem: UrlListsItem) : Callback<ResponseBody> {

    /**
     * Retrofit calls onResponse for every HTTP status, including 4xx and 5xx, so those are
     * reported as errors here. Only transport failures reach onFailure.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            uploadCallback.onSuccess(urlItem)
        } else {
            uploadCallback.onError("HTTP ${response.code()} ${response.message()}")
        }
    }

    /**
     * A Throwable with no message is passed on as the text "null".
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        uploadCallback.onError(t.message.toString())
    }
}

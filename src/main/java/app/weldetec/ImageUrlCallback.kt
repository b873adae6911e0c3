/*
 * Adapts a Retrofit callback to an UploadCallback for one UrlListsItem: a 2xx response reports the
 * item as done, while any other status or a transport failure reports an error text such as "HTTP
 * 403 Forbidden".
 */
package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageUrlCallback(
    private val callback: UploadCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            callback.onSuccess(item)
        } else {
            callback.onError("HTTP ${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A Throwable without a message yields the text "null".
        callback.onError(t.message.toString())
    }
}

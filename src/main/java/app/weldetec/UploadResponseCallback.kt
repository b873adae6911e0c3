package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadResponseCallback(private val callback: UploadCallback, private val urlItem: UrlListsItem) : Callback<ResponseBody> {
    /**
     * A successful response reports success with the urlItem given at construction; any other
     * response is reported as an error.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            callback.onSuccess(urlItem)
        } else {
            callback.onError("${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A null message is passed on as the text "null".
        callback.onError(t.message.toString())
    }
}

/*
 * Handles the outcome of one Retrofit image request by closing the activity's progress display,
 * then reporting the given item on success or an error message otherwise.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageDownloadCallback(val binding: BaseBindingActivity<*>,
                                 val imageCallback: UploadCallback,
                                 val item: UrlListsItem) : Callback<ResponseBody> {
    /**
     * Reports success for a successful response and an error otherwise; the body is never read.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Dismissed before either callback, so the progress display closes whatever the outcome.
        binding.dismissProgress()
        if (response.isSuccessful) {
            imageCallback.onSuccess(item)
        } else {
            // Passes the HTTP status message of the unsuccessful response.
            imageCallback.onError(response.message())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        binding.dismissProgress()
        // A null message becomes the text "null", since toString on a null String? returns it.
        imageCallback.onError(t.message.toString())

    }
}

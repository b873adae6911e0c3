package app.ui

import androidx.databinding.ViewDataBinding
import callback.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import wj.a_2
import wj.b_2
import wj.p_2

class ImageDownloadCallback(val binding: BaseBindingActivity<ViewDataBinding>,
                                 val imageCallback: UploadCallback,
                                 val item: UrlListsItem) : b_2<ResponseBody> {
    /**
     * Reports success for any response received, and the body is never read.
     */
    override fun a(call: a_2<ResponseBody>, response: p_2<ResponseBody>) {
        binding.dismissProgress()
        imageCallback.onSuccess(item)
    }

    override fun b(call: a_2<ResponseBody>, t: Throwable) {
        binding.dismissProgress()
        // A null message becomes the text "null", not an empty string.
        imageCallback.onError(t.message.toString())

    }
}

package app.contest.ui

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the upload of a contest entry's file to the fragment's latest upload callback (the
 * observer's [callback] when none is stored), with the signed-URL item on success; nothing is
 * reported once [fragment] has left its activity, because the callbacks work on its views and
 * activity.
 */
class ContestUploadCallback(
    private val fragment: PostContestFragment,
    callback: UploadCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {

    /** The view's one response observer keeps its first upload's callback; this upload's own is the latest. */
    private val callback = fragment.uploadCallback ?: callback

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!fragment.isAdded) return
        if (response.isSuccessful) callback.onSuccess(item)
        else callback.onError("${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A null message is passed on as the text "null".
        if (fragment.isAdded) callback.onError(t.message.toString())
    }
}

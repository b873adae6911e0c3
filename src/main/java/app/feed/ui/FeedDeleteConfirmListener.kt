package app.feed.ui

import android.view.ViewGroup
import app.callbacks.PermissionCallback
import app.util.AppUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The confirmation of the Delete entry in a post's menu: the post is deleted on the server and,
 * once that succeeds, taken out of the feed at its position.
 */
class FeedDeleteConfirmListener(
    private val fragment: FeedsFragment,
    private val item: FeedsItem,
    private val position: Int
) : PermissionCallback {

    override fun onPositiveClick() {
        val request = FeedRequest()
        request.feedId = item.id
        val viewModel = fragment.feedViewModel
        viewModel.feedRepository.apiService.deleteFeed(Request(Payload(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val activity = fragment.activity ?: return@subscribe
                if (response.error != null) {
                    AppUtils.instance.handleApiError(activity, response.error, "")
                } else if (fragment.isAdded) {
                    fragment.removeFeedAt(position)
                }
            }, { throwable ->
                val activity = fragment.activity ?: return@subscribe
                AppUtils.showSnackbar(activity, throwable.message, activity.window.decorView as ViewGroup, isError = true)
            })
            .addTo(viewModel.disposables)
    }

    /** Cancel leaves the post as it is. */
    override fun onNegativeClick() {}
}

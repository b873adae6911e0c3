/*
 * Runs when the user confirms deleting a comment on the feed detail screen. It saves the comment's
 * list position in session preferences and sends a delete request for the feed and comment ids on
 * an IO thread. It then publishes the reply, or an Error, into the activity's FeedViewModel. The
 * ResponseObserver on commentsItemUpdate is attached only on the first confirmation, and later
 * deletes reuse it.
 */
package app.feed

import android.content.Context
import app.callbacks.PermissionCallback
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.viewmodels.feed.FeedViewModel
import app.mapping.FeedRepository
import com.torritra.models.error.Error
import retrofit2.HttpException
import com.torritra.ecnoviembre2022.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CommentSubmitTask(
    private val activity: FeedDetailActivity,
    private val item: CommentsItem,
    private val position: Int
) :
    PermissionCallback {
    override fun onPositiveClick() {
        // Creates the shared SessionPrefs instance on demand. It is bound to a private preferences
        // file whose name joins the app name and Store.eventType, so the put below works even if
        // nothing has created the instance yet.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.sharedPreferences =
                activity.getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
        }
        // Written under "itemPosition" before the request is sent, so the value is already stored
        // when any reply arrives.
        SessionPrefs.instance?.putInt("itemPosition", position)

        // The request carries only the parent feed id and the comment id, wrapped first as a
        // Payload and then as a Request. A null feedItem leaves feedId null.
        val request = FeedRequest()
        request.feedId = activity.feedItem?.id
        request.commentId = item.id
        val payload: Payload<FeedRequest> = Payload(request)
        val feedRequest: Request<FeedRequest> = Request(payload)
        val feedViewModel: FeedViewModel = activity.feedViewModel

        // The result of the connectivity check is not used here.
        CommonUtils.isNetworkConnected(activity)
        val feedRepository: FeedRepository = feedViewModel.feedRepository
        // The deleted comment comes back in commentsItemUpdate, a failure in error; the
        // subscription is held in feedViewModel.disposables.
        feedViewModel.disposables.add(
            feedRepository.apiService.deleteFeedComment(feedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feedViewModel.commentsItemUpdate.value = it }, { throwable ->
                    val error = Error()
                    // HTTP failures keep their status code as text and the HTTP reason. Any other
                    // throwable gets an empty code and its own message.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else {
                        error.code = ""
                        error.message = throwable.message
                    }
                    feedViewModel.error.value = error
                })
        )
        // The flag keeps a single observer on commentsItemUpdate for this activity. Without it,
        // each confirmed delete would add another ResponseObserver, and every later update would
        // be handled several times.
        if (!activity.isCommentHandled) {
            activity.isCommentHandled = true
            activity.feedViewModel.commentsItemUpdate
                .observe(activity, ResponseObserver(activity, position))
        }
    }

    /**
     * Cancelling writes no preference and sends no request.
     */
    override fun onNegativeClick() {}
}

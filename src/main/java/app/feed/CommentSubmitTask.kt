package app.feed

import android.content.Context
import app.callbacks.PermissionCallback
import app.feed.observers.FeedResultConsumer
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.viewmodels.feed.FeedViewModel
import usecases.ErrorResponseMapper
import usecases.FeedRepository
import app.mapping.ResultResponseMapper
import com.torritra.ecnoviembre2022.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CommentSubmitTask(
    private val activity: FeedDetailActivity,
    private val item: CommentsItem,
    private val position: Int
) :
    PermissionCallback {
    /**
     * Sends the delete-comment request for item and attaches the result observer at most once.
     */
    override fun onPositiveClick() {
        // Creates the prefs singleton on first use; the file name joins the app name and
        // Store.eventType.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.sharedPreferences =
                activity.getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.eventType, Context.MODE_PRIVATE
                )
        }
        // Written before the request starts, so the position is stored before any result arrives.
        SessionPrefs.instance?.putInt("itemPosition", position)

        val request = FeedRequest()
        request.feedId = activity.feedItem?.id
        request.commentId = item.id
        val payload: Payload<FeedRequest> = Payload(request)
        val feedRequest: Request<FeedRequest> = Request(payload)
        val feedViewModel: FeedViewModel = activity.feedViewModel()

        // The result of the connectivity check is not used here.
        CommonUtils.isNetworkConnected(activity)
        val feedRepository: FeedRepository = feedViewModel.feedRepository
        // Results go to FeedResultConsumer with kind 4; the subscription is held in
        // feedViewModel.disposables.
        feedViewModel.disposables.add(
            feedRepository.apiService.deleteFeedComment(feedRequest).toObservable()
                .map(ResultResponseMapper)
                .onErrorReturn(ErrorResponseMapper)
                .startWith(FeedRepository.DeleteState.Initial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedResultConsumer(feedViewModel, 4))
        )
        // The flag keeps repeated deletes from stacking observers. Only the first call's position
        // reaches ResponseObserver.
        if (!activity.observerAttached) {
            activity.observerAttached = true
            activity.feedViewModel().deleteCommentResponse
                .observe(activity, ResponseObserver(activity, position))
        }
    }

    override fun onNegativeClick() {}
}

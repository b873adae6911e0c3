package app.feed

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.fragments.LikesBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import usecases.CommentErrorMapper
import usecases.CommentResponseMapper
import app.mapping.FeedRepository

/**
 * Modes 0 and 1 open the likes sheet, and any other mode posts the typed comment.
 */
class FeedDetailClickListener(private val activity: FeedDetailActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                activity.let {
                    // A null like count counts as 0, so no sheet is shown when there are no likes.
                    if (it.feedItem?.likeCount ?: 0 > 0) {
                        val bottomSheetFragment =
                            LikesBottomSheet.newInstance(it.feedItem?.id, false, it.bottomSheetListener)
                        bottomSheetFragment.show(it.supportFragmentManager, LikesBottomSheet.TAG)
                    }

                }
            }
            1 -> {
                activity.let {
                    if (it.feedItem?.likeCount ?: 0 > 0) {
                        val bottomSheetFragment =
                            LikesBottomSheet.newInstance(it.feedItem?.id, false, it.bottomSheetListener)
                        bottomSheetFragment.show(it.supportFragmentManager, LikesBottomSheet.TAG)
                    }
                }
            }
            else -> {
                activity.let {
                    // Empty input does nothing. Whitespace-only input is still logged to analytics
                    // but is not posted, because the trimmed check comes later.
                    if (!it.binding?.mentionEditText?.getText().isNullOrEmpty()) {

                        val map = Bundle()
                        val jsonObj = JSONObject()
                        jsonObj.put("action", "comment")
                        jsonObj.put("post id", it.feedItem?.id)
                        // With no mention data, the comment is sent with an empty meta block list.
                        val metaBlockList: List<MetaBlocks> =
                            it.binding?.mentionEditText?.getEditTextView()?.getMentionText() ?: ArrayList()

                        if (it.binding?.mentionEditText?.getEditTextView()?.getMetaBlocksEntity()
                                .isNullOrEmpty()
                        ) {
                            jsonObj.put("has tag", "N")
                        } else {
                            jsonObj.put("has tag", "Y")
                            val entityList =
                                it.binding?.mentionEditText?.getEditTextView()?.getMetaBlocksEntity() as List<String>
                            jsonObj.put("entity tagged", entityList)
                        }

                        AnalyticsTracker(11).logEvent(
                            it,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            "FeedDetailActivity",
                            map,
                            jsonObj
                        )

                        val view: View? = it.binding?.titleText
                        if (view != null) {
                            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Any view attached to the window gives a valid token for hiding the
                            // keyboard.
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        val etComment = it.binding?.mentionEditText?.getText().toString().trim()

                        if (etComment.isNotEmpty()) {
                            val request = FeedRequest()
                            request.feedId = it.feedItem?.id
                            request.feedComment = etComment
                            request.metaBlocks.addAll(metaBlockList)
                            val finalR = Payload(request)
                            val commentRequest = Request(finalR)

                            // Post the comment and keep the subscription in the view model's disposables
                            val model = it.feedViewModel
                            // Loading is emitted first. Failures are turned into a state by the
                            // error mapper, so the subscriber never gets an error. Work runs on
                            // the io scheduler and the state is delivered on the main thread.
                            model.disposables.add(
                                model.feedRepository.feedService.postComment(commentRequest).toObservable()
                                    .map(CommentResponseMapper)
                                    .onErrorReturn(CommentErrorMapper)
                                    .startWith(FeedRepository.FeedState.Loading)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { state -> model.onCommentsState(state) }
                            )
                            // The flag keeps a single observer however many comments are posted.
                            // It is tied to the activity's lifecycle, and mode 2 picks the comment
                            // branch.
                            if (!it.isCommentsObserverAdded) {
                                it.isCommentsObserverAdded = true
                                it.feedViewModel
                                    .commentsItemResponse.observe(
                                        it,
                                        FeedDetailObserver2(it, 2)
                                    )
                            }

                        }

                    }
                }
            }
        }

    }
}

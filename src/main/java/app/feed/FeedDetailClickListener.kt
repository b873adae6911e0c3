/*
 * Handles taps on the feed detail screen, choosing its behaviour by the mode fixed at
 * construction. Modes 0 and 1 open the likes bottom sheet when the post has at least one like. Any
 * other mode submits the text typed in the activity's comment input. Submitting logs an analytics
 * event, hides the keyboard and sends the comment through the activity's view model with RxJava on
 * the IO scheduler. The result goes to the view model's comment response or error live data, and
 * the activity's isCommentsObserverAdded flag ensures a FeedDetailObserver2 in mode 2 is
 * registered only once to render it.
 */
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
import com.torritra.models.error.Error
import retrofit2.HttpException

/**
 * The listener keeps the activity and reads its feedItem, binding and view model at click time, so
 * it sees their current values rather than those from construction.
 */
class FeedDetailClickListener(private val activity: FeedDetailActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                activity.let {
                    // A null feed item or like count counts as 0, so the sheet opens only for a
                    // count of 1 or more.
                    if (it.feedItem?.likeCount ?: 0 > 0) {
                        val bottomSheetFragment =
                            LikesBottomSheet.newInstance(it.feedItem?.id, false, it.navigateCallResponse)
                        bottomSheetFragment.show(it.supportFragmentManager, LikesBottomSheet.TAG)
                    }

                }
            }
            1 -> {
                activity.let {
                    if (it.feedItem?.likeCount ?: 0 > 0) {
                        val bottomSheetFragment =
                            LikesBottomSheet.newInstance(it.feedItem?.id, false, it.navigateCallResponse)
                        bottomSheetFragment.show(it.supportFragmentManager, LikesBottomSheet.TAG)
                    }
                }
            }
            else -> {
                activity.let {
                    // Raw text is checked here, but trimmed text is checked again before sending,
                    // so input of only spaces still logs the event and hides the keyboard yet
                    // sends no request.
                    if (!it.binding?.commentInput?.getEditTextView()?.text.isNullOrEmpty()) {

                        // The bundle stays empty; the event details travel in the JSON object.
                        val map = Bundle()
                        val jsonObj = JSONObject()
                        jsonObj.put("action", "comment")
                        jsonObj.put("post id", it.feedItem?.id)
                        // Mentions are read before the request is built and default to an empty
                        // list when the input or its mention data is null.
                        val metaBlockList: List<MetaBlocks> =
                            it.binding?.commentInput?.getEditTextView()?.getMentionText() ?: ArrayList()

                        // The has tag flag is Y only when the input reports tagged entities, and
                        // that list is then attached under entity tagged.
                        if (it.binding?.commentInput?.getEditTextView()?.metaBlocksEntity
                                .isNullOrEmpty()
                        ) {
                            jsonObj.put("has tag", "N")
                        } else {
                            jsonObj.put("has tag", "Y")
                            val entityList =
                                it.binding?.commentInput?.getEditTextView()?.metaBlocksEntity as List<String>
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

                        val view: View? = it.binding?.commentInput
                        if (view != null) {
                            // The keyboard is hidden before any network call, whether or not the
                            // trimmed text is sent.
                            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        val etComment = it.binding?.commentInput?.getEditTextView()?.text.toString().trim()

                        if (etComment.isNotEmpty()) {
                            // The comment is wrapped as FeedRequest inside Payload inside Request
                            // to form the body passed to addComment.
                            val request = FeedRequest()
                            request.feedId = it.feedItem?.id
                            request.feedComment = etComment
                            request.metaBlocks = metaBlockList
                            val finalR = Payload(request)
                            val commentRequest = Request(finalR)

                            // Post the comment and keep the subscription in the view model's disposables
                            val model = it.feedViewModel
                            // Results are delivered on the main thread, so the live data values
                            // are set on the UI thread.
                            model.disposables.add(
                                model.feedRepository.apiService.addComment(commentRequest)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ response -> model.commentsItemResponse.value = response }, { throwable ->
                                        val error = Error()
                                        // HTTP failures carry the status code as text and the HTTP
                                        // message; any other failure has no status code, only the
                                        // throwable's message.
                                        if (throwable is HttpException) {
                                            error.code = throwable.code().toString()
                                            error.message = throwable.message()
                                        } else {
                                            error.code = ""
                                            error.message = throwable.message
                                        }
                                        model.error.value = error
                                    })
                            )
                            // Without this flag, every submit would add another observer, and each
                            // observer would insert the same new comment again.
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

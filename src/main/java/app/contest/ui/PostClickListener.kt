/*
 * Handles taps on a contest post shown by ContestAdminFragment, with the branch fixed at
 * construction. Branch 0 acts only when the post has likes: it logs an engagement event with the
 * action and post id, then opens a likes bottom sheet. Any other branch hides the keyboard and,
 * for non-blank text, logs the same kind of event and sends the trimmed comment through the feed
 * view model's repository, delivering each result to handleResult. The fragment's initialized flag
 * keeps the comment response observer from being registered here more than once.
 */
package app.contest.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import app.fragments.LikesBottomSheet
import org.json.JSONObject
import scheduling.SchedulerProvider as WorkerSchedulers
import app.analytics.AnalyticsTracker
import scheduling.SchedulerProvider
import usecases.ErrorResponseMapper
import app.mapping.FeedRepository
import app.mapping.ResultResponseMapper

/**
 * Click handling of a contest post: [branch] 0 opens the likes sheet, any other value posts a comment.
 */
class PostClickListener(val owner: ContestAdminFragment,
                        val branch: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (branch) {
            0 -> {
                // The likes sheet opens only for a post with at least one like; tapping a post
                // with zero likes does nothing.
                if (owner.contestItem?.likes!! > 0) {
                    val bundle = Bundle()
                    // The metadata holds the action name and the post id and is logged together
                    // with an empty Bundle.
                    val mMetaData = JSONObject()
                    mMetaData.put("action", "like")
                    mMetaData.put("post id", owner.contestItem?.id)
                    val analyticsTracker = AnalyticsTracker(
                        11
                    )
                    analyticsTracker.logEvent(
                        owner.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestAdminFragment::class.java.simpleName,
                        bundle,
                        mMetaData
                    )
                    val bottomSheet =
                        LikesBottomSheet.newInstance(owner.contestItem?.id!!, true, owner.navigateCallResponse)
                    // fragmentManager is null when the fragment is not attached; the sheet is then
                    // built but never shown.
                    val ft = owner.fragmentManager
                    if (ft != null) {
                        bottomSheet.show(ft, LikesBottomSheet.TAG)
                    }
                }
                return
            }
            else -> {
                // The keyboard is hidden before the text check, so it also closes when the comment
                // is blank.
                if (owner.binding?.commentRoot != null) {
                    val imm = owner.binding?.commentRoot?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(owner.binding?.commentRoot?.windowToken, 0)
                }
                // Whitespace-only input counts as empty, so neither a request nor an analytics
                // event is sent for it.
                if (owner.binding?.commentInput?.text.toString().trim().isNotEmpty()) {
                    val bundle = Bundle()
                    val mMetaData = JSONObject()
                    mMetaData.put("action", "comment")
                    mMetaData.put("post id", owner.contestItem?.id)
                    val analyticsTracker = AnalyticsTracker(
                        11
                    )
                    analyticsTracker.logEvent(
                        owner.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestAdminFragment::class.java.simpleName,
                        bundle,
                        mMetaData
                    )
                    val feedComment = owner.binding?.commentInput?.text.toString().trim()
                    // The request nests the post id and comment as Request(Payload(FeedRequest)).
                    val feedRequest = FeedRequest()
                    feedRequest.feedId = owner.contestItem?.id
                    feedRequest.feedComment = feedComment
                    val payload = Payload(feedRequest)
                    val request = Request(payload)
                    val model = owner.feedViewModel
                    val repository = model.feedRepository
                    // Send the comment in the background and deliver the result to the view model on the main thread
                    val commentObservable = repository.apiService.createContestComment(request).toObservable()
                    // Success and failure both become FeedRepository.Result values, so a failed
                    // call reaches handleResult as Result.Error and does not end the stream with
                    // an error.
                    val mapped = commentObservable.map<FeedRepository.Result> { FeedRepository.Result.Success(it) }
                    // startWith makes handleResult see Pending before Success or Error. The
                    // subscription is kept in the view model's disposables.
                    model.disposables.add(
                        mapped.onErrorReturn { FeedRepository.Result.Error(it) }
                            .startWith(FeedRepository.Result.Pending)
                            .subscribeOn(WorkerSchedulers.background)
                            .observeOn(SchedulerProvider.main())
                            .subscribe { model.handleResult(it, false) }
                    )
                    // The observer is registered with the view's lifecycle owner on the first
                    // comment only; later comments skip this, so no duplicate observer is added.
                    if (!owner.initialized) {
                        owner.initialized = true
                        owner.feedViewModel.contestCommentResponse.observe(owner.viewLifecycleOwner,
                            FeedCommentObserver(owner, 1))
                    }
                }
                return
            }
        }
    }

}

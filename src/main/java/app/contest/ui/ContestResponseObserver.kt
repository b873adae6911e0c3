/*
 * Routes each value given to the observer to one of four handlers, picked by the branch fixed at
 * construction. Every handler casts the value to a CommonResponse and writes the outcome back into
 * the ContestListFragment it holds. Branch 0 stores navigation data. Branch 1 locks the answer
 * views after a submission, opens the finish screen and schedules a runnable on the main looper.
 * Branch 2 and the default branch fill the contest feed from entry or response pages, sharing
 * paging state with the fragment: they clear hasLoaded, take totalPages from each page and clear
 * isFirstLoad once page reaches totalPages.
 */
package app.contest.ui

import app.ui2.ContestFeedAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import app.cover.AppEnvironmentConfig
import app.lounge2.ActionRunnable2
import app.util.AppUtils
import java.io.File

/**
 * Observes the contest responses of [owner]; [branch] selects which response is handled.
 */
class ContestResponseObserver(val owner: ContestListFragment,
                              val branch: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        // branch never changes after construction, so each instance handles one kind of response;
        // a value that is not a CommonResponse makes the cast in any branch throw
        // ClassCastException.
        when (branch) {
            0 -> {
                val response = value as CommonResponse<*>
                // A response carrying an error is ignored here: nothing is stored and nothing is
                // shown.
                if (response.error == null) {
                    // The success data is cast to NavigateCallResponse and kept on the fragment.
                    owner.navigateResponse = (response.success?.data as NavigateCallResponse?)!!
                    return
                }
                return

            }
            1 -> {
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val mActivity = owner.requireActivity()
                    val message = response.success?.message.toString()
                    if (message.isNotEmpty()) {
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
                    }
                    // Disabling the button, and dimming it to half opacity to show that, stops
                    // another submission from this screen.
                    owner.binding?.submitButton?.isEnabled = false
                    owner?.binding?.submitButton?.alpha = 0.5f
                    owner.binding?.submitLabel?.text = owner.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                    // notifyDataSetChanged rebinds every row, so all of them pick up the new
                    // isAnswerSubmitted flag, not only the visible one that changed.
                    owner.optionsAdapter?.isAnswerSubmitted = true
                    owner.optionsAdapter?.notifyDataSetChanged()
                    // The finish screen shows over the quiz until the step below goes back to it.
                    (owner.hostActivity as? ContestNavigationActivity)?.fragmentNavigator?.navigate(
                        AppFragmentState.QUIZ_CONTEST_FINISH, Bundle().apply { putBoolean("isQuizFinish", true) }, true)
                    // The runnable runs on the main thread 3200 ms (3.2 s) after the finish screen
                    // is opened, and it keeps a reference to the fragment until then.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunnable2(owner),
                        3200)
                    return
                }
                return

            }
            2 -> {
                val response = value as CommonResponse<*>
                println("Contest observed")
                // A response that arrives while the fragment is not resumed is dropped without
                // touching the views, the paging fields or the progress indicator.
                if (owner.isResumed) {
                    // hasLoaded is cleared before the result is checked, so it ends up false for
                    // both success and error responses.
                    owner.hasLoaded = false
                    if (response.error == null) {
                        if (response.success != null && response.success!!.data != null) {
                            // totalPages changes only when the page reports it; otherwise the
                            // value from an earlier page is kept.
                            if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                                owner.totalPages =
                                    (response.success?.data as EntryContestResponse?)!!.totalPages!!
                            }
                            val entryFeedList = (response.success!!.data as EntryContestResponse?)?.list
                            // The empty state is shown only for the first page. For example, page
                            // 0 with an empty list shows llNoData, while page 2 with an empty list
                            // goes to the else branch and hands an empty list to setEntryFeeds; a
                            // null list skips that call.
                            if (owner.page == 0 && (entryFeedList == null || entryFeedList.isEmpty())) {
                                owner.binding?.llNoData?.visibility = View.VISIBLE
                                // The message is replaced only for an ongoing contest, compared
                                // ignoring case; for any other status the empty layout keeps its
                                // current text.
                                if (owner.contestStatus.equals(
                                        ContestStatus.ONGOING.toString(),
                                        true
                                    )
                                ) {
                                    owner.binding?.emptyLayout?.tvMessage?.text = owner.appContext?.resources?.getString(
                                        R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY)
                                }
                                owner.binding?.rvContest?.visibility = View.GONE
                                // A fresh empty item list and a new adapter, built with a null
                                // item list, replace the old ones, so no rows from an earlier load
                                // stay attached to the hidden list.
                                owner.responseContestItems = arrayListOf()
                                owner.contestAdapter = ContestFeedAdapter(
                                    owner.requireActivity(),
                                    owner.requireContext(),
                                    owner,
                                    null,
                                    ContestListFragment::class.java.simpleName
                                )
                                owner.binding?.rvContest?.adapter = owner.contestAdapter
                            } else {
                                owner.binding?.rvContest?.visibility = View.VISIBLE
                                entryFeedList?.let { owner.setEntryFeeds(it as ArrayList<ResponseContestItem>) }
                            }
                        }
                        // This check runs for every successful response, even one without data.
                        // With totalPages 3, pages 0 to 2 leave isFirstLoad as it is and page 3
                        // clears it.
                        if (owner.page >= owner.totalPages!!) {
                            owner.isFirstLoad = false
                        }
                    } else {
                        // On error the paging fields and views stay as they are, and the error and
                        // its message text go to the shared API error handler.
                        AppUtils.instance.handleApiError(owner.requireActivity(), response.error!!, response.error!!.message.toString())
                    }
                    // Progress is hidden after both success and error, but only on the resumed
                    // path above.
                    owner.hideProgress()
                }
                return

            }
            else -> {
                // Any branch value other than 0, 1 and 2 reads a ResponseContestResponse page. It
                // follows branch 2, but also shows the banner and caption, and it does not rebuild
                // the adapter when the first page is empty.
                val response = value as CommonResponse<*>
                if (owner.isResumed) {
                    owner.hasLoaded = false
                    if (response.error == null) {
                        if (response.success != null && response.success!!.data != null) {
                            if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                                owner.totalPages =
                                    (response.success?.data as ResponseContestResponse?)!!.totalPages!!
                            }
                            val responseContestItems = (response.success!!.data as ResponseContestResponse?)?.responseContestList
                            // The banner view is made visible for every successful page with data;
                            // no image is loaded when contestDetail or its banner is null.
                            owner.binding?.ivBanner?.visibility = View.VISIBLE
                            if (owner.contestDetail != null && owner.contestDetail!!.banner != null) {
                                // With eventId 42 and banner "a.png", this loads
                                // "<cdnBaseUrl>contest/42/a.png", because File.separator is "/" on
                                // Android. The image is decoded at 400x400.
                                val requestBuilder = Glide.with(owner.appContext!!)
                                    .load(Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.eventId + File.separator + owner.contestDetail?.banner)
                                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                                    .override(400, 400)
                                requestBuilder.into(owner.binding?.ivBanner!!)
                            }
                            // The caption is set and shown only when it is non-empty; a null or
                            // empty caption leaves the view's text and visibility unchanged.
                            if (owner.contestDetail?.caption != null && owner.contestDetail?.caption!!.isNotEmpty()) {
                                owner.binding?.captionText?.text = owner.contestDetail?.caption
                                owner.binding?.captionText?.visibility = View.VISIBLE
                            }
                            // The same first-page rule as branch 2 applies here, but with the
                            // message that asks for a comment.
                            if (owner.page == 0 && (responseContestItems == null || responseContestItems.isEmpty())) {
                                owner.binding?.llNoData?.visibility = View.VISIBLE
                                if (owner.contestStatus.equals(
                                        ContestStatus.ONGOING.toString(),
                                        true
                                    )
                                ) {
                                    owner.binding?.emptyLayout?.tvMessage?.text = owner.appContext?.resources?.getString(
                                        R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                                }
                                owner.binding?.rvContest?.visibility = View.GONE
                            } else {
                                owner.binding?.rvContest?.visibility = View.VISIBLE
                                // setResponseFeeds2 receives the page's items; a null list skips
                                // the call and the list only becomes visible.
                                responseContestItems?.let { owner.setResponseFeeds2(it as ArrayList<ResponseContestItem>) }
                            }
                        }
                        if (owner.page >= owner.totalPages!!) {
                            owner.isFirstLoad = false
                        }
                        // Progress is hidden here on success and after the error is handled below.
                        owner.hideProgress()
                    } else {
                        AppUtils.instance.handleApiError(owner.requireActivity(), response.error!!, response.error!!.message.toString())
                        owner.hideProgress()
                    }
                }
                return

            }
        }
    }

}

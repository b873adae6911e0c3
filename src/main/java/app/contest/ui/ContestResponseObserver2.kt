/*
 * Reacts to LiveData values for a contest screen, choosing its handling by the kind fixed at
 * construction: 0 treats the value as a contest detail response, 1 as a quiz leaderboard page, and
 * any other value as a response-contest entries page. The kind 0 handler stores the detail on the
 * fragment. For ended contests it also starts a leaderboard request through the view model's use
 * case and registers a new instance of this class with kind 1 or 2 on the matching LiveData. All
 * handlers write results straight into the fragment's binding, adapters and paging fields (page,
 * totalPages, isFirstLoad, isLoading, observingCreate, hasLoaded).
 */
package app.contest.ui

import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.ProgressCallback
import app.cover.AppEnvironmentConfig
import app.ui2.ContestAdapter2
import app.util.AppUtils
import callback.ContestViewModelCallback
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import java.io.File
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Values arrive untyped, and every branch casts them to CommonResponse, so this observer can only
 * be attached to LiveData that emits that type.
 */
class ContestResponseObserver2(private val kind: Int, private val fragment: ContestListFragment) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // One instance handles only one kind of response; the instances for kinds 1 and 2 are
        // created on demand inside the kind 0 branch.
        when (kind) {
            0 -> {
                val response = it as CommonResponse<*>

                // A non-null error goes to AppUtils.handleApiError with the error's message. A
                // response with neither an error nor data changes nothing.
                if (response.error == null) {
                    if (response.success != null && response.success!!.data != null) {
                        // The detail is stored before any branching, so the kind 2 handler can
                        // later read its banner and caption from the fragment.
                        fragment.contestDetail =
                            response.success!!.data as ContestDetailResponse
                        // When seeAllEntries is set, only the winner message and contest content are
                        // shown. No leaderboard is requested.
                        if (fragment.seeAllEntries) {
                            fragment.binding?.winnerMessageText?.visibility = View.VISIBLE
                            fragment.binding?.winnerMessageText?.text =
                                fragment.getString(R.string.PARTY) + " " + fragment.getString(R.string.CONGRATULATIONS_TO_WINNERS)
                            fragment.bindContestContent(fragment.contestListItem!!)
                            return@onChanged
                        }
                        // For an ended quiz contest, the content is bound at once and the first
                        // leaderboard page is requested (page 0, 10 rows), whatever fragment.page
                        // currently holds.
                        if (fragment.contestStatus.equals(
                                ContestStatus.ENDED.toString(),
                                true
                            ) && fragment.contestListItem?.contestType?.equals(
                                ContestType.QUIZ.toString(),
                                true
                            )!!
                        ) {
                            fragment.bindContestContent(fragment.contestListItem!!)
                            val contestRequest = ContestRequest()
                            contestRequest.contestId = fragment.contestListItem?.id
                            contestRequest.limit = 10
                            contestRequest.page = 0
                            val payload = Payload(contestRequest)
                            val request = Request(payload)
                            val contestViewModel = fragment.contestViewModel
                            // The subscription is kept in the view model's disposables. The work
                            // runs on the io scheduler and the result arrives on the main thread
                            // at ContestViewModelCallback, which gets 2 here and 1 for the
                            // response-contest request below.
                            contestViewModel.disposables.add(
                                contestViewModel.contestUseCase.getQuizContest(request, true)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ContestViewModelCallback(contestViewModel, 2))
                            )

                            // isLoading makes the LiveData registration happen once, so repeated
                            // detail values don't stack several kind 1 observers; the request
                            // itself is still sent each time. The observer is tied to the view's
                            // lifecycle.
                            if (!fragment.isLoading) {
                                /**
                                 * Get Response of quiz leader board api
                                 * **/
                                fragment.isLoading = true
                                fragment.contestViewModel.quizContestResponse.observe(
                                    fragment.viewLifecycleOwner,
                                    ContestResponseObserver2(1, fragment)
                                )
                            }
                        } else {
                            // Other ended contests get the response leaderboard when
                            // isWinnerDeclared is not 0. Because the comparison uses a nullable
                            // value, a null item or a null flag also passes.
                            if (fragment.contestStatus.equals(
                                    ContestStatus.ENDED.toString(),
                                    true
                                ) && (fragment.contestListItem?.isWinnerDeclared != 0)
                            ) {
                                val contestRequest = ContestRequest()
                                contestRequest.contestId = fragment.contestListItem?.id
                                contestRequest.type = fragment.contestListItem?.contestType
                                contestRequest.limit = 10
                                // Unlike the quiz request, this one sends the contest type and
                                // uses the fragment's current page, so it also serves later pages.
                                contestRequest.page = fragment.page
                                val payload = Payload(contestRequest)
                                val request = Request(payload)
                                val contestViewModel = fragment.contestViewModel
                                contestViewModel.disposables.add(
                                    contestViewModel.contestUseCase.getResponseContest(
                                        request, true
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ContestViewModelCallback(contestViewModel, 1))
                                )
                                // observingCreate plays the same once-only role for the
                                // responseContestResponse observer that isLoading plays above.
                                if (!fragment.observingCreate) {
                                    /**
                                     * Get Response of response contest leader board api
                                     * **/
                                    fragment.observingCreate = true
                                    fragment.contestViewModel.responseContestResponse.observe(
                                        fragment.viewLifecycleOwner,
                                        ContestResponseObserver2(2, fragment)
                                    )
                                }
                            } else {
                                // Reached when the contest is not ended, or when it is ended, is
                                // not a quiz and has isWinnerDeclared equal to 0.
                                fragment.bindContestContent(fragment.contestListItem!!)
                            }
                        }
                    }
                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error!!.message.toString()
                    )
                }
            }

            1 -> {
                val response = it as CommonResponse<*>
                if (response.error == null) {
                    if (response.success != null && response.success!!.data != null) {
                        // totalPages is replaced only when the response carries a value, so a
                        // missing count keeps the previous one.
                        if ((response.success?.data as QuizContestResponse?)?.totalPages != null) {
                            fragment.totalPages =
                                (response.success?.data as QuizContestResponse).totalPages!!
                        }
                        val list =
                            (response.success!!.data as QuizContestResponse).list
                        // Only an empty first page hides the leaderboard. An empty later page
                        // keeps it visible and adds no rows.
                        if (fragment.page == 0 && (list == null || list.isEmpty())) {
                            fragment.binding?.quizLeaderboardRecycler?.visibility = View.GONE
                        } else {
                            fragment.binding?.quizLeaderboardRecycler?.visibility =
                                View.VISIBLE
                            if (fragment.quizAdapter == null) {
                                /**
                                 * Initiate ContestAdapter variable and setting data to it
                                 * Then bind it to recycler view
                                 * **/
                                fragment.savedQuizItems = ArrayList()
                                // The cast requires the response list to be an ArrayList at
                                // runtime. savedQuizItems then refers to that same list object.
                                fragment.savedQuizItems = list as ArrayList<QuizContestItem>
                                fragment.quizAdapter =
                                    ContestAdapter2(
                                        fragment.requireContext(),
                                        fragment.requireActivity()
                                    )
                                // The questions' answers are counted (visibleCount) and shown as
                                // they are chosen; the result step freezes them (optionsAdapter).
                                fragment.quizItems = fragment.quizAdapter?.items
                                fragment.optionsAdapter = fragment.quizAdapter
                                // Each progress report stores the answered count in visibleCount
                                // before passing it to a new QuizProgressListener, so visibleCount
                                // always matches the last reported count.
                                fragment.quizAdapter?.progressCallback = ProgressCallback { answered ->
                                    fragment.visibleCount = answered
                                    QuizProgressListener(fragment).onProgress(answered)
                                }
                                fragment.binding?.quizLeaderboardRecycler?.adapter = fragment.quizAdapter
                                // Items are copied into the adapter's list after the adapter is
                                // attached to the recycler.
                                fragment.quizAdapter?.items?.addAll(fragment.savedQuizItems!!)
                            } else {
                                /**
                                 * Adapter variable already exists then we just refresh it with new data.
                                 * **/
                                fragment.savedQuizItems?.clear()
                                // savedQuizItems holds only the latest page, while the adapter's
                                // items keep growing. Each page is appended rather than swapped
                                // in, so page 0 and then page 1 of 10 rows each leave 20 rows in
                                // the adapter.
                                fragment.savedQuizItems?.addAll(list as ArrayList<QuizContestItem>)
                                fragment.quizAdapter?.items?.addAll(fragment.savedQuizItems!!)
                                fragment.quizAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The winner text is shown only when isWinnerDeclared is exactly 1. Any
                        // other value, or a null item, hides it.
                        if (fragment.contestListItem != null && fragment.contestListItem?.isWinnerDeclared == 1) {
                            fragment.binding?.winnerMessageText?.visibility =
                                View.VISIBLE
                            fragment.binding?.winnerMessageText?.text =
                                fragment.getString(R.string.PARTY) + " " + fragment.getString(R.string.CONGRATULATIONS_TO_WINNERS)
                        } else {
                            fragment.binding?.winnerMessageText?.visibility =
                                View.GONE
                        }
                    }
                    // This check runs whenever no error came back, even without data. With
                    // totalPages 3, page 3 clears isFirstLoad, while page 2 leaves it set.
                    if (fragment.page >= fragment.totalPages!!) {
                        fragment.isFirstLoad = false
                    }
                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error!!.message.toString()
                    )
                }
            }

            else -> {
                // hasLoaded is cleared as soon as any value arrives, before the error check, so it
                // is reset on failures too.
                fragment.hasLoaded = false
                val response = it as CommonResponse<*>
                if (response.error == null) {
                    if (response.success != null && response.success!!.data != null) {
                        if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                            fragment.totalPages =
                                (response.success?.data as ResponseContestResponse).totalPages!!
                        }
                        val list =
                            (response.success!!.data as ResponseContestResponse).responseContestList
                        // An empty first page falls back to plain contest content. Any later page,
                        // even an empty one, takes the else path and refreshes the winner header
                        // and layout.
                        if (fragment.page == 0 && (list == null || list.isEmpty())) {
                            fragment.bindContestContent(fragment.contestListItem!!)
                        } else {
                            fragment.binding?.winnerMessageText?.visibility =
                                View.VISIBLE
                            fragment.binding?.winnerMessageText?.text =
                                fragment.getString(R.string.PARTY) + " " + fragment.getString(R.string.CONGRATULATIONS_TO_WINNERS)
                            fragment.binding?.responseContestLayout?.visibility =
                                View.VISIBLE
                            fragment.binding?.responseContestTitle?.visibility =
                                View.VISIBLE
                            // ENTRY and RESPONSE contests each pass the list to their own feed
                            // setter. Any other type shows only the header and layout set above.
                            if (fragment.contestListItem?.contestType?.equals(
                                    ContestType.ENTRY.toString(),
                                    true
                                )!!
                            ) {
                                list?.let { fragment.setEntryFeeds(it as ArrayList<ResponseContestItem>) }
                            } else {
                                if (fragment.contestListItem?.contestType?.equals(
                                        ContestType.RESPONSE.toString(),
                                        true
                                    )!!
                                ) {
                                    fragment.binding?.ivBanner?.visibility =
                                        View.VISIBLE
                                    if (fragment.contestDetail != null && fragment.contestDetail?.banner != null) {
                                        // The banner URL joins the CDN base, "contest/", the event
                                        // id, a path separator and the banner name. The image is
                                        // sized to 400×400 and shows the placeholder while it
                                        // loads.
                                        Glide.with(fragment.appContext!!)
                                            .load(
                                                Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.getEventId() + File.separator + fragment.contestDetail?.banner
                                            )
                                            .placeholder(R.drawable.ic_bg_contest_placeholder)
                                            .override(400, 400).into(fragment.binding?.ivBanner!!)
                                    }
                                    // The caption view is only ever made visible here, never
                                    // hidden, so an empty caption leaves the earlier visibility as
                                    // it was.
                                    if (!fragment.contestDetail?.caption.isNullOrEmpty()) {
                                        fragment.binding?.captionText?.text =
                                            fragment.contestDetail?.caption
                                        fragment.binding?.captionText?.visibility =
                                            View.VISIBLE
                                    }
                                    list?.let { fragment.setResponseFeeds2(it as ArrayList<ResponseContestItem>) }
                                }
                            }
                        }
                    }
                    // Same end-of-pages check as in the quiz branch, also reached when there was
                    // no data.
                    if (fragment.page >= fragment.totalPages!!) {
                        fragment.isFirstLoad = false
                    }
                } else {
                    // Failures of the entries request are reported the same way as failures of the
                    // detail request.
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error!!.message.toString()
                    )
                }
            }
        }
    }
}

/*
 * Turns the states emitted by the poll view models into changes on a SessionPollFragment. In mode
 * 0 it handles the result of creating a poll, and in any other mode it handles one page of the
 * poll list. Each Success value is read as a CommonResponse, and a non-null error field sends its
 * message to a top snackbar. The paging fields it shares with the fragment (page, pageNumber,
 * pageReset, maxPages, pending, pageLoading, firstLoad) are read and rewritten here. A new page is
 * added after the current polls, or before them when pageReset is set. When hosted in
 * SessionDetailActivity, the list can also scroll to a chosen poll.
 */
package app.lounge2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util2.CommonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollResultSession
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject
import app.analytics.AnalyticsTracker
import app.repository.CreatePollRepository
import app.repository.GetPollRepository

/**
 * The observer keeps a reference to the fragment and changes its public fields and methods
 * directly, so it must only get states while the fragment is attached; requireActivity and
 * requireContext are called throughout.
 */
class PollResponseObserver(private val fragment: SessionPollFragment, private val mode: Int) : Observer<Any> {
    // Mode 0 handles the create-poll result, any other mode a page of the poll list
    override fun onChanged(state: Any) {
        // The view models publish Loading, then Success with the server's response or Error: only
        // a response is shown here, and an error goes to the view model's errorSubject.
        val value = when (state) {
            is GetPollRepository.State.Success -> state.data
            is CreatePollRepository.State.Success -> state.data
            is GetPollRepository.State.Error -> return fragment.getPollViewModel.errorSubject.onNext(true)
            is CreatePollRepository.State.Error -> return fragment.createPollViewModel.errorSubject.onNext(true)
            else -> return
        }
        when (mode) {
            0 -> {
                // A Success state can still carry a server-side failure, so the error field
                // decides which path is taken.
                val clientPollListResponse = value as CommonResponse<*>
                if (clientPollListResponse.error == null) {
                    val successMessage = clientPollListResponse.success?.message
                    if (!successMessage.isNullOrEmpty()) {
                        // Show success message
                        Toast.makeText(fragment.requireActivity(), successMessage, Toast.LENGTH_SHORT).show()
                    }
                    // An analytics event is sent only when the fragment was opened from "ROOMS".
                    // The Bundle is empty, and the room id and name go in the JSON properties.
                    if(fragment.cameFrom == "ROOMS") {
                        val bundle = Bundle()
                        val eventProperties = JSONObject()
                        eventProperties.put("action", "create poll")
                        eventProperties.put("room id", fragment.moduleId)
                        eventProperties.put("room name", fragment.sessionName)
                        val analyticsTracker = AnalyticsTracker(11)
                        analyticsTracker.track(
                            fragment.requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(), "room action",
                            SessionPollFragment::class.java.getSimpleName(), bundle, eventProperties
                        )
                    }
                    // Resetting page to 0 means the next list response takes the replacement
                    // branch below instead of being appended.
                    fragment.options.clear()
                    fragment.page = 0
                    fragment.resetCreateForm()
                } else {
                    // The failure text is shown for 3000 ms at the top of the activity's decor
                    // view.
                    val errorMessage = clientPollListResponse.error?.message!!

                    // Show error message
                    AppUtils.getInstance().showSnackbar(
                        fragment.requireActivity(), errorMessage, fragment.requireActivity().window.decorView as ViewGroup,
                        3000, false, false, Gravity.TOP
                    )
                }
            }

            else -> {
                // Cleared before the error check, so pageLoading is reset on both success and
                // failure.
                fragment.pageLoading = false
                val clientPollListResponse = value as CommonResponse<*>
                if (clientPollListResponse.error == null) {
                    if (fragment.requireActivity() is SearchActivity) {
                        (fragment.requireActivity() as SearchActivity).clearSearch()
                    }
                    fragment.resetCreateForm()
                    // If data is null or pollList is not an ArrayList, the list handling is
                    // skipped, but the maxPages check at the end still runs.
                    val data = clientPollListResponse.success?.data as GetPollResponse?
                    if (data != null && data.pollList is ArrayList<*>) {
                        // maxPages is taken only from the first page, and a missing totalPages
                        // gives 0.
                        if (fragment.page == 0) {
                            fragment.maxPages = data.totalPages ?: 0
                        }
                        val list = data.pollList as ArrayList<PollListItem>
                        val listSize = list.size

                        if (listSize > 0) {
                            // For "SESSION", pollResultAPI is only printed. For any other source
                            // it is copied into pollResult as the LinkedTreeMap that Gson builds
                            // for untyped JSON objects.
                            for (i in 0 until listSize) {
                                if (fragment.cameFrom == "SESSION") {
                                    if (list[i].pollResultAPI != null) {
                                        println("Session Poll Result => "+(list[i].pollResultAPI as ArrayList<PollResultSession>))
                                    }
                                }
                                else
                                    list[i].pollResult = list[i].pollResultAPI as LinkedTreeMap<String, Any>
                            }
                        }
                        // Holds the adapter's size before insertion, which becomes the start of
                        // the inserted range.
                        var currentSize = 0
                        // Any page after 0 is added to the current polls unless pageReset is on
                        // with pageNumber 0 and an empty adapter. Page 0 always goes to the
                        // replacement branch.
                        if (fragment.page != 0 && (!fragment.pageReset || fragment.pageNumber != 0 || (fragment.adapter != null && fragment.adapter!!.polls.isNotEmpty()))) {
                            if (fragment.adapter != null) {
                                currentSize = fragment.adapter!!.polls.size
                                val currentPosition= fragment.adapter!!.polls.size - 1
                                // Example: the adapter holds 10 polls and 5 arrive. Normally they
                                // are appended and rows 10 to 14 are notified. With pageReset they
                                // are prepended, being an earlier page, and rows 0 to 4 are
                                // notified.
                                if (!fragment.pageReset) {
                                    fragment.adapter!!.polls.addAll(list)
                                }
                                else {
                                    println("currentPosition => $currentPosition")
                                    fragment.adapter!!.polls.addAll(0,list)
                                }
                                if (!fragment.pageReset) {
                                    fragment.adapter!!.notifyItemRangeInserted(currentSize, list.size)
                                }
                                else {
                                    fragment.adapter!!.notifyItemRangeInserted(0, list.size)
                                }
                            }
                            if (fragment.requireActivity() is SessionDetailActivity) {

                                val activity = fragment.requireActivity() as SessionDetailActivity
                                // pending is set below after pageBack is requested. The response
                                // that follows searches pollItems for the activity's poll id. The
                                // poll is shown only on a single match, and a second match clears
                                // the result.
                                if(fragment.pending){
                                    fragment.pending = false
                                    var pollItemFound: PollListItem? = null
                                    var count = 0

                                    for (item in fragment.pollItems) {
                                        if (item.pollId.equals(activity.pollItem?.pollId)) {
                                            if (count == 0) {
                                                pollItemFound = item
                                                count++
                                            } else {
                                                pollItemFound = null
                                                break
                                            }
                                        }
                                    }
                                    if (pollItemFound !== null) {
                                        fragment.showPollAt(fragment.pollItems.indexOf(pollItemFound), activity)
                                    }
                                }else{
                                    // With no pending search, the list shows the last visible row,
                                    // or list.size when there is no layoutManager.
                                    var pos = fragment.layoutManager?.findLastVisibleItemPosition()
                                    if(pos == null){
                                        pos = list.size
                                    }
                                    fragment.showPollAt(pos, activity)
                                }

                            }
                        } else {
                            // In normal mode pollItems is replaced by the new page. In reset mode
                            // the page is inserted in front and the existing items are kept.
                            if (!fragment.pageReset) {
                                fragment.pollItems.clear()
                            }
                            if (fragment.pageReset)
                                fragment.pollItems.addAll(0,data.pollList!!)
                            else
                                fragment.pollItems.addAll(data.pollList!!)
                            if (fragment.pollItems.isNotEmpty()) {
                                fragment.showEmptyState(false)
                            } else {
                                fragment.showEmptyState(true)
                            }
                            // The adapter is rebuilt only when the network is connected, so
                            // offline the old adapter stays in place even though pollItems
                            // changed.
                            if (CommonUtils.isNetworkConnected(fragment.requireContext())) {
                                fragment.setupAdapter()
                            }
                        }
                        // On SessionDetailActivity with a target poll and pageReset on, page and
                        // pageNumber follow the server's currentPage, keeping their old values
                        // when it is null.
                        if (fragment.requireActivity() is SessionDetailActivity) {
                            val activity = fragment.requireActivity() as SessionDetailActivity
                            if (activity.pollItem != null) {
                                if (fragment.pageReset) {
                                    fragment.pageNumber =
                                        if (data.currentPage != null) data.currentPage!! else fragment.pageNumber
                                    fragment.page =
                                        if (data.currentPage != null) data.currentPage!! else fragment.page
                                    // isLive is used once. Example: with pageLimit 10, 3 items
                                    // returned, pageNumber 2 and fewer than 10 polls held, pending
                                    // is set and an earlier page is requested, so the search at
                                    // the pending branch runs on that next response.
                                    if (activity.isLive) {
                                        activity.isLive = false
                                        if (list.size < fragment.pageLimit
                                            && fragment.pageReset
                                            && fragment.pageNumber > 0
                                            && fragment.pollItems.size < fragment.pageLimit
                                        ) {
                                            fragment.pending = true
                                            fragment.pageBack()
                                        }
                                        // The same unique-id search runs on the current pollItems,
                                        // so the target can show now and again after the earlier
                                        // page loads.
                                        var pollItemFound: PollListItem? = null
                                        var count = 0

                                        for (item in fragment.pollItems) {
                                            if (item.pollId.equals(activity.pollItem?.pollId)) {
                                                if (count == 0) {
                                                    pollItemFound = item
                                                    count++
                                                } else {
                                                    pollItemFound = null
                                                    break
                                                }
                                            }
                                        }
                                        if (pollItemFound !== null) {
                                            fragment.showPollAt(fragment.pollItems.indexOf(pollItemFound), activity)
                                        }

                                    }
                                    // pageReset stays on only while earlier pages remain. Once
                                    // currentPage 0 arrives, it turns off and later pages append
                                    // normally.
                                    fragment.pageReset = fragment.pageNumber > 0
                                }
                            }
                        }
                    }


                    // firstLoad is cleared once page reaches maxPages, even when the response had
                    // no data. With maxPages 0 it is cleared at once.
                    if (fragment.page >= fragment.maxPages) {
                        fragment.firstLoad = false
                    }

                } else {
                    // A failed page shows the same 3000 ms top snackbar. pageLoading has already
                    // been cleared and the page counters are left as they were.
                    val errorMessage = clientPollListResponse.error?.message!!

                    // Show error message
                    AppUtils.getInstance().showSnackbar(
                        fragment.requireActivity(), errorMessage, fragment.requireActivity().window.decorView as ViewGroup,
                        3000, false, false, Gravity.TOP
                    )
                }
            }
        }
    }
}

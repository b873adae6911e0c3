/*
 * Turns each search response into screen state on the SearchActivity. It writes fields such as
 * exhibitors, page counts, retryCount and isLoading, and swaps adapters and view visibility on the
 * activity's binding. The activity is shared mutable state: the observer reads listCurrentPage,
 * speakerCurrentPage, searchText, eventSubsections and isAllTabActive from it, so the activity
 * must set these before a response arrives. Grouped exhibitor results become header and booth
 * wrapper pairs shown through a CategoryFilter. Paged exhibitors build an ExhibitorBoothAdapter on
 * page 0 and append to it later, and speakers accumulate across pages in one list behind a
 * SpeakerListAdapter.
 */
package app.search

import androidx.lifecycle.Observer
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.search.SearchActivity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SpeakerListAdapter
import app.booth.actions.CategoryFilter
import app.booth.actions.ExhibitorBoothAdapter
import app.lounge2.PeopleFragment
import app.util.AppUtils

/**
 * Handles search responses for [activity]. [mode] 0: exhibitors grouped by category,
 * 1: plain exhibitor list with paging, any other value: speakers.
 */
class SearchResultObserver(val activity: SearchActivity, val mode: Int) : Observer<CommonResponse<*>?> {
    override fun onChanged(response: CommonResponse<*>?) {
        when (mode) {
            0 -> {
                // Cleared before the response is inspected, so the loading flag is released on
                // both the success path and the error path.
                activity.isLoading = false
                // In this mode a null response throws here; a response whose error is non-null
                // goes straight to the snackbar branch at the end.
                if (response!!.error == null) {
                    // A null data object skips every UI update below. Data of any other type makes
                    // this cast throw.
                    val exhibitorListResponse = response.success?.data as ExhibitorListResponse?
                    if (exhibitorListResponse != null) {
                        // A missing totalPages is stored as 0. The activity's paging reads this
                        // value to decide whether more pages exist.
                        activity.exhibitorPageCount =
                            exhibitorListResponse.totalPages ?: 0
                        // retryCount holds the result total from count, and the result-count text
                        // below is built from that total rather than from the list size.
                        activity.retryCount =
                            exhibitorListResponse.count ?: 0
                        // This page's items replace the exhibitor list instead of being appended
                        // to it.
                        activity.exhibitors = exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>
                        if (activity.exhibitors.isNotEmpty()) {
                            activity.binding.noResultsView.visibility =
                                View.GONE
                        } else {
                            activity.binding.noResultsView.visibility =
                                View.VISIBLE
                        }
                        // The item list and the name list are reused for each subsection and
                        // cleared at the start of each pass. Only the wrapper list accumulates
                        // across subsections.
                        val exhibitorsItemWrapperList = ArrayList<ExhibitorsItemWrapper>()
                        val exhibitorItemList = ArrayList<ExhibitorsItem>()
                        val exhibitorCategoryNames = ArrayList<String>()
                        // Without subsections, the flat branch further down shows the exhibitors
                        // through a single ExhibitorBoothAdapter.
                        if (activity.eventSubsections != null && !activity.eventSubsections.isNullOrEmpty()) {
                            for (index in 0..(activity.eventSubsections.size - 1)) {
                                exhibitorCategoryNames.clear()
                                exhibitorItemList.clear()
                                // A subsection whose categoryList is null throws here, and so does
                                // a null category entry or a null exhibitorCategoryName on the
                                // next line.
                                if (activity.eventSubsections[index].categoryList!!.isNotEmpty()) for (idx in 0..(activity.eventSubsections[index].categoryList!!.size - 1)) {
                                    exhibitorCategoryNames.add(activity.eventSubsections[index].categoryList!![idx]!!.exhibitorCategoryName!!)
                                }
                                // The LinkedHashSet drops duplicate names and keeps first-seen
                                // order, so the names [A, B, A] become [A, B].
                                val mutableSet: MutableSet<String> = LinkedHashSet(exhibitorCategoryNames)
                                val categoryNames = mutableSet.toMutableList()
                                // This text is rebuilt on every subsection pass from the same
                                // retryCount and searchText, so the last pass leaves the same
                                // value as the first.
                                if (activity.searchText.isNotEmpty()) {
                                    activity.binding.resultCountText.visibility =
                                        View.VISIBLE
                                    activity.binding.resultCountText.text =
                                        activity.buildResultCountText(
                                            activity.retryCount,
                                            activity.searchText
                                        )
                                } else {
                                    activity.binding.resultCountText.visibility =
                                        View.GONE
                                }

                                // An exhibitor is kept when its category equals one of the
                                // subsection's names. Because the names are deduplicated, each
                                // exhibitor is added at most once, in list order. For example,
                                // exhibitors X(A), Y(C) and Z(B) with names [A, B] give [X, Z].
                                if (categoryNames.isNotEmpty()) {
                                    if (activity.exhibitors.isNotEmpty()) {
                                        for (rev in 0..(activity.exhibitors.size - 1))
                                            for (idx in 0..(categoryNames.size - 1)) {
                                                if (activity.exhibitors[rev].category == categoryNames[idx]) {
                                                    exhibitorItemList.add(activity.exhibitors[rev])
                                                }
                                            }
                                    }
                                } else if (activity.exhibitors.isNotEmpty()) {
                                    exhibitorItemList.addAll(activity.exhibitors)
                                }

                                // Subsections that match nothing add no wrappers, so no header
                                // appears without booths under it.
                                if (exhibitorItemList.isNotEmpty()) {
                                    val exhibitorsItemWrapperLabel =
                                        ExhibitorsItemWrapper()
                                    // label!! throws for a subsection without a label. A tpye 1
                                    // wrapper is the header row and carries an empty list.
                                    exhibitorsItemWrapperLabel.label = activity.eventSubsections[index].label!!
                                    exhibitorsItemWrapperLabel.tpye = 1
                                    exhibitorsItemWrapperLabel.list =
                                        ArrayList()
                                    exhibitorsItemWrapperList.add(exhibitorsItemWrapperLabel)
                                    val exhibitorsItemWrapperBooth =
                                        ExhibitorsItemWrapper()
                                    // The tpye 2 wrapper carries the matched booths. addAll copies
                                    // them into the wrapper's own list, so clearing
                                    // exhibitorItemList on the next pass leaves this wrapper
                                    // intact.
                                    exhibitorsItemWrapperBooth.label = ""
                                    exhibitorsItemWrapperBooth.tpye = 2
                                    exhibitorsItemWrapperBooth.list.addAll(exhibitorItemList)
                                    exhibitorsItemWrapperList.add(exhibitorsItemWrapperBooth)
                                }
                            }
                        } else {
                            // This flat branch runs when eventSubsections is null or empty. It
                            // sets the same result-count text as the grouped branch.
                            if (activity.searchText.isNotEmpty()) {
                                activity.binding.resultCountText.visibility =
                                    View.VISIBLE
                                activity.binding.resultCountText.text =
                                    activity.buildResultCountText(
                                        activity.retryCount,
                                        activity.searchText
                                    )
                            } else {
                                activity.binding.resultCountText.visibility =
                                    View.GONE
                            }
                            // A new adapter is installed only when items exist. On an empty page
                            // the previously attached adapter stays in place while noResultsView
                            // is shown.
                            if (activity.exhibitors.isNotEmpty()) {
                                activity.searchCallback =
                                    ExhibitorBoothAdapter(
                                        activity.exhibitors,
                                        activity.contextToPass
                                    )
                                activity.binding.exhibitorRecyclerView.adapter = activity.searchCallback
                            }
                        }
                        // The grouped adapter is installed only on page 0. On any later page the
                        // wrapper list built above is not attached to the view.
                        if (exhibitorsItemWrapperList.isNotEmpty() && activity.listCurrentPage == 0) {
                            activity.categoryFilter =
                                CategoryFilter(
                                    exhibitorsItemWrapperList,
                                    activity.contextToPass,
                                    CategoryFilterListener(activity)

                                )
                            activity.binding.exhibitorRecyclerView.adapter = activity.categoryFilter
                        }
                    }
                } else {
                    // message!! throws when the error carries no message. Otherwise the message
                    // shows for 3000 ms on the window's decor view.
                    AppUtils.instance.showSnackbar(
                        activity,
                        response.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            1 -> {
                activity.isLoading = false
                // Unlike mode 0, a null response passes this check as error-free. Its data then
                // resolves to null, so nothing else changes.
                if (response?.error == null) {
                    val exhibitorListResponse = response?.success?.data as ExhibitorListResponse?
                    if (exhibitorListResponse != null) {
                        activity.exhibitorPageCount =
                            exhibitorListResponse.totalPages ?: 0
                        activity.retryCount =
                            exhibitorListResponse.count ?: 0
                        activity.exhibitors = exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>
                        // The count text is shown only when both searchText and searchQuery are
                        // non-empty, and this branch never hides it. When either is empty, the
                        // text keeps whatever visibility it had before.
                        if (activity.searchText.isNotEmpty() && activity.searchQuery.isNotEmpty()) {
                            activity.binding.resultCountText.visibility =
                                View.VISIBLE
                            activity.binding.resultCountText.text =
                                activity.buildResultCountText(
                                    activity.retryCount,
                                    activity.searchText
                                )
                        }
                        // Page 0 installs a fresh adapter on boothRecyclerView. This is a
                        // different view from the exhibitorRecyclerView used in mode 0.
                        if (activity.listCurrentPage == 0) {
                            if (activity.exhibitors.isNotEmpty()) {
                                activity.binding.noResultsView.visibility =
                                    View.GONE
                                activity.searchCallback =
                                    ExhibitorBoothAdapter(
                                        activity.exhibitors,
                                        activity.contextToPass
                                    )
                                activity.binding.boothRecyclerView.adapter = activity.searchCallback
                            } else {
                                activity.binding.noResultsView.visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // Later pages are appended to the existing adapter
                            val boothAdapter = activity.searchCallback
                            // If page 0 created no adapter because it was empty, the items of
                            // later pages are dropped. notifyDataSetChanged redraws the whole list
                            // rather than only the appended range.
                            if (boothAdapter != null) {
                                boothAdapter.boothList.addAll(activity.exhibitors)
                                boothAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // Same error handling as mode 0. A missing message throws at the !!.
                    AppUtils.instance.showSnackbar(
                        activity,
                        response?.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            else -> {
                // These two updates run on every speaker response, before any check. The tail
                // further down may hide the list again.
                activity.binding.progressBar.visibility =
                    View.GONE
                activity.binding.peopleRecyclerView.visibility =
                    View.VISIBLE
                // A response is processed only while isSpeakerFirstPage is true. The flag turns
                // false once data arrives, so later responses skip to the common tail until the
                // activity sets it to true again.
                if (activity.isSpeakerFirstPage) {
                    // A null response throws here in this mode.
                    if (response!!.error == null && response.success != null) {
                        if (response.success!!.data != null) {
                            activity.isSpeakerFirstPage = false
                            // Any data that is not a SpeakerResponse makes this cast throw.
                            val speakerResponse = (response.success?.data as SpeakerResponse?)!!
                            activity.speakerSectionCount = speakerResponse.total ?: 0
                            // An empty or null speaker list skips all adapter work, but the page
                            // counts below are still recorded.
                            if (!speakerResponse.speakers.isNullOrEmpty()) {
                                // Page 1 starts a fresh result set. Later pages append to the
                                // speakers already loaded, so the list grows page by page.
                                if (activity.speakerCurrentPage == 1) {
                                    activity.speakers.clear()
                                    activity.binding.peopleLayout.visibility =
                                        View.VISIBLE
                                }
                                activity.speakers.addAll(speakerResponse.speakers!!)
                                // A new vertical LinearLayoutManager is attached each time a page
                                // with speakers arrives.
                                activity.binding.peopleRecyclerView.layoutManager =
                                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                activity.binding.peopleTitleLayout.visibility = View.VISIBLE
                                activity.binding.noResultsView.visibility = View.GONE
                                // The two branches differ only in viewAllButton, which is shown on
                                // the all tab and hidden on the other tabs.
                                if (activity.isAllTabActive) {
                                    activity.binding.peopleTitleLayout.visibility = View.VISIBLE
                                    activity.binding.peopleCountText.visibility = View.VISIBLE
                                    activity.binding.otherCountText.visibility = View.GONE
                                    activity.binding.peopleDivider.visibility = View.VISIBLE
                                    activity.binding.viewAllButton.visibility = View.VISIBLE
                                } else {
                                    activity.binding.peopleTitleLayout.visibility = View.VISIBLE
                                    activity.binding.peopleCountText.visibility = View.VISIBLE
                                    activity.binding.otherCountText.visibility = View.GONE
                                    activity.binding.peopleDivider.visibility = View.VISIBLE
                                    activity.binding.viewAllButton.visibility = View.GONE
                                }
                                if (activity.searchText.isNotEmpty()) {
                                    // The search text is wrapped in double quotes before it goes
                                    // into the count text, so abc becomes "abc".
                                    val quotedSearchText = "\"" + activity.searchText + "\""
                                    // Outside the all tab, the count is the number of speakers
                                    // loaded so far, not the reported total stored in
                                    // speakerSectionCount.
                                    if (!activity.isAllTabActive) {
                                        activity.binding.peopleCountText.text =
                                            activity.buildResultCountText(
                                                activity.speakers.size,
                                                quotedSearchText,
                                                activity.speakerLabel
                                            )
                                    } else {
                                        // On the all tab, speakerPageOffset is added to the loaded
                                        // count, so 20 loaded speakers with an offset of 5 show
                                        // 25.
                                        val totalCount = activity.speakers.size + activity.speakerPageOffset
                                        activity.binding.peopleCountText.text =
                                            activity.buildResultCountText(
                                                totalCount,
                                                quotedSearchText,
                                                activity.resources.getString(R.string.ALL)
                                            )
                                    }
                                } else if (!activity.isAllTabActive) {
                                    // Without search text, the tab's speakerLabel is passed both
                                    // as the search text and as the label.
                                    activity.binding.peopleCountText.text =
                                        activity.buildResultCountText(
                                            activity.speakers.size,
                                            activity.speakerLabel,
                                            activity.speakerLabel
                                        )
                                } else {
                                    // On the all tab with no search text, the title, count and
                                    // divider are hidden. This undoes the visibility set just
                                    // above.
                                    activity.binding.peopleTitleLayout.visibility = View.GONE
                                    activity.binding.peopleCountText.visibility = View.GONE
                                    activity.binding.peopleDivider.visibility = View.GONE
                                }
                                // Only page 1 builds a new SpeakerListAdapter over the speakers
                                // list. Later pages only notify the adapter that is already
                                // attached.
                                if (activity.speakerCurrentPage == 1) {
                                    activity.binding.peopleRecyclerView.adapter =
                                        SpeakerListAdapter(
                                            activity,
                                            activity,
                                            activity.speakers,
                                            emptyList(),
                                            "SearchActivity",
                                            emptyList(),
                                            TeamMemberSelectionListener(),
                                            "People",
                                            0,
                                            AgendaItemItem()
                                        )
                                } else {
                                    activity.binding.peopleRecyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                            // The page count goes to speakerTotalPages when opened from
                            // PeopleFragment, else to exhibitorPageCount; both are set only on
                            // page 1, defaulting to 1 and 0.
                            if (activity.cameFrom == PeopleFragment::class.java.simpleName) {
                                if (activity.speakerCurrentPage == 1) {
                                    activity.speakerTotalPages = 1
                                    try {
                                        if (speakerResponse.totalPages != null) {
                                            activity.speakerTotalPages = speakerResponse.totalPages!!
                                        }
                                    } catch (e: Exception) {
                                        // page count keeps its default
                                    }
                                }
                            } else if (activity.speakerCurrentPage == 1) {
                                activity.exhibitorPageCount = 0
                                try {
                                    if (speakerResponse.totalPages != null) {
                                        activity.exhibitorPageCount = speakerResponse.totalPages!!
                                    }
                                } catch (e: Exception) {
                                    // page count keeps its default
                                }
                            }
                        } else {
                            // When data is null, isSpeakerFirstPage stays true, so the next
                            // response is still processed. A snackbar appears only if an error
                            // message exists.
                            activity.isLoading = false
                            response.error?.message?.let {
                                AppUtils.instance.showSnackbar(
                                    activity,
                                    it,
                                    activity.window.decorView as ViewGroup,
                                    3000
                                )
                            }
                        }
                    } else {
                        // Reached when an error is present or success is null. The response is
                        // silently ignored when no message is available.
                        activity.isLoading = false
                        response.error?.message?.let {
                            AppUtils.instance.showSnackbar(
                                activity,
                                it,
                                activity.window.decorView as ViewGroup,
                                3000
                            )
                        }
                    }
                }
                // This tail runs for every speaker response, including those skipped by the
                // isSpeakerFirstPage check.
                activity.isLoading = false
                activity.binding.peopleRecyclerView.hideShimmerAdapter()
                // Outside the all tab, visibility follows the accumulated speaker count. With zero
                // speakers the count text becomes INVISIBLE, so it keeps its space, while the list
                // and divider are removed with GONE. On the all tab these views keep what the
                // earlier steps set.
                if (!activity.isAllTabActive) {
                    if (activity.speakers.size <= 0) {
                        activity.binding.noResultsView.visibility = View.VISIBLE
                        activity.binding.peopleCountText.visibility = View.INVISIBLE
                        activity.binding.peopleDivider.visibility = View.GONE
                        activity.binding.peopleRecyclerView.visibility = View.GONE
                    } else {
                        activity.binding.noResultsView.visibility = View.GONE
                        activity.binding.peopleCountText.visibility = View.VISIBLE
                        activity.binding.peopleDivider.visibility = View.VISIBLE
                        activity.binding.peopleRecyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}

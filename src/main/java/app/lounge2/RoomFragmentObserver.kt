/*
 * Handles results for RoomsFragment with one androidx Observer class, where callbackType decides
 * how each value is read. The value 0 means a page of rooms, 1 means an error, and any other value
 * means organisation data for the filter sheet. The room branch fills fragment.rooms, builds or
 * refreshes the adapter and moves fragment.page forward, so the fragment's page, loadedCount and
 * hasMorePages fields are shared state. The filter branch turns organisations into Tags and packs
 * them with the chosen timing into a Bundle. It then opens FilterBottomSheetFragment with
 * listeners that call back into the fragment.
 */
package app.lounge2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.RoomsAdapter
import app.fragments.FilterBottomSheetFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * T is never checked. Each branch casts the value, so the callbackType given at construction must
 * match what the observed source emits.
 */
class RoomFragmentObserver<T>(
    private val fragment: RoomsFragment,
    private val callbackType: Int
) : Observer<T> {
    override fun onChanged(response: T) {
        when (callbackType) {
            0 -> {
                val commonResponse = response as CommonResponse<RoomResponse>
                // The progress indicator is dismissed before the result is examined, so it goes
                // away for both success and error. Hosts of any other type keep theirs.
                if (fragment.hostActivity is MainActivity) {
                    (fragment.hostActivity as MainActivity).hideProgress()
                } else if (fragment.hostActivity is ViewAllNavigationActivity) {
                    (fragment.hostActivity as ViewAllNavigationActivity).dismissProgress()
                }
                when (commonResponse.error == null) {
                    true -> {
                        val roomResponse = commonResponse.success?.data
                        // On page 1 the old rooms are cleared before the new ones are added, so a
                        // reload replaces the list while later pages extend it.
                        roomResponse!!.let { response ->
                            if (fragment.page == 1)
                                fragment.rooms.clear()
                            if (!response.rooms.isNullOrEmpty()) {
                                if (fragment.page == 1)
                                    // The rooms layout is made visible only on page 1, and only
                                    // when that page has rooms.
                                    fragment.binding.layoutRooms.visibility = View.VISIBLE
                                fragment.rooms.addAll(response.rooms!!)
                                if (fragment.page == 1) {
                                    // Page 1 gets a new RoomsAdapter over fragment.rooms, stored
                                    // in shimmerLayout. Later pages reuse it and only call
                                    // notifyDataSetChanged, which needs shimmerLayout to have been
                                    // set by an earlier page 1.
                                    fragment.shimmerLayout = RoomsAdapter(fragment.rooms, fragment.requireActivity(),
                                        fragment.requireContext(), RoomsFragment::class.java.simpleName
                                    )
                                    fragment.binding.rvRooms.adapter = fragment.shimmerLayout
                                } else {
                                    fragment.shimmerLayout!!.notifyDataSetChanged()
                                }
                            }
                            // The page count is read only on page 1. A missing value, or one whose
                            // toInt throws, leaves loadedCount at 0.
                            if (fragment.page == 1) {
                                fragment.loadedCount = 0
                                try {
                                    if (response.totalPages != null) {
                                        fragment.loadedCount = response.totalPages!!.toInt()
                                    }
                                } catch (ex: Exception) {
                                }
                            }
                            val pageCount = fragment.loadedCount
                            // Take a total of 3 pages. On pages 1 and 2 the page number moves
                            // forward and hasMorePages is set to false. At page 3 the count equals
                            // the page, so the page stays and hasMorePages becomes true. A count
                            // of 0 or 1 sets it to true at once.
                            when (pageCount == 0 || pageCount == 1 || pageCount == fragment.page) {
                                true -> fragment.hasMorePages = true
                                else -> {
                                    fragment.page++
                                    fragment.hasMorePages = false
                                }
                            }
                        }
                    }
                    else -> AppUtils.instance.showErrorMessage(
                        fragment.requireActivity(), null,
                        commonResponse.error?.message.toString(), true
                    )
                }
                // Runs after both success and error responses in this branch, so the pending reset
                // is cleared and the empty view reflects the current rooms.
                fragment.resetPending = false
                fragment.updateEmptyState()
            }
            1 -> {
                val e = response as com.torritra.models.error.Error?
                fragment.updateEmptyState()
                // Hidden after updateEmptyState, so after an error the no-rooms layout stays
                // hidden whatever that call decided.
                fragment.binding.layoutNoRooms.visibility = View.GONE
                fragment.resetPending = false
                // A null error only resets the state. A message is shown only for a non-null
                // error.
                e?.let {
                    println("Error room")
                    AppUtils.instance.showErrorMessage(fragment.requireActivity(), e,
                        "", false)
                }

            }
            else -> {
                val commonResponse = response as CommonResponse<UserInteractionResponse>
                fragment.userInteractionViewModel.disposables.clear()
                // Set just before the check below, so every successful response opens the filter
                // sheet.
                fragment.filterApplied = true

                when (commonResponse.error == null) {
                    true -> {
                        val response = commonResponse.success?.data

                        response!!.let { response ->
                            val b = Bundle()
                            // The organisation list is replaced by the new one rather than merged.
                            fragment.viewAllOrganizations.clear()
                            fragment.viewAllOrganizations.addAll(response.organisationList!!)

                            for (i in 0..response.organisationList!!.size - 1) {
                                // Each organisation becomes a Tags entry, marked selected when its
                                // id is already in selectedOrganisationFilterIds. For ids 4 and 9
                                // with only 9 selected, the flags read false and true.
                                fragment.selectedTags.add(
                                    Tags(
                                        response.organisationList!![i]!!.name!!,
                                        fragment.selectedOrganisationFilterIds.contains(
                                            response.organisationList!![i]!!.id!!
                                        ),
                                        response.organisationList!![i]!!.id!!,
                                        "", "",
                                        response.organisationList!![i]!!.type!!
                                    )
                                )
                            }
                            b.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.selectedTags)
                            b.putSerializable("ROOM_DATE_SERIALIZABLE", fragment.selectedRoomTiming)
                            // The count passed on is the number of selected organisation ids, for
                            // example 2 when two are chosen. Timing choices are not counted.
                            b.putInt(
                                "APPLIED_FILTER_COUNT",
                                fragment.selectedOrganisationFilterIds.size
                            )
                            when (fragment.filterApplied) {
                                true -> {
                                    if (fragment.requireActivity() is MainActivity) {
                                        (fragment.requireActivity() as MainActivity).hideProgress()
                                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                                        (fragment.requireActivity() as ViewAllNavigationActivity).dismissProgress()
                                    }
                                    // The sheet reports back through listeners that hold the
                                    // fragment, except CategorySelectionListener, which is given
                                    // none. The last argument repeats the bundle key used for the
                                    // organisation tags.
                                    val fragmentt = FilterBottomSheetFragment(
                                        RoomsFragment::class.java.simpleName,
                                        TagSelectionListener(fragment),
                                        CategorySelectionListener(),
                                        FilterDatesListener(fragment),
                                        FilterStateListener(fragment),
                                        "ROOM_ORGANISATION_SERIALIZABLE"
                                    )
                                    fragmentt.arguments = b
                                    // Shown through the child fragment manager under
                                    // FilterBottomSheetFragment.TAG, so the sheet belongs to this
                                    // fragment.
                                    fragmentt.show(
                                        fragment.childFragmentManager,
                                        FilterBottomSheetFragment.TAG
                                    )
                                }
                                else -> {}
                            }

                        }
                    }
                    else -> {
                        // On an error the sheet is not opened, and the message is shown as a
                        // snackbar over the activity's decor view.
                        AppUtils.instance.showSnackbar(
                            fragment.requireActivity(),
                            commonResponse.error?.message!!,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
    }
}

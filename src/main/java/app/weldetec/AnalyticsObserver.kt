/*
 * Routes the analytics tab's LiveData values into WeldeTecAnalyticsFragment by kind. Errors go to
 * the shared API error handler, and page states update the fragment's paging fields and its list.
 * On a successful page it clears or extends analyticsItems depending on the fragment's current
 * page and stores the page count in maxPages. It then either creates the list's adapter or hands
 * the grown list to the existing one. Both success and error states clear isRefreshing before
 * anything else.
 */
package app.weldetec

import androidx.lifecycle.Observer
import app.exhibitor.engage.ExhibitorEngageAdapter
import app.repository.WeldeTecRepository.AnalyticsState
import app.util.AppUtils
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse

/**
 * Observer of the exhibitor analytics tab; kind picks the value. 0: an API Error (null is
 * ignored). 1: the state of an analytics page load: the page's rows are added to analyticsItems
 * (the first page replaces them) and shown in the list.
 */
class AnalyticsObserver(val fragment: WeldeTecAnalyticsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }
            }

            else -> when (val state = value as AnalyticsState?) {
                is AnalyticsState.Success -> {
                    fragment.isRefreshing = false
                    // Online the state holds the CommonResponse, offline the cached response.
                    val data: ExhibitorAnalyticsResponse? = when (val response = state.response) {
                        is CommonResponse<*> -> {
                            // A response that carries an error is reported, and the list stays as
                            // it is.
                            if (response.error != null) {
                                AppUtils.instance.handleApiError(fragment.activity, response.error, "")
                                return
                            }
                            response.success?.data as ExhibitorAnalyticsResponse?
                        }
                        is ExhibitorAnalyticsResponse -> response
                        else -> null
                    }
                    // Missing data or a detached fragment changes nothing further, though
                    // isRefreshing is already cleared.
                    if (data == null || !fragment.isAdded) return
                    // At the start page the old rows are dropped, so reloading the first page does
                    // not duplicate them; later pages append.
                    if (fragment.page == WeldeTecAnalyticsFragment.DEFAULT_START_PAGE) {
                        fragment.analyticsItems.clear()
                    }
                    fragment.analyticsItems.addAll(data.analytics ?: emptyList())
                    // A missing totalPages is stored as 0.
                    fragment.maxPages = data.totalPages ?: 0
                    // The adapter is created only the first time. After that the same list becomes
                    // both items and filteredItems, and the whole list is redrawn.
                    if (fragment.binding.listTwo.adapter !is ExhibitorEngageAdapter) {
                        fragment.topUsersAdapter = ExhibitorEngageAdapter(
                            fragment.analyticsItems,
                            fragment.requireContext(),
                            fragment.requireActivity()
                        )
                        fragment.binding.listTwo.adapter = fragment.topUsersAdapter
                    } else {
                        fragment.topUsersAdapter.items = fragment.analyticsItems
                        fragment.topUsersAdapter.filteredItems = fragment.analyticsItems
                        fragment.topUsersAdapter.notifyDataSetChanged()
                    }
                }

                is AnalyticsState.Error -> {
                    fragment.isRefreshing = false
                    val error = Error()
                    val throwable = state.throwable
                    // An HTTP failure gives its status code and message; any other throwable gives
                    // only its message and leaves the code unset.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else {
                        error.message = throwable.message
                    }
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }

                else -> {}
            }
        }
    }
}

package app.fragments

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.IndustryListResponse

/**
 * LiveData observer of FilterBottomSheetFragment. The kind fixed by the caller picks the result:
 * 0 the interests list (loadInterests), 1 the error of a people filter request (loadPeopleFilters).
 */
class ResultObserver(private val fragment: FilterBottomSheetFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // The interests become the selection tags of the tab being shown, which is
                    // the one that asked for them.
                    val interests = (response.success?.data as IndustryListResponse?)?.interests
                    fragment.populateSelectionTags(ArrayList(interests?.filterNotNull() ?: emptyList()))
                } else if (fragment.isAdded) {
                    AppUtils.handleApiError(fragment.requireActivity(), response.error, response.error?.message.toString())
                }
            }
            else -> {
                val error = value as Error?
                if (error != null && fragment.isAdded) {
                    AppUtils.handleApiError(fragment.requireActivity(), error, error.message.toString())
                }
            }
        }
    }
}

/*
 * Routes LiveData results to WeldeTecAnalyticsFragment. With a type of 0, each value is treated as
 * the active-user analytics response, which fills the fragment's counter texts and top-user list.
 * Any other type treats the value as an API error. The type is fixed at construction in the init
 * block, so one instance serves one stream.
 */
package app.weldetec

import androidx.lifecycle.Observer
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.TopUsersItem
import android.view.View
import app.util.AppUtils
import app.exhibitor.engage.ExhibitorHeaderAdapter

class FragmentLiveDataObserver(private val fragment: WeldeTecAnalyticsFragment, type: Int) :
    Observer<Any?> {
    private val type: Int
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> getTotalUserResponse(fragment, result)
            else -> getAnalyticsErrorResponse(fragment, result)
        }
    }

    companion object {
        private fun getTotalUserResponse(mFragment: WeldeTecAnalyticsFragment, result: Any?) {
            // The value is cast without a check. A response with no error is read as success;
            // otherwise the error goes to handleApiError along with its message.
            val response = result as CommonResponse<*>
            if (response.error == null) {
                val analyticsActiveUserResponse =
                    response.success?.data as ExhibitorAnalyticsActiveUserResponse?
                if (analyticsActiveUserResponse?.totalUsers != null) {
                    mFragment.binding.textOne.setText(analyticsActiveUserResponse.totalUsers.toString())
                    // Label choice: more than one user picks ACTIVE_USERS, for example 5, while 0
                    // or 1 picks ACTIVE_USER.
                    if (analyticsActiveUserResponse.totalUsers !! > 1) {
                        mFragment.binding.textTwo.setText(
                            mFragment.getString(
                                R.string.ACTIVE_USERS
                            )
                        )
                    } else {
                        mFragment.binding.textTwo.setText(
                            mFragment.getString(
                                R.string.ACTIVE_USER
                            )
                        )
                    }
                }
                mFragment.topUsers = analyticsActiveUserResponse?.topUsers as ArrayList<TopUsersItem>
                // A non-empty list shows bodyLayout and binds a new ExhibitorHeaderAdapter to
                // listOne. An empty list sets bodyLayout to INVISIBLE, which keeps its space in
                // the layout.
                if (mFragment.topUsers.isNotEmpty<TopUsersItem>()) {
                    mFragment.binding.bodyLayout.setVisibility(View.VISIBLE)
                    mFragment.headerAdapter =
                        ExhibitorHeaderAdapter(
                            mFragment.topUsers,
                            mFragment.requireContext()
                        )
                    mFragment.binding.listOne.setAdapter(mFragment.headerAdapter)
                } else {
                    mFragment.binding.bodyLayout.setVisibility(View.INVISIBLE)
                }
            } else {
                AppUtils.handleApiError(
                    mFragment.requireActivity(),
                    response.error,
                    response.error?.message.toString()
                )
            }
        }

        private fun getAnalyticsErrorResponse(
            mFragment: WeldeTecAnalyticsFragment,
            results: Any?
        ) {
            // A null error is ignored; a non-null one is passed on with an empty message string.
            val errorResponse = results as com.torritra.models.error.Error?
            errorResponse?.let {
                AppUtils.handleApiError(
                    mFragment.requireActivity(),
                    errorResponse,
                    ""
                )
            }
        }
    }

    init {
        this.type = type
    }
}

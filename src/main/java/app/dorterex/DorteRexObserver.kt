/*
 * Handles values from several of the profile fragment's observed streams, and the constructor's
 * kind decides how each value is cast and handled. No branch does anything unless the owner
 * fragment is currently added. Kind 1 drives paged loading of team members: page 0 sets the page
 * and member counts and either builds the members adapter or hides the people section, later pages
 * are appended to that adapter, and hasMorePages is cleared once currentPage reaches pageCount.
 * Errors are shown through a snackbar or AppUtils.handleApiError, and success messages of other
 * kinds appear as a toast.
 */
package app.dorterex

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.MembersAdapter
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

// kind selects the handled response: 0 navigate call, 1 exhibitor team members, 2 error, else a message response
class DorteRexObserver(
    val owner: DorteRexProfileFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a CommonResponse, or the cast throws. On success the data must
                // be a non-null NavigateCallResponse, which the !! requires.
                val it = value as CommonResponse<*>
                if (owner.isAdded) {
                    if (it.error == null) {
                        val s = it.success
                        val obj = s?.data
                        owner.navigateResponse = (obj as NavigateCallResponse?)!!
                    }
                }
            }
            1 -> {
                val it = value as CommonResponse<*>
                if (owner.isAdded) {
                    if (it.error == null) {
                        // isLoading is cleared only on success; the error branch below leaves it
                        // unchanged.
                        owner.isLoading = false
                        // Missing data falls back to a default-constructed
                        // ExhibitorTeamMemberResponse.
                        val response = it.success?.data as ExhibitorTeamMemberResponse?
                            ?: ExhibitorTeamMemberResponse()
                        // membersList is replaced with this page's members only, not with all
                        // members loaded so far.
                        val members = response.members as ArrayList<MembersItem>
                        owner.membersList = members
                        // currentPage 0 marks the first load, and a null totalPages or totalCount
                        // from the response becomes 0.
                        if (owner.currentPage == 0) {
                            owner.pageCount = response.totalPages ?: 0
                            owner.totalMembers = response.totalCount ?: 0
                            if (owner.membersList.size > 0) {
                                owner.fragmentDorteRexViewProfileBinding.layoutPeople.visibility = View.VISIBLE
                                owner.fragmentDorteRexViewProfileBinding.rvPeople.visibility = View.VISIBLE
                                owner.fragmentDorteRexViewProfileBinding.tvPeople.visibility = View.VISIBLE
                                owner.fragmentDorteRexViewProfileBinding.viewPeopleDivider.visibility = View.VISIBLE
                                // For example, with totalMembers 12 the header reads the PEOPLE
                                // string followed by " (12)".
                                owner.fragmentDorteRexViewProfileBinding.tvPeople.text =
                                    owner.resources.getString(R.string.PEOPLE) + " (" + owner.totalMembers + ")"
                                // The adapter is built over owner.membersList, which at this point
                                // holds the first page's members.
                                val adapter = MembersAdapter(
                                    owner.membersList,
                                    DorteRexProfileFragment::class.java.simpleName,
                                    owner.activityToPass,
                                    owner.contextToPass,
                                    MembersAdapterListener(owner)
                                )
                                owner.membersAdapter = adapter
                                owner.fragmentDorteRexViewProfileBinding.rvPeople.adapter = adapter
                            } else {
                                owner.fragmentDorteRexViewProfileBinding.layoutPeople.visibility = View.GONE
                                owner.fragmentDorteRexViewProfileBinding.rvPeople.visibility = View.GONE
                                owner.fragmentDorteRexViewProfileBinding.tvPeople.visibility = View.GONE
                                owner.fragmentDorteRexViewProfileBinding.viewPeopleDivider.visibility = View.GONE
                            }
                        } else {
                            // later pages are appended to the existing adapter
                            val adapter = owner.membersAdapter
                            if (adapter != null) {
                                adapter.members.addAll(members)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // With pageCount 3, currentPage 3 clears hasMorePages and currentPage 2
                        // leaves it set. A first page with a null totalPages gives pageCount 0, so
                        // 0 >= 0 clears it at once. This code never sets hasMorePages back to
                        // true.
                        if (owner.currentPage >= owner.pageCount) {
                            owner.hasMorePages = false
                        }
                    } else {
                        // A missing error message gives an empty string, and the snackbar is shown
                        // on the activity's decor view with a duration of 3000.
                        val message = it.error?.message ?: ""
                        AppUtils.showSnackbar(
                            owner.requireActivity(),
                            message,
                            owner.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
            2 -> {
                // The value is cast to a nullable Error, and null is ignored.
                val it = value as Error?
                if (owner.isAdded) {
                    if (it != null) {
                        AppUtils.handleApiError(owner.requireActivity(), it, "")
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0, 1 and 2.
                val it = value as CommonResponse<*>?
                if (owner.isAdded) {
                    // A toast is shown only for a success message that is non-null and non-empty.
                    if (!it?.success?.message.isNullOrEmpty()) {
                        val activity = owner.activityToPass
                        val message = it?.success?.message ?: ""
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}

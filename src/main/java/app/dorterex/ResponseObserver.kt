/*
 * Applies LiveData responses to DorteRexBottomSheet, with kind choosing how a CommonResponse is
 * handled. Kind 0 treats the success data as an ExhibitorTeamMemberResponse and appends its
 * members to the fragment's list. It shows the team section only while that list is non-empty. Any
 * other kind treats success as a bookmark being cleared: it reports false to the callback and
 * resets the icon. Both kinds show the error message in a three-second snackbar when the response
 * has one.
 */
package app.dorterex

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

class ResponseObserver(val fragment: DorteRexBottomSheet, val kind:Int) :
    Observer<Any> {
    /**
     * The value must be a CommonResponse, or the cast throws ClassCastException.
     */
    override fun onChanged(response: Any) {
        when(kind){
            0->{
                val response= response as CommonResponse<*>
                if (response.error == null) {
                    val data = response.success!!.data as ExhibitorTeamMemberResponse
                    // Members are appended rather than replaced, so repeated emissions add to the
                    // existing list.
                    fragment.members.addAll(data.members as ArrayList<MembersItem>)
                    if(fragment.members.size>0){
                        fragment.fragmentDorteRexViewMoreBinding.teamMembersLayout.visibility=View.VISIBLE
                    }else{
                        fragment.fragmentDorteRexViewMoreBinding.teamMembersLayout.visibility=View.GONE
                    }
                } else {
                    // A null error message throws here instead of showing an empty snackbar.
                    val error = response.error!!.message!!
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        error,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            else->{
                val response= response as CommonResponse<*>
                if (response.error == null) {
                    // Both the callback call and the icon reset happen only on success.
                    fragment.callback?.onResult(false)
                    fragment.fragmentDorteRexViewMoreBinding.imgFavourites.setImageResource(R.drawable.ic_bookmark)
                } else {
                    val error = response.error!!.message!!
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        error,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // The bookmark button is re-enabled after success and after error alike.
                fragment.fragmentDorteRexViewMoreBinding.llBookmark.isEnabled=true
            }
        }

    }

}

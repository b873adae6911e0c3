package app.dorterex

import app.adapters.MembersAdapter
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Bookmark taps on the booth team of a booth's profile (DorteRexProfileFragment): refresh true
 * bookmarks the member moduleId, false takes the bookmark away; the adapter has already shown the
 * new state.
 */
class MembersAdapterListener(private val owner: DorteRexProfileFragment) : MembersAdapter.OnItemActionListener {
    override fun onAction(refresh: Boolean, moduleId: String, position: Int) {
        if (!owner.isAdded) return
        val request = ExhibitorListRequest()
        request.moduleId = moduleId
        request.moduleType = owner.resources.getString(R.string.ATTENDEE_CAPS)
        val isConnected = CommonUtils.isNetworkConnected(owner.requireContext())
        if (refresh) {
            owner.getAddBookmarkViewModel().fetch(isConnected, Request(Payload(request)))
        } else {
            owner.getRemoveBookmarkViewModel().fetch(isConnected, Request(Payload(request)))
        }
    }
}

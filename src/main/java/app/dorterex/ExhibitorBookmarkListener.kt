/*
 * Reacts to a bookmark toggle in the attendee list by updating the fragment's row and sending an
 * add or remove bookmark request. Both branches build the same ExhibitorListRequest from the
 * placeholder text and the attendee module type. Only the view model, the response observer and
 * the error callback differ between them. All shared state lives on DorteRexUserMeetDialog: the
 * stored placeholder text, the members list, both view models and its composite disposable.
 */
package app.dorterex

import app.booth.actions.AttendeeAdapter
import app.dispatch.MultiCallback
import app.dispatch2.MultiCallback2
import app.responses.ResponseObserver
import app.ui.ResponseObserver as UiResponseObserver
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorBookmarkListener(val fragment: DorteRexUserMeetDialog) : AttendeeAdapter.Listener {
    override fun onBookmarkChanged(isBookmarked: Boolean, placeholderText: String, position: Int) {
        // The text is stored on the fragment first, because both branches read moduleId back from
        // it.
        fragment.placeholderText = placeholderText
        // position must be a valid index into exhibitorMembersArrayList, or this throws before any
        // request is sent.
        fragment.exhibitorMembersArrayList[position].isBookmark = isBookmarked
        if(isBookmarked){
            val request=ExhibitorListRequest()
            request.moduleId = fragment.placeholderText
            request.moduleType = fragment.resources.getString(R.string.ATTENDEE_CAPS)
            val payload=Payload(request)
            val bookmarkRequest=Request(payload)
            fragment.addBookmarkViewModel
                .fetch(CommonUtils.isNetworkConnected(fragment.requireContext()),bookmarkRequest)
            // Earlier observers are removed before observing, so repeated toggles leave only one
            // response observer on this LiveData.
            fragment.addBookmarkViewModel.response.removeObservers(fragment)
            fragment.addBookmarkViewModel.response.observe(fragment, UiResponseObserver(fragment))
            // Each toggle adds another error subscription; they live until the fragment's
            // composite disposable is cleared.
            fragment.myCompositeDisposable.add(
                fragment.addBookmarkViewModel.error.asObservable()
                    .subscribe(MultiCallback(fragment))
            )
        }else{
            val request=ExhibitorListRequest()
            request.moduleId = fragment.placeholderText
            request.moduleType = fragment.resources.getString(R.string.ATTENDEE_CAPS)
            val payload=Payload(request)
            val bookmarkRequest=Request(payload)
            fragment.removeBookmarkViewModel
                .fetch(CommonUtils.isNetworkConnected(fragment.requireContext()),bookmarkRequest)
            // The remove path replaces its own observer the same way, but uses the
            // ResponseObserver from app.responses.
            fragment.removeBookmarkViewModel.response.removeObservers(fragment)
            fragment.removeBookmarkViewModel.response.observe(fragment, ResponseObserver(fragment))
            fragment.myCompositeDisposable.add(
                fragment.removeBookmarkViewModel.error.asObservable()
                    .subscribe(MultiCallback2(fragment))
            )
        }
    }
}

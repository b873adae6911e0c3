package dorterex

import app.adapters.MembersAdapter
import app.dispatch2.CallbackDispatcher
import app.util2.CommonUtils
import chat.conversation.ResponseObserver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.hilt.ResultObserver
import io.reactivex.rxkotlin.addTo

/**
 * Reloads the exhibitor list when a member item reports an action. When refresh is true it goes
 * through exhibitorViewModel; otherwise it goes through weldeTecViewModel. Both send the
 * same request.
 */
class ExhibitorListCallback(val fragment: ExhibitorOverviewFragment) :
    MembersAdapter.OnItemActionListener {
    override fun onAction(refresh: Boolean, moduleId: String, position: Int) {
        // Stored on the fragment first, because the request below reads the id back from there.
        fragment.moduleId = moduleId
        if (refresh) {
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.moduleId = fragment.moduleId
            exhibitorListRequest.moduleType = fragment.resources.getString(R.string.ATTENDEE_CAPS)
            val request = Request(Payload(exhibitorListRequest))
            // The current network state goes along with the request.
            fragment.exhibitorViewModel.fetch(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            // Old observers are removed before one is added, so repeated actions do not deliver
            // each response to several observers. The owner is the fragment, so the observer
            // follows the fragment's lifecycle.
            fragment.exhibitorViewModel.response.removeObservers(fragment)
            fragment.exhibitorViewModel.response.observe(
                fragment,
                ResponseObserver(fragment)
            )
            // Errors from this view model are sent to CallbackDispatcher. The subscription is
            // passed along with fragment.disposables.
            fragment.addBookmarkErrors?.let { fragment.disposables.remove(it) }
            fragment.addBookmarkErrors = fragment.exhibitorViewModel.error.asObservable()
                .subscribe(CallbackDispatcher(fragment))
                .addTo(fragment.disposables)
        } else {
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.moduleId = fragment.moduleId
            exhibitorListRequest.moduleType = fragment.resources.getString(R.string.ATTENDEE_CAPS)
            val request = Request(Payload(exhibitorListRequest))
            fragment.weldeTecViewModel.fetch(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            fragment.weldeTecViewModel.response.removeObservers(fragment)
            fragment.weldeTecViewModel.response.observe(
                fragment,
                app.weldetec.ResponseObserver(fragment)
            )
            // Errors from the remove-bookmark view model go to ResultObserver rather than
            // CallbackDispatcher.
            fragment.removeBookmarkErrors?.let { fragment.disposables.remove(it) }
            fragment.removeBookmarkErrors = fragment.weldeTecViewModel.error.asObservable()
                .subscribe(ResultObserver(fragment))
                .addTo(fragment.disposables)
        }
    }

}

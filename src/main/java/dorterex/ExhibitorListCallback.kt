package dorterex

import app.adapters.MembersAdapter
import app.dispatch2.CallbackDispatcher
import app.util2.CommonUtils
import chat.conversation.ResponseObserver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import weldetec.WeldeTecResponseObserver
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
            fragment.exhibitorViewModel.fetchExhibitorList(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            // Old observers are removed before one is added, so repeated actions do not deliver
            // each response to several observers. The owner is the activity, so the observer
            // follows the activity's lifecycle, not the fragment's.
            fragment.exhibitorViewModel.exhibitorListResponse.removeObservers(fragment.requireActivity())
            fragment.exhibitorViewModel.exhibitorListResponse.observe(
                fragment.requireActivity(),
                ResponseObserver(fragment)
            )
            // Errors from this view model are sent to CallbackDispatcher. The subscription is
            // passed along with fragment.disposables.
            fragment.exhibitorViewModel.errors.asObservable()
                .subscribe(CallbackDispatcher(fragment))
                .addTo(fragment.disposables)
        } else {
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.moduleId = fragment.moduleId
            exhibitorListRequest.moduleType = fragment.resources.getString(R.string.ATTENDEE_CAPS)
            val request = Request(Payload(exhibitorListRequest))
            fragment.weldeTecViewModel.fetchExhibitorList(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            fragment.weldeTecViewModel.exhibitorListResponse.removeObservers(fragment.requireActivity())
            fragment.weldeTecViewModel.exhibitorListResponse.observe(
                fragment.requireActivity(),
                WeldeTecResponseObserver(fragment)
            )
            // Errors from the central view model go to ExhibitorListErrorHandler rather than
            // CallbackDispatcher.
            fragment.weldeTecViewModel.errors.asObservable()
                .subscribe(ExhibitorListErrorHandler(fragment, 1))
                .addTo(fragment.disposables)
        }
    }

}

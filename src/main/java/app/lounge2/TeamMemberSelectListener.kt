/*
 * Toggles a speaker bookmark from ReceptionFragment's speaker list. An unbookmarked speaker is
 * added through exhibitorAddBookmarkViewModel, and a bookmarked one is removed through
 * exhibitorRemoveBookmarkViewModel. Both paths build an ExhibitorListRequest from the id kept in
 * pendingText and wrap it in Payload and Request. They then call fetch with the connectivity read
 * at tap time, attach a lifecycle-bound result observer and subscribe to the view model's error
 * stream.
 */
package app.lounge2

import app.adapters.SpeakerListAdapter
import app.dispatch.MultiCallback
import app.dispatch2.MultiCallback2
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest

class TeamMemberSelectListener(val fragment: ReceptionFragment) :
    SpeakerListAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isBookmarked: Boolean, teamMemberId: String, position: Int) {
        // The id is stored on the fragment first, and the request builders below read it back from
        // pendingText. Because pendingLoad has just been set, their guard passes.
        fragment.pendingLoad = true
        fragment.pendingText = teamMemberId

        // isBookmarked is the state before the tap: false means add, true means remove.
        if (!isBookmarked) {

            val exhibitorListRequest = ExhibitorListRequest()

            if (fragment.pendingLoad) {
                exhibitorListRequest.moduleId = fragment.pendingText
                exhibitorListRequest.moduleType =
                    fragment.resources.getString(R.string.SPEAKER_CAPS)
            }

            val payload = Payload(exhibitorListRequest)
            val request = Request(payload)
            fragment.exhibitorAddBookmarkViewModel.fetch(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            // Removing earlier observers first leaves one observer per tap. Without this, repeated
            // taps would stack observers, and a single result would be handled several times.
            fragment.exhibitorAddBookmarkViewModel.response.removeObservers(fragment)
            // The add result goes to ResponseObserver5 in mode 4, which is bound to the fragment's
            // lifecycle.
            fragment.exhibitorAddBookmarkViewModel.response.observe(
                fragment,
                ResponseObserver5(fragment, 4)
            )
            // Each add tap places a new error subscription, routed to MultiCallback2, into
            // fragment.disposables.
            fragment.disposables.add(
                fragment.exhibitorAddBookmarkViewModel.error.asObservable()
                    .subscribe(MultiCallback2(fragment))
            )
        } else {
            val exhibitorListRequest = ExhibitorListRequest()

            if (fragment.pendingLoad) {
                exhibitorListRequest.moduleId = fragment.pendingText
                exhibitorListRequest.moduleType =
                    fragment.resources.getString(R.string.SPEAKER_CAPS)
            }

            val payload = Payload(exhibitorListRequest)
            val request = Request(payload)
            fragment.exhibitorRemoveBookmarkViewModel.fetch(
                CommonUtils.isNetworkConnected(fragment.requireContext()),
                request
            )
            // As with adding, old observers are dropped first so that each removal result is
            // handled once.
            fragment.exhibitorRemoveBookmarkViewModel.response.removeObservers(fragment)
            // The remove result goes to ResponseObserver4 in mode 3, which is also bound to the
            // fragment's lifecycle.
            fragment.exhibitorRemoveBookmarkViewModel.response.observe(
                fragment,
                ResponseObserver4(fragment, 3)
            )
            // Removal errors go to MultiCallback rather than MultiCallback2, and each tap adds its
            // subscription to fragment.disposables.
            fragment.disposables.add(
                fragment.exhibitorRemoveBookmarkViewModel.error.asObservable()
                    .subscribe(MultiCallback(fragment))
            )
        }
    }
}

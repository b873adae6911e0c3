/*
 * Handles a speaker-list action by recording the chosen member on the owning LiveRoomFragment and
 * fetching that member's exhibitor list through one of two view models. Both branches build the
 * same request, replace any earlier observer on exhibitorList with a fresh ErrorObserver2, and add
 * a subscription to the view model's eventStream to owner.disposables. They differ only in which
 * view model they use, the ErrorObserver2 flag, and the event-stream subscriber.
 */
package app.lounge2

import app.adapters.SpeakerListAdapter
import app.dispatch.MultiCallback
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest

class TeamMemberCallback(val owner: LiveRoomFragment) :
    SpeakerListAdapter.SpeakerActionListener {
    /**
     * isSpectator picks the view model: the main one for team members, the secondary one for
     * spectators. The third ErrorObserver2 argument (0 or 1) records which branch
     * registered it.
     */
    override fun onSpeakerAction(isSpectator: Boolean, teamMemberId: String, position: Int) {
        owner.hasSelectedMember = true
        owner.selectedMemberId = teamMemberId
        if (!isSpectator) {
            val request = ExhibitorListRequest()
            // Always true here because it was set just above, so moduleId is always the clicked
            // teamMemberId.
            if (owner.hasSelectedMember) {
                request.moduleId = owner.selectedMemberId
                request.moduleType = owner.resources.getString(R.string.SPEAKER_CAPS)
            }
            val payload = Payload(request)
            val request1 = Request(payload)
            // Network availability is sampled once, at the moment of the click.
            owner.mainViewModel()
                .fetchExhibitorList(CommonUtils.isNetworkConnected(owner.requireContext()), request1)
            owner.mainViewModel().exhibitorList.removeObservers(owner)
            // The observer is bound to the fragment's lifecycle, so removeObservers(owner) above
            // clears the previous one.
            owner.mainViewModel().exhibitorList.observe(
                owner,
                ErrorObserver2(owner, position, 0)
            )
            // Keeps the subscription together with the fragment's disposables
            owner.disposables.add(
                owner.mainViewModel().eventStream.hide().subscribe(
                    MultiCallback(
                        owner
                    )
                )
            )
        } else {
            val request = ExhibitorListRequest()
            if (owner.hasSelectedMember) {
                request.moduleId = owner.selectedMemberId
                request.moduleType = owner.resources.getString(R.string.SPEAKER_CAPS)
            }
            val payload = Payload(request)
            val request1 = Request(payload)
            // Same request as the team-member branch, sent through the secondary view model.
            owner.secondaryViewModel()
                .fetchExhibitorList(CommonUtils.isNetworkConnected(owner.requireContext()), request1)
            owner.secondaryViewModel().exhibitorList.removeObservers(owner)
            owner.secondaryViewModel().exhibitorList.observe(
                owner,
                ErrorObserver2(owner, position, 1)
            )
            // The spectator branch subscribes a ScrollLoadListener with flag 1 instead of a
            // MultiCallback, and these subscriptions also accumulate with each click.
            owner.disposables.add(
                owner.secondaryViewModel().eventStream.hide()
                    .subscribe(ScrollLoadListener(owner, 1))
            )
        }
    }
}

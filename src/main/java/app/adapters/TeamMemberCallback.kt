/*
 * Implements SpeakerListAdapter.SpeakerActionListener with a handler that ignores every speaker
 * action.
 */
package app.adapters

class TeamMemberCallback : SpeakerListAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isAdding: Boolean, teamMemberId: String, position: Int) {
    }
}

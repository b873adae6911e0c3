/*
 * Implements SpeakerActionListener with an onSpeakerAction that does nothing.
 */
package app.adapters

class TeamMemberSelectionListener : SpeakerListAdapter.SpeakerActionListener {
    override fun onSpeakerAction(
        adding: Boolean,
        teamMemberId: String,
        position: Int
    ) {

    }
}

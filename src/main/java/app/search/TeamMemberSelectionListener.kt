/*
 * Implements SpeakerActionListener with an onSpeakerAction that ignores every call.
 */
package app.search

import app.adapters.SpeakerListAdapter

class TeamMemberSelectionListener : SpeakerListAdapter.SpeakerActionListener {
    override fun onSpeakerAction(flag: Boolean, teamMemberId: String, position: Int) {
    }
}

/*
 * Listener for speaker rows that ignores every action it receives.
 */
package app.meeting.schedule

import app.adapters.SpeakerListAdapter

class NoOpSpeakerListener : SpeakerListAdapter.SpeakerActionListener {
    override fun onSpeakerAction(isMember: Boolean, teamMemberId: String, position: Int) = Unit
}

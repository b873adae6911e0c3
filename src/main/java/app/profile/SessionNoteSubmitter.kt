/*
 * Implements NoteCallback for NotesFragment. submitNote builds a user-interaction request marked
 * deleted for the given note and sends it through the fragment's view model under
 * "SESSION_TAKE_NOTE". dismiss does nothing.
 */
package app.profile

import app.profile.NoteCallback
import app.util2.CommonUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

class SessionNoteSubmitter(
    private val fragment: NotesFragment,
    private val note: BriefcaseNote?
) : NoteCallback {

    override fun submitNote() {
        var speakerId = ""
        var attendeeId = ""
        
        // The note's id goes into attendeeId for ATTENDEE notes and into moduleInstanceId for
        // SPEAKER or AGENDA notes. Any other type, or a null note, leaves both empty. For example,
        // a SPEAKER note with id 7 sends moduleInstanceId 7 and an empty attendeeId.
        when (note?.noteType) {
            "ATTENDEE" -> attendeeId = note?.notedId ?: ""
            "SPEAKER", "AGENDA" -> speakerId = note?.notedId ?: ""
        }
        
        val userInteractionRequest = UserInteractionRequest(
            id = note?.noteType,
            moduleInstanceId = speakerId,
            parentId = "",
            deleted = true,
            attendeeId = attendeeId
        )
        
        // requireContext throws if the fragment is detached.
        val userInteractionViewModel = fragment.userInteractionViewModel
        userInteractionViewModel.fetchUserInteraction(
            CommonUtils.isNetworkConnected(fragment.requireContext()),
            Request(Payload(userInteractionRequest)),
            "SESSION_TAKE_NOTE"
        )
    }

    override fun dismiss() {
        // Do nothing
    }
}

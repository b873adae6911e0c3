/*
 * On a positive answer, clears the parent's note field and has the parent save a note for its
 * attendee and note type; a negative answer does nothing.
 */
package app.fragments

import app.callbacks.PermissionCallback

class SaveNoteListener(private val parent: ProfileItem) : PermissionCallback {
    override fun onPositiveClick() {
        parent.layoutBottomSheetBinding.noteInput.setText("")
        parent.saveNote(
            parent.attendeeId,
            parent.noteType,
            parent.layoutBottomSheetBinding.noteInput.text.toString().trim()
        )
    }

    override fun onNegativeClick() {

    }
}

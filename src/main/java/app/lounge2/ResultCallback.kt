/*
 * Forwards an attendee action to the fragment: it enables the module, stores the action string as
 * moduleId, then adds or removes the bookmark at position according to selected.
 */
package app.lounge2

import app.adapters.AttendeeAdapter

class ResultCallback(private val fragment: DelegatePeopleFragment) : AttendeeAdapter.AttendeeActionListener {

    override fun onAction(selected: Boolean, action: String, position: Int) {
        fragment.moduleEnabled = true
        fragment.moduleId = action
        if (!selected) {
            fragment.removeBookmark(position, true)
        } else {
            fragment.addBookmark(position, true)
        }
    }
}

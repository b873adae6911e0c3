/*
 * Accepts attendee action callbacks and ignores them; onAction is empty.
 */
package app.lounge2

import app.adapters.AttendeeAdapter

class EmptyPickListener : AttendeeAdapter.AttendeeActionListener {
    override fun onAction(isChecked: Boolean, id: String, position: Int) {
    }
}

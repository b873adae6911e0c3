/*
 * Implements AttendeeActionListener with an onAction that ignores every call.
 */
package app.search

import app.adapters.AttendeeAdapter

class NoOpSelectionListener : AttendeeAdapter.AttendeeActionListener {
    override fun onAction(flag: Boolean, value: String, position: Int) {
    }
}

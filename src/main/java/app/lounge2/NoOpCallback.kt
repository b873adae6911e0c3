/*
 * Implements MeetingListHost with an onAction that does nothing when called.
 */
package app.lounge2

import app.callbacks.MeetingListHost

class NoOpCallback : MeetingListHost {
    override fun onAction() {
    }
}

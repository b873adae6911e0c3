/*
 * Implements ProfileActionListener with a state-change handler that ignores every call.
 */
package app.lounge2

import app.fragments.DelegateProfileBottomSheet

class NoOpAgendaListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(newState: Int, expanded: Boolean) {
    }
}

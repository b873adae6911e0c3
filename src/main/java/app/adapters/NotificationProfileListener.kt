package app.adapters

import app.fragments.DelegateProfileBottomSheet

/**
 * Listener of the profile sheet opened from a PROFILE_VIEW notification. The notification row
 * shows no bookmark or connection state, so a change made in the sheet needs no reaction there.
 */
class NotificationProfileListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, isSelected: Boolean) { // no-op
    }
}

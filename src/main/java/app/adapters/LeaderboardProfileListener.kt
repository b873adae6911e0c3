package app.adapters

import app.fragments.DelegateProfileBottomSheet

/**
 * Listener of the profile sheet opened from a leaderboard row. The row shows no bookmark or
 * connection state, so a change made in the sheet needs no reaction in the list.
 */
class LeaderboardProfileListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, isSelected: Boolean) { // no-op
    }
}

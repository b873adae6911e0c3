/*
 * Handles the filter sheet's clear callback by updating the host's selected-count badge, resetting
 * its radio and live-agenda selections, and reloading its sessions.
 */
package app.lounge2

import android.view.View
import app.fragments.FilterBottomSheetFragment

class CounterUpdater(val host: BaseFragment3) : FilterBottomSheetFragment.FilterClearCallback {
    override fun onClear() {
        // Sum of the three selection lists (2 tracks plus 1 tag gives 3); zero hides the badge.
        val activeCount = host.selectedTrackIds.size + host.selectedSpeakerIds.size + host.selectedTagIds.size
        host.fragmentLayoutBinding.linFilterSelectedCount.visibility = if (activeCount > 0) View.VISIBLE else View.GONE
        host.fragmentLayoutBinding.tvFilterCount.text = "${host.selectedTrackIds.size + host.selectedSpeakerIds.size + host.selectedTagIds.size}"
        host.selectedRadioId = 0
        host.liveAgendaFlag = "NO"
        host.fragmentLayoutBinding.toggleArrow.isChecked = false
        host.loadSessions("", "NO")
    }
}

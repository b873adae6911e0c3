package app.exhibitor.engage

import app.fragments.DelegateProfileBottomSheet

/** Profile sheet listener of the booth engagement list (ExhibitorEngageAdapter), which keeps no state of the sheet. */
class EngageProfileListener : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Profile sheet state changes need no handling from this list.
     */
    override fun onStateChanged(state: Int, isSelected: Boolean) {
        // no-op
    }
}
